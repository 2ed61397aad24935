/*
 * Declares the binding for a video feed item: six views, including the player view, cover and the
 * follow, comment, chat and support controls, plus two bindable variables, a click listener and a
 * VideoInfo model. The static inflate overloads all reach inflateInternal with the item_video
 * layout, using the default component when none is passed. bind returns the binding for an
 * existing view of that layout. The concrete class implements both setters and wires the listener
 * and model values into the views.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.simple.dl.data.bean.VideoInfo;
import com.teigan.brett.R;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chat;

  @NonNull
  public final FrameLayout comment;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final FrameLayout follow;

  @NonNull
  public final ImageView support;

  /**
   * One listener is stored here; the concrete class attaches it to several clickable views.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Readable through getViewModel and written only by the subclass setter.
   */
  @Bindable
  public VideoInfo mViewModel;

  /**
   * The view arguments arrive in alphabetical field order, which is independent of their slot
   * positions in the layout.
   */
  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chat, FrameLayout comment, ImageView cover, PlayerView exoPlayerView,
      FrameLayout follow, ImageView support) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.comment = comment;
    this.cover = cover;
    this.exoPlayerView = exoPlayerView;
    this.follow = follow;
    this.support = support;
  }

  /**
   * Implemented by the subclass so that a new listener is applied on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable VideoInfo viewModel);

  @Nullable
  public VideoInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps root only for layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated view is left unattached for the caller.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_video.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
