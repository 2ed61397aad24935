/*
 * Declares the binding type for the application fragment layout, exposing its category list, tab
 * layout and pager as final fields. Three bindable variables are held in m-fields that the getters
 * return: the ApplicationFragment component, a click listener and an ApplicationViewModel. Their
 * setters are abstract; FragmentApplicationBindingImpl implements them by setting dirty flags and
 * requesting a rebind. The static inflate and bind overloads end in ViewDataBinding with the
 * fragment_application layout, using the default component unless one is given.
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

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.simple.dl.module.home.application.ApplicationFragment;
import com.simple.dl.module.home.application.ApplicationViewModel;
import com.teigan.brett.R;

public abstract class FragmentApplicationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView category;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Set through setComponent. FragmentApplicationBindingImpl reads its mOnCategoryClickListener
   * when it binds the category list.
   */
  @Bindable
  public ApplicationFragment mComponent;

  /**
   * FragmentApplicationBindingImpl applies this listener to the root of the included common
   * header.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Its lSelectTabCategoryList LiveData supplies the list shown in the category RecyclerView.
   */
  @Bindable
  public ApplicationViewModel mViewModel;

  /**
   * The subclass passes a local field count of 1, covering the single LiveData it observes.
   */
  public FragmentApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView category, TabLayout tabLayout, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setComponent(@Nullable ApplicationFragment component);

  @Nullable
  public ApplicationFragment getComponent() {
    return mComponent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ApplicationViewModel viewModel);

  @Nullable
  public ApplicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout ID ties this binding type to fragment_application.
    return ViewDataBinding.<FragmentApplicationBinding>inflateInternal(inflater, R.layout.fragment_application, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationBinding>inflateInternal(inflater, R.layout.fragment_application, null, false, component);
  }

  @NonNull
  public static FragmentApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_application.
    return (FragmentApplicationBinding)bind(component, view, R.layout.fragment_application);
  }
}
