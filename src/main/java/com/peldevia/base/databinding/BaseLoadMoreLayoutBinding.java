/*
 * Data-binding base type for base_load_more_layout, with four views and one bindable variable: an
 * ObservableField holding a LoadMoreState. Inflate overloads go to ViewDataBinding.inflateInternal
 * and bind overloads to ViewDataBinding.bind, both with the layout id, falling back to
 * DataBindingUtil's default component. The getter reads the stored field directly. Setting it is
 * abstract; the implementation in this package also registers for changes inside the field.
 */
package com.peldevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.peldevia.base.R;
import com.peldevia.base.arch.list.loadmore.LoadMoreState;

public abstract class BaseLoadMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadMoreContent;

  @NonNull
  public final FrameLayout loadMoreRoot;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Holds whatever setLoadMoreState last received, and is null until then.
   */
  @Bindable
  public ObservableField<LoadMoreState> mLoadMoreState;

  /**
   * _localFieldCount is the number of observable slots the subclass watches for changes.
   */
  public BaseLoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadMoreContent, FrameLayout loadMoreRoot, ProgressBar pbLoadMore,
      TextView tvLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreContent = loadMoreContent;
    this.loadMoreRoot = loadMoreRoot;
    this.pbLoadMore = pbLoadMore;
    this.tvLoadMore = tvLoadMore;
  }

  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, with the fixed layout id.
    return ViewDataBinding.<BaseLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.base_load_more_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseLoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLoadMoreLayoutBinding>inflateInternal(inflater, R.layout.base_load_more_layout, null, false, component);
  }

  @NonNull
  public static BaseLoadMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create, so the cast assumes view
    // is the root of base_load_more_layout.
    return (BaseLoadMoreLayoutBinding)bind(component, view, R.layout.base_load_more_layout);
  }

  /**
   * Get the data bound to variable loadMoreState.
   * @return The bound data.
   */
  @Nullable
  public ObservableField<LoadMoreState> getLoadMoreState() {
    // Returns the holder, not its current state: call get() on it for the LoadMoreState, and
    // expect null before anything was set.
    return mLoadMoreState;
  }

  /**
   * Bind a new value to the variable loadMoreState.
   * @param loadMoreState The data to bind to.
   */
  public abstract void setLoadMoreState(
      @Nullable ObservableField<LoadMoreState> loadMoreState);
}
