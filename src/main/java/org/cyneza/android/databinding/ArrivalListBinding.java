/*
 * Holds the views of the arrival_list layout so callers reach them without findViewById. The
 * static inflate and bind create or attach an ArrivalListBindingImpl through DataBindingUtil, and
 * that class fills the four final fields once through the protected constructor.
 */
package org.cyneza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.cyneza.android.R;

/**
 * View holder for R.layout.arrival_list, the arrivals fragment's view: the stop's name, direction
 * and routes, and the list of arrival rows.
 */
public abstract class ArrivalListBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView stopDirection;

  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopRoutes;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. ArrivalListBindingImpl
   * passes 0.
   */
  protected ArrivalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list, TextView stopDirection, TextView stopName, TextView stopRoutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.stopDirection = stopDirection;
    this.stopName = stopName;
    this.stopRoutes = stopRoutes;
  }

  @NonNull
  public static ArrivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<ArrivalListBinding>inflateInternal(inflater, R.layout.arrival_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of arrival_list. A root of another layout makes the cast fail.
   */
  public static ArrivalListBinding bind(@NonNull View view) {
    return (ArrivalListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.arrival_list);
  }
}
