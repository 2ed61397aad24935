/*
 * Declares the typed binding for a tag item whose only bound view is one TextView, with a click
 * listener and a plain String as its variables. Static factories inflate or bind
 * item_block_subitem_tag and cast the result to this type; the concrete subclass implements the
 * setters.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

public abstract class ItemBlockSubitemTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tag;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The view model is the tag string itself rather than a bean, so the subclass uses it directly.
   */
  @Bindable
  public String mViewModel;

  /**
   * The tag view comes pre-resolved from the bindings array; the base records the root and the
   * observable field count.
   */
  public ItemBlockSubitemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is true, the layout is added to root as
   * it is inflated.
   */
  @NonNull
  public static ItemBlockSubitemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockSubitemTagBinding>inflateInternal(inflater, R.layout.item_block_subitem_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockSubitemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemBlockSubitemTagBinding>inflateInternal(inflater, R.layout.item_block_subitem_tag, null, false, component);
  }

  public static ItemBlockSubitemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockSubitemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from the tag layout.
    return (ItemBlockSubitemTagBinding)bind(component, view, R.layout.item_block_subitem_tag);
  }
}
