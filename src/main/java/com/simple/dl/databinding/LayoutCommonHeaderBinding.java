/*
 * Exposes the views of layout_common_header: a title, two value labels and two round buttons
 * inside a FrameLayout, plus a bindable CommonHeaderViewModel. The inflate and bind overloads go
 * through ViewDataBinding with that layout resource, defaulting to DataBindingUtil's default
 * component. setViewModel is left to LayoutCommonHeaderBindingImpl, which stores the model in
 * mViewModel and schedules the rebind; getViewModel only reads that field back.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.simple.dl.module.home.commonheader.CommonHeaderViewModel;
import com.teigan.brett.R;

public abstract class LayoutCommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton exchange;

  @NonNull
  public final TextView exchangeValue;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final FrameLayout layoutCommonHeader;

  @NonNull
  public final QMUIRoundButton withdraw;

  @NonNull
  public final TextView withdrawValue;

  /**
   * Written by the subclass's setViewModel; assigning the field directly sets no dirty bit, so the
   * views would not refresh.
   */
  @Bindable
  public CommonHeaderViewModel mViewModel;

  /**
   * The six views arrive already cast by the subclass in a fixed order; _localFieldCount is the
   * number of observables the subclass registers.
   */
  public LayoutCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton exchange, TextView exchangeValue, TextView headerTitle,
      FrameLayout layoutCommonHeader, QMUIRoundButton withdraw, TextView withdrawValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchange = exchange;
    this.exchangeValue = exchangeValue;
    this.headerTitle = headerTitle;
    this.layoutCommonHeader = layoutCommonHeader;
    this.withdraw = withdraw;
    this.withdrawValue = withdrawValue;
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving root lets inflation use its layout params; attachToRoot decides whether the new view
    // is also added to it.
    return ViewDataBinding.<LayoutCommonHeaderBinding>inflateInternal(inflater, R.layout.layout_common_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the header comes back detached.
    return ViewDataBinding.<LayoutCommonHeaderBinding>inflateInternal(inflater, R.layout.layout_common_header, null, false, component);
  }

  public static LayoutCommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonHeaderBinding)bind(component, view, R.layout.layout_common_header);
  }

  /**
   * Implementations must mark the model dirty and request a rebind so the header picks up its
   * title and click listener.
   */
  public abstract void setViewModel(@Nullable CommonHeaderViewModel viewModel);

  @Nullable
  public CommonHeaderViewModel getViewModel() {
    return mViewModel;
  }
}
