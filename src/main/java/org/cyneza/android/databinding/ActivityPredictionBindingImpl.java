/*
 * Concrete binding for activity_prediction that includes a header_bar layout and has no variables
 * of its own. mapBindings fills four slots, with the header's binding in slot 1, and the
 * constructor passes them up and calls invalidateAll. That invalidates both this binding and the
 * header, and a rebind runs executeBindings, which clears the flags and then runs the header's
 * bindings. Header changes reach onFieldChange as local field 0 and set flag 0x1, while lifecycle
 * owner and pending-work checks are forwarded to the header.
 */
package org.cyneza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import org.cyneza.android.R;

public class ActivityPredictionBindingImpl extends ActivityPredictionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: root at 0, the header include at 1, then the list and the banner. setIncludes(0,
    // ...) says the include sits under the slot-0 view and its binding goes in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"header_bar"},
        new int[] {1},
        new int[] {R.layout.header_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.getList, 2);
    sViewsWithIds.put(R.id.bannerContainer, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPredictionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPredictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observed field, the header, which arrives in
    // onFieldChange as localFieldId 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (HeaderBarBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is this binding's own flag and 0x1 is kept for header changes, so a full
        // invalidate sets 0x2 and invalidates the header separately.
        mDirtyFlags = 0x2L;
    }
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
    // Work pending in the header counts as pending here, because executeBindings runs the header's
    // bindings too.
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
    // Forwarded so the header uses the same lifecycle owner as this binding.
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header; any other id is not observed and reports no change.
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
            // fieldId 0 stands for any header property. ORing in 0x1 keeps earlier bits: after
            // invalidateAll leaves 0x2, a header change gives 0x3. Returning true reports that
            // this binding is affected.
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
      // Flags are cleared before the header runs, so a header change raised during that run sets a
      // bit again and is kept.
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings after this binding's own, which are empty.
    executeBindingsOn(included);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): included
      flag 1 (0x2L): null
    flag mapping end*/
}
