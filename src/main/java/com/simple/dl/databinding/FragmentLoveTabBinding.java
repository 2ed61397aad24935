/*
 * Creates bindings for the fragment_love_tab layout and looks them up, exposing no views or
 * variables beyond the root. Inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They delegate to deprecated twins that pass
 * R.layout.fragment_love_tab to the ViewDataBinding helpers.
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
 * Base binding for fragment_love_tab, a bare FrameLayout. No variables.
 */
public abstract class FragmentLoveTabBinding extends ViewDataBinding {
  /**
   * Only base-class state is set. The local field count tells the base how many observable slots
   * the subclass uses.
   */
  public FragmentLoveTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLoveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so the caller decides whether the view is
    // added to root.
    return ViewDataBinding.<FragmentLoveTabBinding>inflateInternal(inflater, R.layout.fragment_love_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoveTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentLoveTabBinding>inflateInternal(inflater, R.layout.fragment_love_tab, null, false, component);
  }

  public static FragmentLoveTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoveTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup finding a binding made for fragment_love_tab.
    return (FragmentLoveTabBinding)bind(component, view, R.layout.fragment_love_tab);
  }
}
