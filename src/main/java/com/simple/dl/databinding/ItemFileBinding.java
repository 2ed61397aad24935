/*
 * Declares the typed view holder for the item_file row: a download progress button, an icon, a
 * source label and a title, plus two bindable variables, a FileWarp view model and a click
 * listener. Callers change the variables through the abstract setters, whose subclass
 * implementation marks them dirty and schedules a rebind; the getters return the last value set.
 * The static inflate and bind overloads create or attach an instance for the item_file layout,
 * using the default DataBindingComponent when none is passed.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.data.bean.FileWarp;
import com.simple.dl.widget.DownloadProgressView;
import com.teigan.brett.R;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgressView btAndroid;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  /**
   * Write this only through setViewModel, because that call also raises the dirty flag; a direct
   * assignment leaves the flags untouched and no rebind follows.
   */
  @Bindable
  public FileWarp mViewModel;

  @Bindable
  public OnClickListener mOnClickListener;

  public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadProgressView btAndroid, ImageView icon, TextView source, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAndroid = btAndroid;
    this.icon = icon;
    this.source = source;
    this.title = title;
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
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
