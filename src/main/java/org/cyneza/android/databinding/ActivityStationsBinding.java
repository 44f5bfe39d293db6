/*
 * Gives typed access to the activity_stations layout: a RecyclerView, a search area, a search text
 * field and the binding of an included header_bar layout. The inflate and bind methods let
 * ViewDataBinding create or find the views and return the concrete subclass. The constructor
 * stores the views and registers the header binding as contained, so its rebinds go through this
 * binding.
 */
package org.cyneza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.cyneza.android.R;

public abstract class ActivityStationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView getList;

  @NonNull
  public final HeaderBarBinding included;

  @NonNull
  public final LinearLayout searchArea;

  /**
   * Filled from the view with id search_bar in the layout.
   */
  @NonNull
  public final EditText searchBar;

  /**
   * Parameter order is fixed by this signature; the subclass maps its slots onto it.
   */
  protected ActivityStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView getList, HeaderBarBinding included, LinearLayout searchArea, EditText searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getList = getList;
    this.included = included;
    // Registers the header as contained in this binding; it must follow the assignment above.
    setContainedBinding(this.included);
    this.searchArea = searchArea;
    this.searchBar = searchBar;
  }

  @NonNull
  public static ActivityStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_stations under an optional parent, adding it only when attachToParent is
    // true.
    return ViewDataBinding.<ActivityStationsBinding>inflateInternal(inflater, R.layout.activity_stations, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStationsBinding>inflateInternal(inflater, R.layout.activity_stations, null, false, component);
  }

  public static ActivityStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for an activity_stations view to this type.
   */
  @Deprecated
  public static ActivityStationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStationsBinding)bind(component, view, R.layout.activity_stations);
  }
}
