/*
 * Gives typed access to the RecyclerView of the layout_base_bottom_list layout. The static inflate
 * and bind overloads all end in ViewDataBinding's inflateInternal or bind with that layout
 * resource, and the short forms fill in DataBindingUtil's default component. The concrete subclass
 * then supplies the view reference.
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

import com.teigan.brett.R;

public abstract class LayoutBaseBottomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views already found by the subclass; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  public LayoutBaseBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutBaseBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated view take its layout params from it; attachToRoot decides
    // whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseBottomListBinding>inflateInternal(inflater, R.layout.layout_base_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<LayoutBaseBottomListBinding>inflateInternal(inflater, R.layout.layout_base_bottom_list, null, false, component);
  }

  public static LayoutBaseBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_base_bottom_list.
    return (LayoutBaseBottomListBinding)bind(component, view, R.layout.layout_base_bottom_list);
  }
}
