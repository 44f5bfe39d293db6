/*
 * Builds the arrival_list binding. The static table gives each view id its slot in the array that
 * mapBindings fills, and the private constructor casts those slots into the fields. Nothing is
 * bound, so a rebind only clears the dirty flags.
 */
package org.cyneza.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.cyneza.android.R;

/**
 * Concrete binding for arrival_list. It has no variables and no observed fields.
 */
public class ArrivalListBindingImpl extends ArrivalListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the LinearLayout root.
    sViewsWithIds = new SparseIntArray();
    // These slot numbers index the bindings array below. For example, stop_name in slot 1 lands in
    // stopName, and list in slot 4 lands in list.
    sViewsWithIds.put(R.id.stop_name, 1);
    sViewsWithIds.put(R.id.stop_direction, 2);
    sViewsWithIds.put(R.id.stop_routes, 3);
    sViewsWithIds.put(R.id.list, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ArrivalListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ArrivalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's order (list, stopDirection, stopName,
    // stopRoutes), not the slot order.
    super(bindingComponent, root, 0
        , (ListView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read, now that the views are mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // By this point the field initializer has set every flag bit. This call narrows them to 0x1
    // and asks for one rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With the flags at zero, hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
