/*
 * Holds typed references to the views of the item_job_single layout: a round button, a
 * description, an image and a title. It also holds two bindable variables, a click listener and a
 * Job view model. The static inflate and bind methods create or attach an instance for that
 * layout. The subclass supplies the setters that record changes and write the views.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.simple.dl.data.bean.Job;
import com.teigan.brett.R;

public abstract class ItemJobSingleBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btJob;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView redpack;

  @NonNull
  public final TextView title;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Readable through getViewModel. Changes made through the subclass setter are announced with
   * notifyPropertyChanged.
   */
  @Bindable
  public Job mViewModel;

  /**
   * The views arrive already resolved from the layout, and local field counts come from the
   * subclass.
   */
  public ItemJobSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btJob, TextView desc, ImageView redpack, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJob = btJob;
    this.desc = desc;
    this.redpack = redpack;
    this.title = title;
  }

  @NonNull
  public static ItemJobSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJobSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating R.layout.item_job_single with the given parent and
    // attach choice.
    return ViewDataBinding.<ItemJobSingleBinding>inflateInternal(inflater, R.layout.item_job_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemJobSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params until the caller adds
    // it.
    return ViewDataBinding.<ItemJobSingleBinding>inflateInternal(inflater, R.layout.item_job_single, null, false, component);
  }

  public static ItemJobSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_job_single.
    return (ItemJobSingleBinding)bind(component, view, R.layout.item_job_single);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public Job getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so that the implementation can mark its own dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable Job viewModel);
}
