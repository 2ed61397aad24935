/*
 * Declares the typed binding for the item_search_result_hot layout: one TextView field, title, and
 * a HotSearchSearchResultDataItem view model. The constructor only stores the title view given by
 * the subclass. The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.item_search_result_hot, supplying DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.data.bean.search.HotSearchSearchResultDataItem;
import com.teigan.brett.R;

public abstract class ItemSearchResultHotBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    public HotSearchSearchResultDataItem mViewModel;

    public ItemSearchResultHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        ) {
        // _localFieldCount is the number of observable slots the subclass reserves, and title must
        // already be the view taken from the mapped bindings.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    /**
     * Implementations store the item in mViewModel and queue a rebind.
     */
    public abstract void setViewModel(@Nullable HotSearchSearchResultDataItem ViewModel);

    @Nullable
    public HotSearchSearchResultDataItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The attach flag decides whether the inflated view is added to root.
        return ViewDataBinding.<ItemSearchResultHotBinding>inflateInternal(inflater, R.layout.item_search_result_hot, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchResultHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchResultHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchResultHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSearchResultHotBinding>inflateInternal(inflater, R.layout.item_search_result_hot, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemSearchResultHotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base-class bind result is cast to this type.
        return (ItemSearchResultHotBinding)bind(bindingComponent, view, R.layout.item_search_result_hot);
    }
    public static ItemSearchResultHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
