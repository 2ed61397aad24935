/*
 * Declares the binding type for the activity_withdraw_progress layout, exposing its back image and
 * toolbar and offering static bind and inflate entry points. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). They then pass through to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_withdraw_progress, whose result is returned as this type.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teigan.brett.R;

public abstract class ActivityWithdrawProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout toolbar;
    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks, passed
     * straight to ViewDataBinding.
     */
    public ActivityWithdrawProgressBinding(Object dataBindingComponent, View root, int _localFieldCount,
        ImageView back, ConstraintLayout toolbar
        ) {
        super(dataBindingComponent, root, _localFieldCount);
        this.back = back;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityWithdrawProgressBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ActivityWithdrawProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWithdrawProgressBinding>inflateInternal(inflater, R.layout.activity_withdraw_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithdrawProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_withdraw_progress, the layout id
        // passed to ViewDataBinding.bind.
        return (ActivityWithdrawProgressBinding) ViewDataBinding.bind(component, view, R.layout.activity_withdraw_progress);
    }

    @NonNull
    public static ActivityWithdrawProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWithdrawProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // its hierarchy.
        return ViewDataBinding.<ActivityWithdrawProgressBinding>inflateInternal(inflater, R.layout.activity_withdraw_progress, null, false, component);
    }
}
