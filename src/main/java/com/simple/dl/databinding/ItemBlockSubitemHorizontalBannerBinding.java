/*
 * Declares the views of the horizontal banner item layout: a banner content container, a
 * DownloadProgressView button, cover and background images, a rounded icon, an app layout, a media
 * frame and name, size and tag text views. It also holds a click listener and a
 * BigBannerBlockContent view model that subclasses bind to those views through their setters. The
 * static inflate and bind methods create or attach a binding for
 * R.layout.item_block_subitem_horizontal_banner, using the default or a caller-given component.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.simple.dl.data.bean.block.BigBannerBlockContent;
import com.simple.dl.widget.DownloadProgressView;
import com.teigan.brett.R;

public abstract class ItemBlockSubitemHorizontalBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContent;

  @NonNull
  public final DownloadProgressView btAndroid;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final ConstraintLayout layoutBannerApp;

  @NonNull
  public final FrameLayout layoutBannerMedia;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView tag;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public BigBannerBlockContent mViewModel;

  /**
   * Every view reference is handed in already looked up from the inflated tree and kept in a final
   * field, so it never changes for the life of the binding.
   */
  public ItemBlockSubitemHorizontalBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerContent, DownloadProgressView btAndroid,
      ImageView cover, ImageView coverBg, QMUIRadiusImageView icon,
      ConstraintLayout layoutBannerApp, FrameLayout layoutBannerMedia, TextView name, TextView size,
      TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContent = bannerContent;
    this.btAndroid = btAndroid;
    this.cover = cover;
    this.coverBg = coverBg;
    this.icon = icon;
    this.layoutBannerApp = layoutBannerApp;
    this.layoutBannerMedia = layoutBannerMedia;
    this.name = name;
    this.size = size;
    this.tag = tag;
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
   * Subclasses store the listener and schedule a rebind so it reaches the views on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Same contract as setOnClickListener, for the banner content that fills the views.
   */
  public abstract void setViewModel(@Nullable BigBannerBlockContent viewModel);

  @NonNull
  public static ItemBlockSubitemHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads DataBindingUtil.getDefaultComponent on each call and delegates to the form that takes
    // a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is only used for
    // layout parameters if given.
    return ViewDataBinding.<ItemBlockSubitemHorizontalBannerBinding>inflateInternal(inflater, R.layout.item_block_subitem_horizontal_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockSubitemHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no parent and attachToRoot false.
    return ViewDataBinding.<ItemBlockSubitemHorizontalBannerBinding>inflateInternal(inflater, R.layout.item_block_subitem_horizontal_banner, null, false, component);
  }

  public static ItemBlockSubitemHorizontalBannerBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must come from the horizontal banner layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockSubitemHorizontalBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, which holds only when the view was
    // inflated from item_block_subitem_horizontal_banner.
    return (ItemBlockSubitemHorizontalBannerBinding)bind(component, view, R.layout.item_block_subitem_horizontal_banner);
  }
}
