/*
 * Binds the item_launcher_one_app layout. It has the same four views as the list-item row (icon,
 * title, memo and a DownloadProgressView button), but its view model is a whole MarketInfoList.
 * The constructor stores views that a concrete subclass has already found. The view model and
 * click listener setters are abstract, while the getters read the fields directly. The inflate and
 * bind overloads reach ViewDataBinding with this layout id and use DataBindingUtil's default
 * component when none is given.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.simple.dl.data.bean.MarketInfoList;
import com.simple.dl.widget.DownloadProgressView;
import com.teigan.brett.R;

public abstract class ItemLauncherOneAppBinding extends ViewDataBinding {
  /**
   * Set only in the constructor and final, so it always refers to the button passed at creation.
   */
  @NonNull
  public final DownloadProgressView btAndroid;

  /**
   * Same rule as btAndroid: assigned once from the constructor argument.
   */
  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  public MarketInfoList mViewModel;

  /**
   * Null until setOnClickListener runs; getOnClickListener returns it as is.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is forwarded unchanged and tells the base class how many observable slots to
   * track for this binding.
   */
  public ItemLauncherOneAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadProgressView btAndroid, QMUIRadiusImageView icon, TextView memo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAndroid = btAndroid;
    this.icon = icon;
    this.memo = memo;
    this.title = title;
  }

  /**
   * Abstract, so the concrete subclass decides whether a new listener marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract for the same reason as setOnClickListener; the subclass stores the list and handles
   * the rebind.
   */
  public abstract void setViewModel(@Nullable MarketInfoList viewModel);

  @Nullable
  public MarketInfoList getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLauncherOneAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLauncherOneAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root view is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLauncherOneAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_launcher_one_app and returns the binding registered for that
    // layout id.
    return ViewDataBinding.<ItemLauncherOneAppBinding>inflateInternal(inflater, R.layout.item_launcher_one_app, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLauncherOneAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are passed directly, which gives the same unattached result as the
    // two-argument overload.
    return ViewDataBinding.<ItemLauncherOneAppBinding>inflateInternal(inflater, R.layout.item_launcher_one_app, null, false, component);
  }

  public static ItemLauncherOneAppBinding bind(@NonNull View view) {
    // Uses the default component, then goes through the base class's bind with this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLauncherOneAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to an ItemLauncherOneAppBinding subclass.
    return (ItemLauncherOneAppBinding)bind(component, view, R.layout.item_launcher_one_app);
  }
}
