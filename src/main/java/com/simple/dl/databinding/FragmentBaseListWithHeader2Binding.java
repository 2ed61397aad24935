/*
 * Declares the binding type for a list screen built from an app bar, a collapsing toolbar, a
 * swipe-to-refresh layout and a RecyclerView. It has no bindable variables, so it only exposes
 * those views as final fields and supplies static inflate and bind entry points. Every entry point
 * ends in ViewDataBinding with the fragment_base_list_with_header2 layout, using the default
 * binding component unless one is passed.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.teigan.brett.R;

public abstract class FragmentBaseListWithHeader2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Fields are assigned in the order received; FragmentBaseListWithHeader2BindingImpl takes them
   * from its binding slots 2, 4, 1 and 3.
   */
  public FragmentBaseListWithHeader2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentBaseListWithHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseListWithHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListWithHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout ID here is what ties this binding type to fragment_base_list_with_header2.
    return ViewDataBinding.<FragmentBaseListWithHeader2Binding>inflateInternal(inflater, R.layout.fragment_base_list_with_header2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseListWithHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseListWithHeader2Binding>inflateInternal(inflater, R.layout.fragment_base_list_with_header2, null, false, component);
  }

  public static FragmentBaseListWithHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseListWithHeader2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_base_list_with_header2.
    return (FragmentBaseListWithHeader2Binding)bind(component, view, R.layout.fragment_base_list_with_header2);
  }
}
