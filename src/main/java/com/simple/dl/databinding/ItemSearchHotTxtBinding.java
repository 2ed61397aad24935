/*
 * Declares the typed binding for the item_search_hot_txt layout, which holds one String view
 * model. The static inflate and bind overloads resolve that layout id through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those lacking a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

public abstract class ItemSearchHotTxtBinding extends ViewDataBinding {
    // variables
    @Nullable
    public String mViewModel;

    public ItemSearchHotTxtBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations are expected to store the string in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable String ViewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static ItemSearchHotTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ItemSearchHotTxtBinding>inflateInternal(inflater, R.layout.item_search_hot_txt, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchHotTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchHotTxtBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component, so no parent is given
        // and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchHotTxtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSearchHotTxtBinding>inflateInternal(inflater, R.layout.item_search_hot_txt, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemSearchHotTxtBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base-class bind result is cast to this type.
        return (ItemSearchHotTxtBinding)bind(bindingComponent, view, R.layout.item_search_hot_txt);
    }
    public static ItemSearchHotTxtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
