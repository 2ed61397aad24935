/*
 * Declares the binding for the item_feed_banner_ad layout, exposing only a FrameLayout adContainer
 * and no bindable variables. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_feed_banner_ad. The overloads use
 * DataBindingUtil's default component when none is given.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

public abstract class ItemFeedBannerAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * adContainer comes from the concrete subclass after it has located the view in the inflated
   * hierarchy.
   */
  public ItemFeedBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static ItemFeedBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default DataBindingComponent and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates with the given component and returns the binding the data binding library maps to
    // R.layout.item_feed_banner_ad.
    return ViewDataBinding.<ItemFeedBannerAdBinding>inflateInternal(inflater, R.layout.item_feed_banner_ad, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemFeedBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBannerAdBinding>inflateInternal(inflater, R.layout.item_feed_banner_ad, null, false, component);
  }

  public static ItemFeedBannerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_feed_banner_ad.
    return (ItemFeedBannerAdBinding)bind(component, view, R.layout.item_feed_banner_ad);
  }
}
