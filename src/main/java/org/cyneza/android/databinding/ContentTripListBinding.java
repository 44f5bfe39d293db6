/*
 * Gives typed access to the views of the content_trip_list layout: the banner container, the
 * search field, the trip RecyclerView and the included top bar's own binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, taking the binding
 * component from DataBindingUtil when none is given, while bind wraps a view that is already
 * inflated. A subclass constructor hands in the views it found, and the included binding is
 * registered as contained so that it rebinds through this one.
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

/**
 * View holder for R.layout.content_trip_list: the trip list, its search bar, the banner, and the
 * tp_topbar layout as the binding inclded.
 */
public abstract class ContentTripListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TpTopbarBinding inclded;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RecyclerView tripList;

  protected ContentTripListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, TpTopbarBinding inclded, EditText searchBar,
      RecyclerView tripList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.inclded = inclded;
    // Marks the top bar binding as owned by this one, so that its rebind requests are carried out
    // through this binding rather than being scheduled on their own.
    setContainedBinding(this.inclded);
    this.searchBar = searchBar;
    this.tripList = tripList;
  }

  @NonNull
  public static ContentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attachToParent flag go to the inflater unchanged; with attachToParent false
    // the parent only supplies layout parameters for the root.
    return ViewDataBinding.<ContentTripListBinding>inflateInternal(inflater, R.layout.content_trip_list, parent, attachToParent, component);
  }

  @NonNull
  public static ContentTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is inflated detached, and the root element's layout parameters
    // are not applied until a caller adds it to a parent.
    return ViewDataBinding.<ContentTripListBinding>inflateInternal(inflater, R.layout.content_trip_list, null, false, component);
  }

  public static ContentTripListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTripListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of content_trip_list, or the cast fails.
    return (ContentTripListBinding)bind(component, view, R.layout.content_trip_list);
  }
}
