/*
 * Abstract binding type for dialog_obtain_coin, which holds its eight named views in final fields:
 * the countdown, close, title, message, two buttons, the divider and the ad container. The static
 * inflate and bind overloads all go to ViewDataBinding with the dialog_obtain_coin layout id, and
 * the result is cast to this type. DialogObtainCoinBindingImpl locates the views and passes them
 * to the constructor, so every field is set once any factory returns.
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
 * Base binding for dialog_obtain_coin (CommonDialog): countdown, close, title, message, the two
 * buttons with their divider, and the banner container. No variables.
 */
public abstract class DialogObtainCoinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView gotoAd;

  @NonNull
  public final TextView gotoSpeedDownload;

  /**
   * The divider between the two buttons is typed as a plain View, so only generic View methods
   * apply to it.
   */
  @NonNull
  public final View lineBtn;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView restSeconds;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical field order and each one is stored once into a final field.
   * The subclass must supply them in exactly this order.
   */
  public DialogObtainCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView close, TextView gotoAd, TextView gotoSpeedDownload,
      View lineBtn, TextView msg, TextView restSeconds, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.close = close;
    this.gotoAd = gotoAd;
    this.gotoSpeedDownload = gotoSpeedDownload;
    this.lineBtn = lineBtn;
    this.msg = msg;
    this.restSeconds = restSeconds;
    this.title = title;
  }

  @NonNull
  public static DialogObtainCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogObtainCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<DialogObtainCoinBinding>inflateInternal(inflater, R.layout.dialog_obtain_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogObtainCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogObtainCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This returns a detached view without parent layout parameters.
    return ViewDataBinding.<DialogObtainCoinBinding>inflateInternal(inflater, R.layout.dialog_obtain_coin, null, false, component);
  }

  public static DialogObtainCoinBinding bind(@NonNull View view) {
    // Use this overload to wrap a view that was already inflated from dialog_obtain_coin.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogObtainCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogObtainCoinBinding)bind(component, view, R.layout.dialog_obtain_coin);
  }
}
