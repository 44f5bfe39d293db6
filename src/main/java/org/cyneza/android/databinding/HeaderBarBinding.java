/*
 * Gives access to the header_bar layout as a binding. Each inflate overload ends in
 * inflateInternal with R.layout.header_bar, and each bind overload ends in the inherited bind with
 * that id. The overloads without a component pass DataBindingUtil's default one. The result is the
 * HeaderBarBindingImpl that DataBinderMapperImpl maps to this layout.
 */
package org.cyneza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.cyneza.android.R;

/**
 * View holder for R.layout.header_bar. No view of the bar is read, so it has no view fields.
 */
public abstract class HeaderBarBinding extends ViewDataBinding {
  protected HeaderBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params and the root is returned
    // detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HeaderBarBinding>inflateInternal(inflater, R.layout.header_bar, parent, attachToParent, component);
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderBarBinding>inflateInternal(inflater, R.layout.header_bar, null, false, component);
  }

  public static HeaderBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view is the root of a layout other than header_bar.
    return (HeaderBarBinding)bind(component, view, R.layout.header_bar);
  }
}
