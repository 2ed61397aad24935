/*
 * Abstract binding for the activity_withdraw layout. It exposes nine views as final fields
 * (account, adContainer, back, broadcastPic, lockLayout, redpackAmount, redpackTxt, textSwitcher,
 * toolbar) plus a WithdrawActivity component variable. The static inflate and bind factories
 * resolve to ViewDataBinding with R.layout.activity_withdraw. The overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass implements setComponent.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.module.home.profile.WithdrawActivity;
import com.teigan.brett.R;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {

    public final EditText account;

    public final FrameLayout adContainer;

    public final ImageView back;

    public final ImageView broadcastPic;

    public final FrameLayout lockLayout;

    public final TextView redpackAmount;

    public final TextView redpackTxt;

    public final TextSwitcher textSwitcher;

    public final ConstraintLayout toolbar;

    /**
     * Stored by the subclass's setComponent and returned as is by getComponent.
     */
    public WithdrawActivity mComponent;

    /**
     * A subclass passes the views in this fixed order, and each is assigned to the field of the
     * same name, so swapping two arguments of the same type would swap those fields.
     */
    public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText account, FrameLayout adContainer, ImageView back, ImageView broadcastPic, FrameLayout lockLayout, TextView redpackAmount, TextView redpackTxt, TextSwitcher textSwitcher, ConstraintLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.adContainer = adContainer;
        this.back = back;
        this.broadcastPic = broadcastPic;
        this.lockLayout = lockLayout;
        this.redpackAmount = redpackAmount;
        this.redpackTxt = redpackTxt;
        this.textSwitcher = textSwitcher;
        this.toolbar = toolbar;
    }

    /**
     * Each subclass defines how the component is stored and whether setting it schedules a rebind.
     */
    public abstract void setComponent(WithdrawActivity component);

    public WithdrawActivity getComponent() {
        return mComponent;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root comes back unattached, because the parent is null and attachToRoot is false.
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root is attached to the parent during inflation only when attachToRoot is true.
        return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_withdraw layout; the result is cast to this
        // type.
        return (ActivityWithdrawBinding)bind(bindingComponent, view, R.layout.activity_withdraw);
    }

}
