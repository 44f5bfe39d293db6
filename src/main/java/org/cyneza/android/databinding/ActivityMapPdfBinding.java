/*
 * Gives typed access to the activity_map_pdf layout's banner container, back icon and PDF viewer.
 * The inflate overloads and bind methods use ViewDataBinding to inflate the layout or attach to an
 * existing tree, and return the concrete subclass with its three fields already filled in.
 */
package org.cyneza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import org.cyneza.android.R;

public abstract class ActivityMapPdfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PDFView pdfView;

  /**
   * Stores views already located by the subclass; the fields are final, so they cannot be swapped
   * after construction.
   */
  protected ActivityMapPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, ImageView ivBack, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.pdfView = pdfView;
  }

  /**
   * Delegates to the four-argument form with the default component. The layout is added to parent
   * only when attachToParent is true.
   */
  @NonNull
  public static ActivityMapPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapPdfBinding>inflateInternal(inflater, R.layout.activity_map_pdf, parent, attachToParent, component);
  }

  /**
   * No parent is involved, so the returned root is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static ActivityMapPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapPdfBinding>inflateInternal(inflater, R.layout.activity_map_pdf, null, false, component);
  }

  public static ActivityMapPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_map_pdf and casts the result of the base bind to this
   * type.
   */
  @Deprecated
  public static ActivityMapPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapPdfBinding)bind(component, view, R.layout.activity_map_pdf);
  }
}
