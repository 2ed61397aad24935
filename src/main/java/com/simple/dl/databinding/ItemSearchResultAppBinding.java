/*
 * Declares the typed binding for the item_search_result_app layout. It has four view fields (a
 * download button, an icon, a memo and a title) and two variables: an AppSearchResultDataItem view
 * model and a click listener. The constructor only stores the views handed to it by the subclass.
 * The static inflate and bind overloads all resolve R.layout.item_search_result_app, using
 * DataBindingUtil.getDefaultComponent() where no component is passed.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.simple.dl.data.bean.search.AppSearchResultDataItem;
import com.simple.dl.widget.DownloadProgressView;
import com.teigan.brett.R;

public abstract class ItemSearchResultAppBinding extends ViewDataBinding {
    @NonNull
    public final DownloadProgressView btAndroid;
    @NonNull
    public final QMUIRadiusImageView icon;
    @NonNull
    public final TextView memo;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    public AppSearchResultDataItem mViewModel;
    @Nullable
    public View.OnClickListener mOnClickListener;

    public ItemSearchResultAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DownloadProgressView btAndroid
        , QMUIRadiusImageView icon, TextView memo, TextView title
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btAndroid = btAndroid;
        this.icon = icon;
        this.memo = memo;
        this.title = title;
    }
    /**
     * Implementations store the item and queue a rebind that refreshes every view derived from it.
     */
    public abstract void setViewModel(@Nullable AppSearchResultDataItem ViewModel);

    @Nullable
    public AppSearchResultDataItem getViewModel() {
        return mViewModel;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    @Deprecated
    public static ItemSearchResultAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and returns its binding, attaching to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemSearchResultAppBinding>inflateInternal(inflater, R.layout.item_search_result_app, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchResultAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchResultAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchResultAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSearchResultAppBinding>inflateInternal(inflater, R.layout.item_search_result_app, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemSearchResultAppBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base-class bind result is cast to this type.
        return (ItemSearchResultAppBinding)bind(bindingComponent, view, R.layout.item_search_result_app);
    }
    public static ItemSearchResultAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Implementations store the listener, and the subclass applies it to btAndroid only.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
