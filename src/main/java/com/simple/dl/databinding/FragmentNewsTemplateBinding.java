/*
 * Declares the binding for the news template layout, whose only mapped view is a FrameLayout
 * exposed as appContent, plus static factories that inflate or bind that layout through
 * ViewDataBinding. The layout has no bindable variables, so the class only gives typed access to
 * that container.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

public abstract class FragmentNewsTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appContent;

  public FragmentNewsTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContent = appContent;
  }

  @NonNull
  public static FragmentNewsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
    // ones, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsTemplateBinding>inflateInternal(inflater, R.layout.fragment_news_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentNewsTemplateBinding>inflateInternal(inflater, R.layout.fragment_news_template, null, false, component);
  }

  public static FragmentNewsTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the generated class for this layout resource, and the result is
    // cast to this type.
    return (FragmentNewsTemplateBinding)bind(component, view, R.layout.fragment_news_template);
  }
}
