/*
 * Abstract binding for the activity_webapp layout that exposes its progress bar, its WebView and a
 * WebAppActivity component variable. The static inflate and bind factories all resolve to
 * ViewDataBinding with R.layout.activity_webapp. The overloads without a component argument fill
 * in DataBindingUtil's default component. A concrete subclass implements setComponent and decides
 * how the component reaches the views.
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

import me.jingbin.progress.WebProgress;

public abstract class ActivityWebappBinding extends ViewDataBinding {

    public final WebProgress webViewProgress;

    public final WebView webview;

    /**
     * Holds whatever the subclass's setComponent stored; getComponent returns it unchanged.
     */
    public WebAppActivity mComponent;

    public ActivityWebappBinding(Object _bindingComponent, View _root, int _localFieldCount, WebProgress webViewProgress, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewProgress = webViewProgress;
        this.webview = webview;
    }

    public abstract void setComponent(WebAppActivity component);

    public WebAppActivity getComponent() {
        return mComponent;
    }

    @NonNull
    public static ActivityWebappBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which leads to inflating with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebappBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached, so the
        // caller must add it to a view hierarchy.
        return ViewDataBinding.<ActivityWebappBinding>inflateInternal(inflater, R.layout.activity_webapp, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWebappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root as part of inflation.
        return ViewDataBinding.<ActivityWebappBinding>inflateInternal(inflater, R.layout.activity_webapp, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebappBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebappBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_webapp layout; the result is cast to this type.
        return (ActivityWebappBinding)bind(bindingComponent, view, R.layout.activity_webapp);
    }

}
