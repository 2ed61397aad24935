/*
 * Declares the typed views of layout_community_header (an icon image plus name and memo labels)
 * and two bindable variables, a MarketInfo model and a click listener. Every inflate and bind
 * overload resolves to ViewDataBinding with that layout resource, using DataBindingUtil's default
 * component unless one is passed. The setters are abstract and filled in by
 * LayoutCommunityHeaderBindingImpl; the getters read the stored fields back.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.simple.dl.data.bean.MarketInfo;
import com.teigan.brett.R;

public abstract class LayoutCommunityHeaderBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 icon;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView name;

  /**
   * Set through setViewModel, which also marks it dirty so the next pass re-evaluates the root
   * view's isShow binding.
   */
  @Bindable
  public MarketInfo mViewModel;

  /**
   * Held for getOnClickListener; the subclass only stores it.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Views come in already located and cast by the subclass; this layout registers no observables,
   * so the subclass passes 0 for _localFieldCount.
   */
  public LayoutCommunityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 icon, TextView memo, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.memo = memo;
    this.name = name;
  }

  @NonNull
  public static LayoutCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the header is added to it.
    return ViewDataBinding.<LayoutCommunityHeaderBinding>inflateInternal(inflater, R.layout.layout_community_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityHeaderBinding>inflateInternal(inflater, R.layout.layout_community_header, null, false, component);
  }

  public static LayoutCommunityHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_community_header.
    return (LayoutCommunityHeaderBinding)bind(component, view, R.layout.layout_community_header);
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
}
