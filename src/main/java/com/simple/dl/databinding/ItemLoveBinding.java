/*
 * Holds the ImageView and the Love view-model variable for the item_love layout, and creates or
 * attaches bindings for it. The overloads without a component pass DataBindingUtil's default
 * component to the component versions. Those call ViewDataBinding's inflate or bind with the
 * layout id and cast the result. setViewModel is left to a subclass, and getViewModel returns what
 * that subclass stored.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.data.bean.Love;
import com.teigan.brett.R;

public abstract class ItemLoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pic;

  @Bindable
  public Love mViewModel;

  /**
   * pic comes from the subclass after it maps the layout's views; _localFieldCount sizes the base
   * class's observable slots.
   */
  public ItemLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic = pic;
  }

  public abstract void setViewModel(@Nullable Love viewModel);

  @Nullable
  public Love getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLoveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_love, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root itself.
    return (ItemLoveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_love, null, false, component);
  }

  public static ItemLoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoveBinding)bind(component, view, R.layout.item_love);
  }
}
