/*
 * Declares the binding for a splash-screen app item: a QMUIRadiusImageView cover, a state
 * ImageView and a MarketInfo view model. The static inflate overloads all reach inflateInternal
 * with the item_splash_app layout, supplying the default component when the caller gives none.
 * bind returns the binding for a view already inflated from that layout. The concrete class
 * implements setViewModel and fills the views.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.simple.dl.data.bean.MarketInfo;
import com.teigan.brett.R;

public abstract class ItemSplashAppBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView cover;

  @NonNull
  public final ImageView ivState;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  public MarketInfo mViewModel;

  public ItemSplashAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView cover, ImageView ivState) {
    // Passes the observable-slot count to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.ivState = ivState;
  }

  public abstract void setViewModel(@Nullable MarketInfo viewModel);

  @Nullable
  public MarketInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSplashAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the new view only takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSplashAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSplashAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSplashAppBinding>inflateInternal(inflater, R.layout.item_splash_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSplashAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the view itself.
    return ViewDataBinding.<ItemSplashAppBinding>inflateInternal(inflater, R.layout.item_splash_app, null, false, component);
  }

  public static ItemSplashAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplashAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_splash_app.
    return (ItemSplashAppBinding)bind(component, view, R.layout.item_splash_app);
  }
}
