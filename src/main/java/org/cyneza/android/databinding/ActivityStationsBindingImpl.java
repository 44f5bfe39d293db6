/*
 * Concrete binding for activity_stations with a header_bar include and no variables. mapBindings
 * fills five slots, the header's binding in slot 1, and the constructor passes them up, tags the
 * root and invalidates everything. The header is invalidated, checked for pending work and given
 * the lifecycle owner along with this binding, and executeBindings clears the flags before running
 * the header's bindings. Header changes arrive as local field 0 and set flag 0x1.
 */
package org.cyneza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import org.cyneza.android.R;

public class ActivityStationsBindingImpl extends ActivityStationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: root at 0, header binding at 1, search area at 2, search field at 3, list at 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"header_bar"},
        new int[] {1},
        new int[] {R.layout.header_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchArea, 2);
    // Keyed by the search_bar id, whose view ends up in the searchBar field.
    sViewsWithIds.put(R.id.search_bar, 3);
    sViewsWithIds.put(R.id.getList, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityStationsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityStationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's argument order (list, header, area, field) differs from slot order, so each
    // cast picks its slot explicitly.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[4]
        , (HeaderBarBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (EditText) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only this binding's own bit, 0x2; header changes use 0x1.
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the header so its views are rebound on the next pass.
    included.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true if the header still has work, since executeBindings runs it.
    if (included.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header follows the same lifecycle owner as this binding.
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncluded((HeaderBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncluded(HeaderBarBinding Included, int fieldId) {
    switch (fieldId) {
      // any property of the included binding
      case 0: {
        synchronized(this) {
            // fieldId 0 means any header property; OR keeps existing bits, so 0x2 becomes 0x3, and
            // true reports that this binding is affected.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the header runs, so header changes raised while it binds remain set.
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings; this binding has none of its own.
    executeBindingsOn(included);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): included
      flag 1 (0x2L): null
    flag mapping end*/
}
