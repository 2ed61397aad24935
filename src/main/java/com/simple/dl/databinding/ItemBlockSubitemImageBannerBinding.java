/*
 * Declares the image banner item layout, one rounded ivBanner image, together with a click
 * listener and a BigBannerBlockContent view model. Subclasses implement the setters that store
 * each variable and schedule a rebind onto the image. The static inflate and bind methods create
 * or attach a binding for R.layout.item_block_subitem_image_banner, using the default component or
 * one given by the caller.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.simple.dl.data.bean.block.BigBannerBlockContent;
import com.teigan.brett.R;

public abstract class ItemBlockSubitemImageBannerBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 ivBanner;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public BigBannerBlockContent mViewModel;

  /**
   * The image is passed in already found in the inflated tree and kept final; _localFieldCount is
   * how many observable fields the subclass tracks.
   */
  public ItemBlockSubitemImageBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView2 ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public BigBannerBlockContent getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the listener and mark it dirty so the next binding pass applies it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Implementations store the banner content and mark it dirty for the next binding pass.
   */
  public abstract void setViewModel(@Nullable BigBannerBlockContent viewModel);

  @NonNull
  public static ItemBlockSubitemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true the tree is added to root; with false it is returned
    // detached.
    return ViewDataBinding.<ItemBlockSubitemImageBannerBinding>inflateInternal(inflater, R.layout.item_block_subitem_image_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockSubitemImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no parent and attachToRoot false.
    return ViewDataBinding.<ItemBlockSubitemImageBannerBinding>inflateInternal(inflater, R.layout.item_block_subitem_image_banner, null, false, component);
  }

  public static ItemBlockSubitemImageBannerBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockSubitemImageBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from item_block_subitem_image_banner.
    return (ItemBlockSubitemImageBannerBinding)bind(component, view, R.layout.item_block_subitem_image_banner);
  }
}
