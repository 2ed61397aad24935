/*
 * Declares the views of the normal horizontal item layout, a DownloadProgressView button, a
 * rounded icon and name and tag text views, along with a click listener and a MarketInfo view
 * model. Subclasses implement the setters that store each variable and schedule a rebind, then
 * push the values into these views. The static inflate and bind methods create or attach a binding
 * for R.layout.item_block_subitem_horizontal_normal.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.simple.dl.data.bean.MarketInfo;
import com.simple.dl.widget.DownloadProgressView;
import com.teigan.brett.R;

public abstract class ItemBlockSubitemHorizontalNormalBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgressView btAndroid;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public MarketInfo mViewModel;

  /**
   * The four views come in already found in the inflated tree; _localFieldCount tells the base how
   * many observable fields the subclass tracks.
   */
  public ItemBlockSubitemHorizontalNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadProgressView btAndroid, QMUIRadiusImageView icon, TextView name,
      TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAndroid = btAndroid;
    this.icon = icon;
    this.name = name;
    this.tag = tag;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public MarketInfo getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the listener and mark it dirty so the next binding pass attaches it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Implementations store the MarketInfo and mark it dirty; what it fills is decided in the
   * subclass binding pass.
   */
  public abstract void setViewModel(@Nullable MarketInfo viewModel);

  @NonNull
  public static ItemBlockSubitemHorizontalNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, read at call time, and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemHorizontalNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root returns a detached tree; attachToRoot true with a root adds the inflated view to
    // that root.
    return ViewDataBinding.<ItemBlockSubitemHorizontalNormalBinding>inflateInternal(inflater, R.layout.item_block_subitem_horizontal_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockSubitemHorizontalNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemHorizontalNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attached: no parent is given and attachToRoot is false.
    return ViewDataBinding.<ItemBlockSubitemHorizontalNormalBinding>inflateInternal(inflater, R.layout.item_block_subitem_horizontal_normal, null, false, component);
  }

  public static ItemBlockSubitemHorizontalNormalBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockSubitemHorizontalNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from item_block_subitem_horizontal_normal.
    return (ItemBlockSubitemHorizontalNormalBinding)bind(component, view, R.layout.item_block_subitem_horizontal_normal);
  }
}
