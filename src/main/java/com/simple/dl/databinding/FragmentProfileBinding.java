/*
 * Declares the binding for the profile layout. It holds ten view fields, including the ad
 * container, avatar, red packet texts and a TextSwitcher, along with a bindable ProfileFragment
 * component and static factories that inflate or bind the layout through ViewDataBinding. The
 * constructor only stores the views it is given, in parameter order.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.simple.dl.module.home.profile.ProfileFragment;
import com.teigan.brett.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final ImageView broadcastPic;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final ConstraintLayout qa;

  @NonNull
  public final TextView redpackAmount;

  @NonNull
  public final TextView redpackIntegral;

  @NonNull
  public final TextView redpackIntegralValue;

  @NonNull
  public final TextView redpackTxt;

  @NonNull
  public final TextSwitcher textSwitcher;

  /**
   * Holds the component, which getComponent returns; it stays null until set.
   */
  @Bindable
  public ProfileFragment mComponent;

  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, QMUIRadiusImageView avatar, ImageView broadcastPic,
      ConstraintLayout info, ConstraintLayout qa, TextView redpackAmount,
      TextView redpackIntegral, TextView redpackIntegralValue, TextView redpackTxt,
      TextSwitcher textSwitcher) {
    // The local field count comes from the caller and fixes how many observable fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.avatar = avatar;
    this.broadcastPic = broadcastPic;
    this.info = info;
    this.qa = qa;
    this.redpackAmount = redpackAmount;
    this.redpackIntegral = redpackIntegral;
    this.redpackIntegralValue = redpackIntegralValue;
    this.redpackTxt = redpackTxt;
    this.textSwitcher = textSwitcher;
  }

  /**
   * Left to subclasses, while getComponent reads back whatever mComponent holds.
   */
  public abstract void setComponent(@Nullable ProfileFragment component);

  @Nullable
  public ProfileFragment getComponent() {
    return mComponent;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, and the deprecated overloads call
    // inflateInternal with the profile layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view for the caller to attach.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated profile view. The base method chooses the generated class for the
    // layout resource, and the result is cast to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
