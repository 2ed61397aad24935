/*
 * Declares the view fields and the bindable header view model for the news tab layout, plus static
 * factories that inflate or bind that layout through ViewDataBinding. Each factory ends in
 * inflateInternal or bind with the layout resource, and the generated implementation fills the
 * fields in its constructor.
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

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.simple.dl.module.home.commonheader.CommonHeaderViewModel;
import com.simple.dl.widget.FixQMUIViewPager;
import com.teigan.brett.R;

public abstract class FragmentNewsTabBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonHeaderBinding layoutCommonHeader;

  @NonNull
  public final QMUITabSegment tab;

  @NonNull
  public final FixQMUIViewPager viewPager;

  @Bindable
  public CommonHeaderViewModel mCommonHeaderViewModel;

  public FragmentNewsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonHeaderBinding layoutCommonHeader, QMUITabSegment tab, FixQMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommonHeader = layoutCommonHeader;
    // Links the included header binding to this one as its container.
    setContainedBinding(this.layoutCommonHeader);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * FragmentNewsTabBindingImpl implements this by storing the value, setting a dirty bit and
   * requesting a rebind. getCommonHeaderViewModel only returns the stored field.
   */
  public abstract void setCommonHeaderViewModel(@Nullable CommonHeaderViewModel commonHeaderViewModel);

  @Nullable
  public CommonHeaderViewModel getCommonHeaderViewModel() {
    return mCommonHeaderViewModel;
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsTabBinding>inflateInternal(inflater, R.layout.fragment_news_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must attach it.
    return ViewDataBinding.<FragmentNewsTabBinding>inflateInternal(inflater, R.layout.fragment_news_tab, null, false, component);
  }

  public static FragmentNewsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the base method picks the generated class for this
    // layout resource.
    return (FragmentNewsTabBinding)bind(component, view, R.layout.fragment_news_tab);
  }
}
