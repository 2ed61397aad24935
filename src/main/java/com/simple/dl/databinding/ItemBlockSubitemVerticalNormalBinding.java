/*
 * Declares the binding for the item_block_subitem_vertical_normal layout. It holds final
 * references to ten views: the btAndroid download button, the text views, the icon, the divider,
 * the barrier and the tag row. It also carries two bindable variables, a MarketInfo view model and
 * a click listener. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The abstract setters are implemented by
 * ItemBlockSubitemVerticalNormalBindingImpl, which stores the variables and schedules a rebind.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.simple.dl.data.bean.MarketInfo;
import com.simple.dl.widget.DownloadProgressView;
import com.teigan.brett.R;

public abstract class ItemBlockSubitemVerticalNormalBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgressView btAndroid;

  @NonNull
  public final TextView category;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final TextView index;

  @NonNull
  public final View line;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView name;

  @NonNull
  public final Barrier secondLineBarrier;

  @NonNull
  public final TextView size;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Assigned by the subclass's setViewModel, which also marks the binding dirty, so writing this
   * field directly leaves the views unchanged until some other rebind happens.
   */
  @Bindable
  public MarketInfo mViewModel;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observable slots the subclass registers (it passes 2).
   */
  public ItemBlockSubitemVerticalNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadProgressView btAndroid, TextView category,
      QMUIRadiusImageView icon, TextView index, View line, TextView memo, TextView name,
      Barrier secondLineBarrier, TextView size, LinearLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAndroid = btAndroid;
    this.category = category;
    this.icon = icon;
    this.index = index;
    this.line = line;
    this.memo = memo;
    this.name = name;
    this.secondLineBarrier = secondLineBarrier;
    this.size = size;
    this.tagLayout = tagLayout;
  }

  public abstract void setViewModel(@Nullable MarketInfo viewModel);

  @Nullable
  public MarketInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemBlockSubitemVerticalNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default DataBindingComponent and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlockSubitemVerticalNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemVerticalNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_block_subitem_vertical_normal with the given
    // component and returns the binding the data binding library maps to that layout id.
    return ViewDataBinding.<ItemBlockSubitemVerticalNormalBinding>inflateInternal(inflater, R.layout.item_block_subitem_vertical_normal, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemVerticalNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlockSubitemVerticalNormalBinding>inflateInternal(inflater, R.layout.item_block_subitem_vertical_normal, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ItemBlockSubitemVerticalNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockSubitemVerticalNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_block_subitem_vertical_normal.
    return (ItemBlockSubitemVerticalNormalBinding)bind(component, view, R.layout.item_block_subitem_vertical_normal);
  }
}
