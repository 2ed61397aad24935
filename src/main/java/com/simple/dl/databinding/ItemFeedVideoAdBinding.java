/*
 * Declares the typed view holder for the feed video ad row layout and the static ways to obtain
 * one. Every inflate overload ends in inflateInternal with the item_feed_video_ad layout. The
 * shorter overloads supply the default DataBindingComponent, and where no parent is given they
 * pass null and false for the parent and the attach flag. bind wraps a view that was already
 * inflated from that layout.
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

public abstract class ItemFeedVideoAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  public ItemFeedVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static ItemFeedVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedVideoAdBinding>inflateInternal(inflater, R.layout.item_feed_video_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedVideoAdBinding>inflateInternal(inflater, R.layout.item_feed_video_ad, null, false, component);
  }

  public static ItemFeedVideoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedVideoAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_feed_video_ad; the layout id lets the
    // library choose the matching binding class.
    return (ItemFeedVideoAdBinding)bind(component, view, R.layout.item_feed_video_ad);
  }
}
