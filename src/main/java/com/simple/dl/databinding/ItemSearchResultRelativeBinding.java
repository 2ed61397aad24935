/*
 * Declares the binding for the related-search result item: it holds the title TextView and a
 * RelativeSearchSearchResultDataItem view model, and offers static inflate and bind entry points.
 * Each inflate overload ends in inflateInternal with the item_search_result_relative layout, using
 * the default component when none is given. bind casts the binding found for an existing view to
 * this type. A subclass supplies setViewModel, which stores the model and schedules the view
 * update.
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

import com.simple.dl.data.bean.search.RelativeSearchSearchResultDataItem;
import com.teigan.brett.R;

public abstract class ItemSearchResultRelativeBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Kept here so getViewModel can return it; setViewModel in the subclass is what writes it.
   */
  @Bindable
  public RelativeSearchSearchResultDataItem mViewModel;

  public ItemSearchResultRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // The local field count tells ViewDataBinding how many observable registration slots to keep.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RelativeSearchSearchResultDataItem viewModel);

  @Nullable
  public RelativeSearchSearchResultDataItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSearchResultRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultRelativeBinding>inflateInternal(inflater, R.layout.item_search_result_relative, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ItemSearchResultRelativeBinding>inflateInternal(inflater, R.layout.item_search_result_relative, null, false, component);
  }

  public static ItemSearchResultRelativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultRelativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_search_result_relative.
    return (ItemSearchResultRelativeBinding)bind(component, view, R.layout.item_search_result_relative);
  }
}
