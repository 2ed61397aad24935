/*
 * Declares the typed view holder for the item_files_file row, a single title TextView, along with
 * a bindable PanFile view model and click listener. The setters are abstract so that the
 * implementing class can flag the change and schedule a rebind; the getters return the stored
 * values. The static inflate overloads inflate item_files_file through inflateInternal, and bind
 * attaches to an existing view of that layout; each one uses the default DataBindingComponent when
 * none is supplied.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.data.bean.PanFile;
import com.teigan.brett.R;

public abstract class ItemFilesFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Change this through setViewModel rather than by assignment, so that the binding is marked
   * dirty.
   */
  @Bindable
  public PanFile mViewModel;

  @Bindable
  public OnClickListener mOnClickListener;

  public ItemFilesFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PanFile viewModel);

  @Nullable
  public PanFile getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemFilesFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; an attachToRoot of true adds
    // the row to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilesFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilesFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilesFileBinding>inflateInternal(inflater, R.layout.item_files_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFilesFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilesFileBinding>inflateInternal(inflater, R.layout.item_files_file, null, false, component);
  }

  public static ItemFilesFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilesFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_files_file.
    return (ItemFilesFileBinding)bind(component, view, R.layout.item_files_file);
  }
}
