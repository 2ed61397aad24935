/*
 * Abstract binding type for dialog_speed, which holds five views in final fields: the countdown
 * text, the close icon, two action buttons and the ad container. All static inflate and bind
 * overloads go to ViewDataBinding with the dialog_speed layout id, and the result is cast to this
 * type. DialogSpeedBindingImpl finds the views and supplies them through the constructor.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

/**
 * Base binding for dialog_speed: countdown, close, the two buttons and the banner container.
 * No variables.
 */
public abstract class DialogSpeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView gotoAd;

  @NonNull
  public final TextView gotoSpeedDownload;

  @NonNull
  public final TextView restSeconds;

  /**
   * Parameters arrive in alphabetical field order, and the subclass has to match that order. Each
   * view is stored once into a final field.
   */
  public DialogSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView close, TextView gotoAd, TextView gotoSpeedDownload,
      TextView restSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.close = close;
    this.gotoAd = gotoAd;
    this.gotoSpeedDownload = gotoSpeedDownload;
    this.restSeconds = restSeconds;
  }

  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only.
    return ViewDataBinding.<DialogSpeedBinding>inflateInternal(inflater, R.layout.dialog_speed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This returns a view with no parent and no parent layout parameters.
    return ViewDataBinding.<DialogSpeedBinding>inflateInternal(inflater, R.layout.dialog_speed, null, false, component);
  }

  public static DialogSpeedBinding bind(@NonNull View view) {
    // Use this overload to wrap a view that was already inflated from dialog_speed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpeedBinding)bind(component, view, R.layout.dialog_speed);
  }
}
