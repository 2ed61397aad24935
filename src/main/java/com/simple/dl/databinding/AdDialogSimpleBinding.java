/*
 * Abstract binding type for the ad_dialog_simple layout, offering static entry points that either
 * inflate the layout or wrap a view that is already inflated. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with the ad_dialog_simple layout id, and the result is
 * cast to this type.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

/**
 * Base binding for ad_dialog_simple, a bare FrameLayout. No variables.
 */
public abstract class AdDialogSimpleBinding extends ViewDataBinding {
  /**
   * localFieldCount is the number of observable slots the subclass tracks;
   * AdDialogSimpleBindingImpl passes 0.
   */
  public AdDialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<AdDialogSimpleBinding>inflateInternal(inflater, R.layout.ad_dialog_simple, root, attachToRoot, component);
  }

  @NonNull
  public static AdDialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdDialogSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<AdDialogSimpleBinding>inflateInternal(inflater, R.layout.ad_dialog_simple, null, false, component);
  }

  public static AdDialogSimpleBinding bind(@NonNull View view) {
    // This form is for a view that was inflated from ad_dialog_simple by some other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdDialogSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdDialogSimpleBinding)bind(component, view, R.layout.ad_dialog_simple);
  }
}
