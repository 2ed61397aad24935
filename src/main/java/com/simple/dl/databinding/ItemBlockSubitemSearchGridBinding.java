/*
 * Declares the typed binding for the search grid item layout, exposing its icon, rank index and
 * name views plus the click listener and MarketInfo variables. Static inflate and bind methods
 * produce instances for item_block_subitem_search_grid. The concrete subclass implements the
 * setters that mark changes and refresh the views.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.simple.dl.data.bean.MarketInfo;
import com.teigan.brett.R;

public abstract class ItemBlockSubitemSearchGridBinding extends ViewDataBinding {
  /**
   * The three views are resolved once at construction and are final, so they stay tied to this
   * layout instance.
   */
  @NonNull
  public final QMUIRadiusImageView2 icon;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView name;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public MarketInfo mViewModel;

  /**
   * View references arrive already resolved from the layout's bindings array; the base constructor
   * records the root and the observable field count.
   */
  public ItemBlockSubitemSearchGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRadiusImageView2 icon, TextView index, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.index = index;
    this.name = name;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MarketInfo viewModel);

  @Nullable
  public MarketInfo getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ItemBlockSubitemSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockSubitemSearchGridBinding>inflateInternal(inflater, R.layout.item_block_subitem_search_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockSubitemSearchGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockSubitemSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<ItemBlockSubitemSearchGridBinding>inflateInternal(inflater, R.layout.item_block_subitem_search_grid, null, false, component);
  }

  public static ItemBlockSubitemSearchGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockSubitemSearchGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the search grid layout.
    return (ItemBlockSubitemSearchGridBinding)bind(component, view, R.layout.item_block_subitem_search_grid);
  }
}
