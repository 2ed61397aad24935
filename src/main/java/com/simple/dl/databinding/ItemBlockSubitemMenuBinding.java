/*
 * Declares the typed binding for the menu subitem layout. It holds the rounded image view resolved
 * from the layout, the two bindable variables, and static factories that inflate or bind
 * item_block_subitem_menu and cast the result. The concrete subclass supplies the setters that
 * mark variables dirty and write them to the views.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.simple.dl.data.bean.block.menu.BaseMenu;
import com.teigan.brett.R;

public abstract class ItemBlockSubitemMenuBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 ivBanner;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public BaseMenu mViewModel;

  /**
   * The local field count passed to the base tells it how many observable fields to listen to; the
   * implementation passes 0.
   */
  public ItemBlockSubitemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable BaseMenu viewModel);

  @Nullable
  public BaseMenu getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. As with LayoutInflater, the new view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ItemBlockSubitemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockSubitemMenuBinding>inflateInternal(inflater, R.layout.item_block_subitem_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockSubitemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and the caller must add the returned root
    // view.
    return ViewDataBinding.<ItemBlockSubitemMenuBinding>inflateInternal(inflater, R.layout.item_block_subitem_menu, null, false, component);
  }

  public static ItemBlockSubitemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockSubitemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // item_block_subitem_menu.
    return (ItemBlockSubitemMenuBinding)bind(component, view, R.layout.item_block_subitem_menu);
  }
}
