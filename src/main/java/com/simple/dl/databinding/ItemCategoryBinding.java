/*
 * Declares the binding for the item_category layout, which exposes no view fields and carries one
 * bindable CategoryInfo view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_category. The overloads use
 * DataBindingUtil's default component unless one is given.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.data.bean.CategoryInfo;
import com.teigan.brett.R;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel, which also marks the binding dirty; getViewModel
   * returns it as is.
   */
  @Bindable
  public CategoryInfo mViewModel;

  /**
   * No views are passed here because the layout's views are held only by the subclass, which
   * passes 1 as the local field count for its isSelected observable.
   */
  public ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CategoryInfo viewModel);

  @Nullable
  public CategoryInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates with the given component and returns the binding the data binding library maps to
    // R.layout.item_category.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_category.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
