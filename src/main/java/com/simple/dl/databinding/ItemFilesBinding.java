/*
 * Declares the typed view holder for the item_files card: a header with an icon, a link line with
 * a copy control, and a RecyclerView of files, together with a bindable FileWarp view model and
 * click listener. Variables change only through the abstract setters, so the subclass can mark
 * them dirty and request a rebind; the getters return the stored values. The static inflate and
 * bind overloads create or wrap an instance for the item_files layout, using the default
 * DataBindingComponent when none is given.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.simple.dl.data.bean.FileWarp;
import com.teigan.brett.R;

public abstract class ItemFilesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView icon;

  /**
   * Shows the combined link-and-code text and shares its click listener with panUrlCopy.
   */
  @NonNull
  public final TextView panUrl;

  @NonNull
  public final TextView panUrlCopy;

  /**
   * The subclass fills this with the view model's files list through a binding adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public FileWarp mViewModel;

  @Bindable
  public OnClickListener mOnClickListener;

  public ItemFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout head, ImageView icon, TextView panUrl, TextView panUrlCopy,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.icon = icon;
    this.panUrl = panUrl;
    this.panUrlCopy = panUrlCopy;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FileWarp viewModel);

  @Nullable
  public FileWarp getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilesBinding>inflateInternal(inflater, R.layout.item_files, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilesBinding>inflateInternal(inflater, R.layout.item_files, null, false, component);
  }

  public static ItemFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_files.
    return (ItemFilesBinding)bind(component, view, R.layout.item_files);
  }
}
