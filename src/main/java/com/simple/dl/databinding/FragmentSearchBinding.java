/*
 * Declares the search fragment binding. It exposes eight views of R.layout.fragment_search and a
 * SearchViewModel variable. The static inflate and bind overloads create or attach the binding
 * through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract: a concrete subclass stores the
 * model in mViewModel, which getViewModel returns as is.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.teigan.brett.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    public final QMUIFloatLayout historyLayout;
    public final FrameLayout adContainer;
    public final FrameLayout errorContain;
    public final RecyclerView hotRecycleView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final RecyclerView autoComplete;
    public final EditText edit;
    /**
     * Null until a subclass's setViewModel stores a model. Nothing here sets it.
     */
    @Nullable
    public com.simple.dl.module.search.SearchViewModel mViewModel;

    /**
     * The parameters come in a different order from the field declarations. Each is assigned by
     * name, so subclasses must pass views in this parameter order.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer, RecyclerView autoComplete, EditText edit, FrameLayout errorContain, QMUIFloatLayout historyLayout, RecyclerView hotRecycleView, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.autoComplete = autoComplete;
        this.edit = edit;
        this.errorContain = errorContain;
        this.historyLayout = historyLayout;
        this.hotRecycleView = hotRecycleView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the Object-component overload, so the view is inflated with no parent and
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public com.simple.dl.module.search.SearchViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout. The cast expects the layout to map to a subclass
        // of this type.
        return (FragmentSearchBinding) bind(component, view, R.layout.fragment_search);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view joins root. With false, root only supplies layout
        // parameters.
        return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the view detached for the caller to add.
        return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    /**
     * Implementations store the model, and it is then returned by getViewModel.
     */
    public abstract void setViewModel(@Nullable com.simple.dl.module.search.SearchViewModel viewModel);
}
