/*
 * Holds typed references to the views of the item_game layout, a game row with a download button,
 * icon, rank index, name, memo, size, category, tag strip, divider line and a layout barrier. It
 * also holds the two bindable variables, a click listener and a MarketInfo view model. The static
 * inflate and bind methods create or attach an instance for that layout. The subclass must supply
 * the setters that record changes and write the views.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.simple.dl.data.bean.MarketInfo;
import com.simple.dl.widget.DownloadProgressView;
import com.teigan.brett.R;

public abstract class ItemGameBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgressView btAndroid;

  @NonNull
  public final TextView category;

  @NonNull
  public final QMUIRadiusImageView icon;

  @NonNull
  public final TextView index;

  @NonNull
  public final View line;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView name;

  @NonNull
  public final Barrier secondLineBarrier;

  @NonNull
  public final TextView size;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Marked bindable so that a setter can announce changes to this field through
   * notifyPropertyChanged.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public MarketInfo mViewModel;

  /**
   * Each view is passed in already looked up, so the fields are final and are never null after
   * construction. _localFieldCount tells the base class how many observable fields the subclass
   * may register.
   */
  public ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadProgressView btAndroid, TextView category, QMUIRadiusImageView icon, TextView index,
      View line, TextView memo, TextView name, Barrier secondLineBarrier, TextView size,
      LinearLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAndroid = btAndroid;
    this.category = category;
    this.icon = icon;
    this.index = index;
    this.line = line;
    this.memo = memo;
    this.name = name;
    this.secondLineBarrier = secondLineBarrier;
    this.size = size;
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses the default component from DataBindingUtil and no parent, which makes it
    // suited to detached views.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. They inflate R.layout.item_game and build its binding; root
    // and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view has no layout params from
    // a parent.
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, null, false, component);
  }

  public static ItemGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if the view was inflated from
    // R.layout.item_game.
    return (ItemGameBinding)bind(component, view, R.layout.item_game);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Left abstract so that the subclass can mark its own dirty bit and request a rebind when the
   * listener changes.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public MarketInfo getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MarketInfo viewModel);
}
