/*
 * Abstract base of the video ad screen's binding: with no named views and no variables, its
 * constructor only passes the component, root and local field count to ViewDataBinding, and its
 * static inflate and bind overloads hand R.layout.activity_video_ad to ViewDataBinding, which
 * returns the concrete subclass.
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
 * Base binding for activity_video_ad, a FrameLayout with no named views. No variables.
 */
public abstract class ActivityVideoAdBinding extends ViewDataBinding {
  public ActivityVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVideoAdBinding>inflateInternal(inflater, R.layout.activity_video_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any parent; the caller adds the root view.
    return ViewDataBinding.<ActivityVideoAdBinding>inflateInternal(inflater, R.layout.activity_video_ad, null, false, component);
  }

  public static ActivityVideoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result for a view already inflated from this layout.
    return (ActivityVideoAdBinding)bind(component, view, R.layout.activity_video_ad);
  }
}
