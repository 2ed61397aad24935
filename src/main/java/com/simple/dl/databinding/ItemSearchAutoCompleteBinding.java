/*
 * Declares the typed binding for the item_search_auto_complete layout, whose only variable is a
 * String view model kept in mViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The variants
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSearchAutoCompleteBinding extends ViewDataBinding {
    // variables
    @Nullable
    public String mViewModel;

    public ItemSearchAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations are expected to store the value and schedule a rebind; the getter returns
     * the stored field unchanged.
     */
    public abstract void setViewModel(@Nullable String ViewModel);

    @Nullable
    public String getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static ItemSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSearchAutoCompleteBinding>inflateInternal(inflater, R.layout.item_search_auto_complete, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag are passed through unchanged; only the component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the view is inflated with no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSearchAutoCompleteBinding>inflateInternal(inflater, R.layout.item_search_auto_complete, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemSearchAutoCompleteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of the base-class bind to this type.
        return (ItemSearchAutoCompleteBinding)bind(bindingComponent, view, R.layout.item_search_auto_complete);
    }
    public static ItemSearchAutoCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
