/*
 * Binds the item_launcher_ad layout to a typed object that exposes its FrameLayout with id
 * adContainer. The inflate overloads end in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads end in ViewDataBinding.bind. Each overload that takes no component fills
 * in DataBindingUtil's default one. ItemLauncherAdBindingImpl does the view lookup, and this class
 * declares no bindable variables.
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

public abstract class ItemLauncherAdBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass finds by id, and final, so it
   * refers to that same view for the whole life of the binding.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * ItemLauncherAdBindingImpl passes 0 because this layout observes nothing.
   */
  public ItemLauncherAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static ItemLauncherAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set through DataBindingUtil.setDefaultComponent, if any, so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLauncherAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the deprecated overload uses null and false, so the returned root is not
    // attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLauncherAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id.
    return ViewDataBinding.<ItemLauncherAdBinding>inflateInternal(inflater, R.layout.item_launcher_ad, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLauncherAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLauncherAdBinding>inflateInternal(inflater, R.layout.item_launcher_ad, null, false, component);
  }

  public static ItemLauncherAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLauncherAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to an ItemLauncherAdBinding subclass.
    return (ItemLauncherAdBinding)bind(component, view, R.layout.item_launcher_ad);
  }
}
