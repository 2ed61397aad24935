/*
 * Declares the binding type for a list screen with a QMUI continuous nested scroll layout and a
 * swipe-to-refresh layout, both exposed as final fields. It has no bindable variables, so it only
 * supplies static inflate and bind entry points. Each entry point ends in ViewDataBinding with the
 * fragment_base_list_with_header layout, using the default binding component unless one is passed.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.teigan.brett.R;

public abstract class FragmentBaseListWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final QMUIContinuousNestedScrollLayout nestedScrollLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * _localFieldCount passes unchanged to ViewDataBinding, and the two views are assigned in the
   * order the subclass passes them.
   */
  public FragmentBaseListWithHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIContinuousNestedScrollLayout nestedScrollLayout,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollLayout = nestedScrollLayout;
    this.refreshLayoutView = refreshLayoutView;
  }

  @NonNull
  public static FragmentBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout ID ties this binding type to fragment_base_list_with_header.
    return ViewDataBinding.<FragmentBaseListWithHeaderBinding>inflateInternal(inflater, R.layout.fragment_base_list_with_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseListWithHeaderBinding>inflateInternal(inflater, R.layout.fragment_base_list_with_header, null, false, component);
  }

  public static FragmentBaseListWithHeaderBinding bind(@NonNull View view) {
    // Binding an existing view goes through the default component, like inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseListWithHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_base_list_with_header.
    return (FragmentBaseListWithHeaderBinding)bind(component, view, R.layout.fragment_base_list_with_header);
  }
}
