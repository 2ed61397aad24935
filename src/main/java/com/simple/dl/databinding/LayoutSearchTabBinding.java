/*
 * Declares the two variables of layout_search_tab: the facet the tab shows and a LiveData holding
 * the selected facet. It also inflates that layout. The setters are abstract, and the getters
 * return the fields as last stored. The three-argument inflate fills in DataBindingUtil's default
 * component and calls the deprecated four-argument form, which passes R.layout.layout_search_tab
 * to ViewDataBinding.inflateInternal.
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
import androidx.lifecycle.MutableLiveData;

import com.simple.dl.data.bean.search.Facet;
import com.teigan.brett.R;

/**
 * Base binding for layout_search_tab: one search-result tab showing a Facet, marked as selected
 * while selectTag holds that same facet.
 */
public abstract class LayoutSearchTabBinding extends ViewDataBinding {
  /**
   * Several tabs can be handed the same LiveData, so each tab compares its own facet against one
   * shared selection.
   */
  @Bindable
  public MutableLiveData<Facet> mSelectTag;

  @Bindable
  public Facet mViewModel;

  public LayoutSearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectTag(@Nullable MutableLiveData<Facet> selectTag);

  @Nullable
  public MutableLiveData<Facet> getSelectTag() {
    return mSelectTag;
  }

  public abstract void setViewModel(@Nullable Facet viewModel);

  @Nullable
  public Facet getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the caller decides whether the tab is
    // attached.
    return ViewDataBinding.<LayoutSearchTabBinding>inflateInternal(inflater, R.layout.layout_search_tab, root, attachToRoot, component);
  }
}
