/*
 * Binds the item_launcher_list_app layout to a typed object carrying two bindable variables: a
 * MarketInfoList view model and a click listener. The getters here read the fields directly, while
 * the setters are abstract and implemented by ItemLauncherListAppBindingImpl. The static inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * reach ViewDataBinding.bind. Each overload without a component fills in DataBindingUtil's default
 * one.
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

import com.simple.dl.data.bean.MarketInfoList;
import com.teigan.brett.R;

public abstract class ItemLauncherListAppBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setViewModel and is null until then. The subclass reads it on
   * each rebind to fill the RecyclerView.
   */
  @Bindable
  public MarketInfoList mViewModel;

  /**
   * Stored by setOnClickListener and returned by getOnClickListener; null until set.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * No view fields are passed up, because this binding exposes none; the subclass keeps its own
   * references to the root and the RecyclerView.
   */
  public ItemLauncherListAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass; setVariable with variable id 14 is routed here.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind;
   * setVariable with id 17 is routed here.
   */
  public abstract void setViewModel(@Nullable MarketInfoList viewModel);

  @Nullable
  public MarketInfoList getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLauncherListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLauncherListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLauncherListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_launcher_list_app and returns the binding registered for it.
    return ViewDataBinding.<ItemLauncherListAppBinding>inflateInternal(inflater, R.layout.item_launcher_list_app, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLauncherListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view is returned unattached.
    return ViewDataBinding.<ItemLauncherListAppBinding>inflateInternal(inflater, R.layout.item_launcher_list_app, null, false, component);
  }

  public static ItemLauncherListAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLauncherListAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to an ItemLauncherListAppBinding subclass.
    return (ItemLauncherListAppBinding)bind(component, view, R.layout.item_launcher_list_app);
  }
}
