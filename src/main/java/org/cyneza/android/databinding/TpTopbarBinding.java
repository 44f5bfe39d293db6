/*
 * Holds the tp_topbar views, the back arrow hBack and the title. ContentTripListBinding receives
 * one as its inclded field and passes invalidation, lifecycle owner and rebinds down to it. The
 * static inflate and bind overloads produce a TpTopbarBindingImpl through DataBindingUtil with
 * R.layout.tp_topbar, and the overloads without a component use the default one.
 */
package org.cyneza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.cyneza.android.R;

/**
 * View holder for R.layout.tp_topbar: the back arrow and the title of the trip planner's screens.
 */
public abstract class TpTopbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hBack;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and set once from the views that mapBindings found. TpTopbarBindingImpl
   * passes a _localFieldCount of 0.
   */
  protected TpTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hBack, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hBack = hBack;
    this.title = title;
  }

  @NonNull
  public static TpTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TpTopbarBinding>inflateInternal(inflater, R.layout.tp_topbar, parent, attachToParent, component);
  }

  @NonNull
  public static TpTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated unattached.
    return ViewDataBinding.<TpTopbarBinding>inflateInternal(inflater, R.layout.tp_topbar, null, false, component);
  }

  public static TpTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the view is not a tp_topbar root.
    return (TpTopbarBinding)bind(component, view, R.layout.tp_topbar);
  }
}
