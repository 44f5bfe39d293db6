/*
 * Fills the base class's view fields from one walk of the inflated tree: mapBindings uses
 * sIncludes and sViewsWithIds to place each view at its numbered slot in an array. The layout has
 * no variables, so its only state is mDirtyFlags, read and written while holding the lock on this.
 * Invalidation, the pending check, the lifecycle owner and executeBindings are all forwarded to
 * the included top bar binding, which keeps the two in step.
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

/**
 * Concrete binding for content_trip_list. It watches only the inclded top bar binding.
 */
public class ContentTripListBindingImpl extends ContentTripListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: root 0, tp_topbar include 1, tripList 2, bannerContainer 3, search_bar 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"tp_topbar"},
        new int[] {1},
        new int[] {R.layout.tp_topbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tripList, 2);
    sViewsWithIds.put(R.id.bannerContainer, 3);
    sViewsWithIds.put(R.id.search_bar, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ContentTripListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 5 must match the static tables, since the casts in the next constructor
    // read slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContentTripListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, the included binding, which onFieldChange knows as local field 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[3]
        , (TpTopbarBinding) bindings[1]
        , (EditText) bindings[4]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // setRootTag then stores this binding on the root view, which lets a later bind(view) call
    // return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with flag 1, the full-rebind flag, before the included binding
        // is invalidated as well.
        mDirtyFlags = 0x2L;
    }
    inclded.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether a change in the top bar or a full rebind, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (inclded.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables are declared, so nothing is stored, yet true is returned for any id.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    inclded.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclded((TpTopbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclded(TpTopbarBinding Inclded, int fieldId) {
    switch (fieldId) {
      // any property of the included binding
      case 0: {
        synchronized(this) {
            // Flag 0 records that the top bar changed; returning true makes the base class
            // schedule a rebind.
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
      // Flags are cleared before the top bar's bindings run, so a change that arrives during
      // execution sets a bit again and leads to one more rebind.
      mDirtyFlags = 0;
    }
    executeBindingsOn(inclded);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inclded
      flag 1 (0x2L): null
    flag mapping end*/
}
