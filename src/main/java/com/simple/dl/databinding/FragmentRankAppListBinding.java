/*
 * Declares the rank app list binding. It holds the swipe-refresh container and the nested scroll
 * layout, and offers static factories to create or attach it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and bind ends in ViewDataBinding.bind, both with
 * R.layout.fragment_rank_app_list. The result is cast to this type, so the layout must map to a
 * subclass of it.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout;
import com.teigan.brett.R;

public abstract class FragmentRankAppListBinding extends ViewDataBinding {

    public final SwipeRefreshLayout refreshLayoutView;
    @NonNull
    public final QMUIContinuousNestedScrollLayout nestedScrollLayout;

    /**
     * _localFieldCount is forwarded so the concrete subclass can say how many observed fields it
     * tracks.
     */
    public FragmentRankAppListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , QMUIContinuousNestedScrollLayout nestedScrollLayout, SwipeRefreshLayout refreshLayoutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollLayout = nestedScrollLayout;
        this.refreshLayoutView = refreshLayoutView;
    }

    /**
     * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
     */
    public static FragmentRankAppListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the Object-component overload, which inflates with a null parent and does
        // not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRankAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    ViewGroup root, boolean attachToRoot, @Nullable
                                                             Object component) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // parameters.
        return (FragmentRankAppListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_app_list,
                root, attachToRoot, component);
    }

    public static FragmentRankAppListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankAppListBinding bind(@NonNull View view, @Nullable
    Object component) {
        // Ties an already inflated view of this layout to a binding instead of inflating a new
        // one.
        return (FragmentRankAppListBinding) bind(component, view, R.layout.fragment_rank_app_list);
    }

    @NonNull
    @Deprecated
    public static FragmentRankAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
    Object component) {
        // A null parent and attachToRoot false leave the new view detached. The caller must add it
        // to a container.
        return (FragmentRankAppListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_app_list,
                null, false, component);
    }
}
