/*
 * Binds the item_launcher_list_app_item layout: one market entry shown with an icon, title and
 * memo text, plus a DownloadProgressView button. The constructor receives those four views,
 * already found by ItemLauncherListAppItemBindingImpl, and keeps them as public final fields. The
 * bindable MarketInfo view model and click listener have abstract setters; the subclass implements
 * them to set dirty bits and request a rebind. The static inflate and bind overloads reach
 * ViewDataBinding with this layout id. When no component is given, they use DataBindingUtil's
 * default one.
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
import com.simple.dl.data.bean.MarketInfo;
import com.simple.dl.widget.DownloadProgressView;
import com.teigan.brett.R;

public abstract class ItemLauncherListAppItemBinding extends ViewDataBinding {
  /**
   * The subclass sets the click listener on this button and passes it to ExKt.bindApkButton
   * together with the APK extend info and the web info.
   */
  @NonNull
  public final DownloadProgressView btAndroid;

  /**
   * Filled by MainBindingAdapterKt.bindSrcToImage with the view model's icon string.
   */
  @NonNull
  public final QMUIRadiusImageView icon;

  /**
   * Receives MarketInfo.getMemo through TextViewBindingAdapter.setText, or null when there is no
   * view model.
   */
  @NonNull
  public final TextView memo;

  /**
   * Receives MarketInfo.getTitle the same way as memo.
   */
  @NonNull
  public final TextView title;

  /**
   * Read on each rebind; the subclass also observes its android.extendInfo field, so changes there
   * trigger rebinds as well.
   */
  @Bindable
  public MarketInfo mViewModel;

  /**
   * Applied only to btAndroid, not to the whole row.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 2 observable slots, one for the extendInfo ObservableField and one for the
   * ApkExtendInfo it holds.
   */
  public ItemLauncherListAppItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadProgressView btAndroid, QMUIRadiusImageView icon,
      TextView memo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAndroid = btAndroid;
    this.icon = icon;
    this.memo = memo;
    this.title = title;
  }

  /**
   * Implemented in the subclass; setVariable with id 14 is routed here.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implemented in the subclass; setVariable with id 17 is routed here.
   */
  public abstract void setViewModel(@Nullable MarketInfo viewModel);

  @Nullable
  public MarketInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLauncherListAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLauncherListAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLauncherListAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_launcher_list_app_item and returns the binding registered for
    // it.
    return ViewDataBinding.<ItemLauncherListAppItemBinding>inflateInternal(inflater, R.layout.item_launcher_list_app_item, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLauncherListAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLauncherListAppItemBinding>inflateInternal(inflater, R.layout.item_launcher_list_app_item, null, false, component);
  }

  public static ItemLauncherListAppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLauncherListAppItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to an ItemLauncherListAppItemBinding subclass.
    return (ItemLauncherListAppItemBinding)bind(component, view, R.layout.item_launcher_list_app_item);
  }
}
