/*
 * Declares the views and bindable variables of the parent tag item layout: one RecyclerView, a
 * click listener and a block view model. Subclasses supply the setters that store a variable and
 * schedule a rebind. The static inflate and bind methods build or attach a binding for
 * R.layout.item_block_parent_tag, either with the default binding component or with one given by
 * the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.simple.dl.data.bean.block.BaseBlock;
import com.simple.dl.data.bean.block.BlockContent;
import com.teigan.brett.R;

public abstract class ItemBlockParentTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public BaseBlock<BlockContent> mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will track; the RecyclerView
   * is taken already found in the inflated tree.
   */
  public ItemBlockParentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public BaseBlock<BlockContent> getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to store the value and mark it dirty so the next executeBindings
   * pass reads it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setViewModel(@Nullable BaseBlock<BlockContent> viewModel);

  @NonNull
  public static ItemBlockParentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is read each time this
    // is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockParentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree; with a root and true, the
    // inflated view is added to it.
    return ViewDataBinding.<ItemBlockParentTagBinding>inflateInternal(inflater, R.layout.item_block_parent_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockParentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockParentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to a container.
    return ViewDataBinding.<ItemBlockParentTagBinding>inflateInternal(inflater, R.layout.item_block_parent_tag, null, false, component);
  }

  public static ItemBlockParentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockParentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_block_parent_tag; a view from another
    // layout does not give this binding type.
    return (ItemBlockParentTagBinding)bind(component, view, R.layout.item_block_parent_tag);
  }
}
