/*
 * Gives typed access to the activity_prediction layout: a banner container, a RecyclerView and the
 * binding of an included header_bar layout. The inflate and bind methods let ViewDataBinding
 * create or find the views and return the concrete subclass. The constructor links the header
 * binding to this one, so its rebind requests and pending work flow through this binding.
 */
package org.cyneza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.cyneza.android.R;

public abstract class ActivityPredictionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RecyclerView getList;

  /**
   * Binding of the included header layout, not a plain view; its own fields reach the header's
   * views.
   */
  @NonNull
  public final HeaderBarBinding included;

  /**
   * The subclass passes a local field count of 1 so the included binding can be observed.
   */
  protected ActivityPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, RecyclerView getList, HeaderBarBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.getList = getList;
    this.included = included;
    // Marks the header binding as contained in this one, so rebinds the header requests go through
    // this binding; it needs the field assigned first.
    setContainedBinding(this.included);
  }

  @NonNull
  public static ActivityPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_prediction under an optional parent and returns the bound result.
    return ViewDataBinding.<ActivityPredictionBinding>inflateInternal(inflater, R.layout.activity_prediction, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPredictionBinding>inflateInternal(inflater, R.layout.activity_prediction, null, false, component);
  }

  /**
   * Binds to an existing activity_prediction tree using the default component.
   */
  public static ActivityPredictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPredictionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPredictionBinding)bind(component, view, R.layout.activity_prediction);
  }
}
