/*
 * Abstract binding type for dialog_give_integral, which holds the five views the dialog code works
 * with in final fields. The static inflate and bind overloads all resolve to ViewDataBinding with
 * the dialog_give_integral layout id, and the result is cast to this type. The concrete subclass
 * finds the views and passes them to the constructor, so the fields are ready as soon as any
 * factory returns.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

/**
 * Base binding for dialog_give_integral: title, tips, the two buttons and the banner container.
 * No variables.
 */
public abstract class DialogGiveIntegralBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already located by the subclass. Each one is stored once, so the same objects
   * stay in place for the life of the binding.
   */
  public DialogGiveIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView btn, TextView cancelBtn, TextView tips, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btn = btn;
    this.cancelBtn = cancelBtn;
    this.tips = tips;
    this.title = title;
  }

  @NonNull
  public static DialogGiveIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used here, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiveIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<DialogGiveIntegralBinding>inflateInternal(inflater, R.layout.dialog_give_integral, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiveIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiveIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back without a parent and without parent layout parameters.
    return ViewDataBinding.<DialogGiveIntegralBinding>inflateInternal(inflater, R.layout.dialog_give_integral, null, false, component);
  }

  public static DialogGiveIntegralBinding bind(@NonNull View view) {
    // Use this overload when the view was already inflated from dialog_give_integral.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiveIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiveIntegralBinding)bind(component, view, R.layout.dialog_give_integral);
  }
}
