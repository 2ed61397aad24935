/*
 * Typed access to the base_fragment_contain_layout resource, whose root RelativeLayout is exposed
 * as appRoot. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * Every bind overload ends in ViewDataBinding.bind. When no component is passed, DataBindingUtil's
 * default component is used.
 */
package com.peldevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevia.base.R;

public abstract class BaseFragmentContainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appRoot;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and appRoot is the
   * view mapped from the root of the layout.
   */
  public BaseFragmentContainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appRoot = appRoot;
  }

  @NonNull
  public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, with the fixed layout id. The type
    // argument makes inflateInternal's result typed as this class.
    return ViewDataBinding.<BaseFragmentContainLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_contain_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and attaching turned off.
    return ViewDataBinding.<BaseFragmentContainLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_contain_layout, null, false, component);
  }

  @NonNull
  public static BaseFragmentContainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentContainLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build, so view must be the root of an inflated
    // base_fragment_contain_layout for the cast to hold.
    return (BaseFragmentContainLayoutBinding)bind(component, view, R.layout.base_fragment_contain_layout);
  }
}
