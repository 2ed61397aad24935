/*
 * Abstract binding for the activity_webview layout that exposes its WebView and a WebAppActivity
 * component variable. The static inflate and bind factories resolve to ViewDataBinding with
 * R.layout.activity_webview. The overloads without a component argument pass DataBindingUtil's
 * default component. A concrete subclass implements setComponent.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.module.webviewapp.WebAppActivity;
import com.teigan.brett.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

    public final WebView webview;

    /**
     * Set only by the subclass's setComponent; getComponent returns it as stored.
     */
    public WebAppActivity mComponent;

    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    public abstract void setComponent(WebAppActivity component);

    public WebAppActivity getComponent() {
        return mComponent;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller adds the root
        // itself.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the layout is added to root during inflation.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_webview layout, because the result is cast to
        // this type.
        return (ActivityWebviewBinding)bind(bindingComponent, view, R.layout.activity_webview);
    }

}
