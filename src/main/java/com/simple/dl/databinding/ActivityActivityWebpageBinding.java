/*
 * Abstract base of the webpage screen's binding: it holds the two views and the component
 * variable, and its static inflate and bind methods hand the work to ViewDataBinding, which
 * returns the concrete subclass for the layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.module.activity.ActivityWebPageActivity;
import com.teigan.brett.R;

/**
 * Base binding for activity_activity_webpage: the WebView and its progress bar. The component
 * variable is held for the activity; the layout binds no expression to it.
 */
public abstract class ActivityActivityWebpageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;

  /**
   * Written by the subclass's setComponent and read back by getComponent.
   */
  @Bindable
  public ActivityWebPageActivity mComponent;

  public ActivityActivityWebpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webview = webview;
  }

  /**
   * The subclass stores the value without scheduling a rebind.
   */
  public abstract void setComponent(@Nullable ActivityWebPageActivity component);

  @Nullable
  public ActivityWebPageActivity getComponent() {
    return mComponent;
  }

  @NonNull
  public static ActivityActivityWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_activity_webpage into root, attached only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityActivityWebpageBinding>inflateInternal(inflater, R.layout.activity_activity_webpage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivityWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivityWebpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityActivityWebpageBinding>inflateInternal(inflater, R.layout.activity_activity_webpage, null, false, component);
  }

  public static ActivityActivityWebpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivityWebpageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityActivityWebpageBinding)bind(component, view, R.layout.activity_activity_webpage);
  }
}
