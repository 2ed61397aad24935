/*
 * Binds the fragment_video_list layout to a CommonHeaderViewModel and exposes the layout's root
 * FrameLayout and RecyclerView as final fields. Every static inflate and bind overload ends in the
 * ViewDataBinding helper inflateInternal or bind, passing the fragment_video_list layout id and
 * the default binding component when the caller gives none, then casts the result to this type.
 * The concrete subclass supplies setCommonHeaderViewModel, which stores the model for
 * getCommonHeaderViewModel and schedules a rebind.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.simple.dl.module.home.commonheader.CommonHeaderViewModel;
import com.teigan.brett.R;

public abstract class FragmentVideoListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout appContent;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stays null until setCommonHeaderViewModel runs, and getCommonHeaderViewModel returns it
     * unchanged.
     */
    @Bindable
    public CommonHeaderViewModel mCommonHeaderViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the two views are
     * stored as given, already located by the subclass.
     */
    public FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout appContent, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appContent = appContent;
        this.recyclerView = recyclerView;
    }

    public abstract void setCommonHeaderViewModel(
            @Nullable CommonHeaderViewModel commonHeaderViewModel);

    @Nullable
    public CommonHeaderViewModel getCommonHeaderViewModel() {
        return mCommonHeaderViewModel;
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id mapping to this binding type, so a mismatch would fail
        // here with a ClassCastException.
        return (FragmentVideoListBinding) inflateInternal(inflater, R.layout.fragment_video_list, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view that the caller must
        // place itself.
        return (FragmentVideoListBinding) inflateInternal(inflater, R.layout.fragment_video_list, null,
                false, component);
    }

    public static FragmentVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that was already inflated instead of inflating a new one, and casts the
        // same way as inflate.
        return (FragmentVideoListBinding) bind(component, view, R.layout.fragment_video_list);
    }
}
