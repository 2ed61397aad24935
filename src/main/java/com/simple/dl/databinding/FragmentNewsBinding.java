/*
 * Holds the fragment_news views and the two variables its layout binds: the hosting NewsFragment
 * and a CommonHeaderViewModel. The constructor receives views that have already been found,
 * including the included header's own binding, and links that binding in as a child. The setters
 * are abstract, and the getters return whatever was last stored in the fields. Inflate and bind
 * overloads without a component supply DataBindingUtil's default component and pass
 * R.layout.fragment_news to the ViewDataBinding helpers.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.module.home.commonheader.CommonHeaderViewModel;
import com.simple.dl.module.home.news.NewsFragment;
import com.teigan.brett.R;

import me.jingbin.progress.WebProgress;

/**
 * Base binding for fragment_news: the shared header include, the news WebView and its progress
 * bar, plus the component (the fragment, for the close button) and commonHeaderViewModel
 * variables.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonHeaderBinding layoutCommonHeader;

  @NonNull
  public final WebProgress webViewProgress;

  @NonNull
  public final WebView webview;

  /**
   * Starts null. getComponent returns the value exactly as it was stored.
   */
  @Bindable
  public NewsFragment mComponent;

  @Bindable
  public CommonHeaderViewModel mCommonHeaderViewModel;

  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonHeaderBinding layoutCommonHeader, WebProgress webViewProgress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommonHeader = layoutCommonHeader;
    // Registers the header binding as contained in this one, so rebind requests from the header go
    // through this binding.
    setContainedBinding(this.layoutCommonHeader);
    this.webViewProgress = webViewProgress;
    this.webview = webview;
  }

  public abstract void setComponent(@Nullable NewsFragment component);

  @Nullable
  public NewsFragment getComponent() {
    return mComponent;
  }

  public abstract void setCommonHeaderViewModel(@Nullable CommonHeaderViewModel commonHeaderViewModel);

  @Nullable
  public CommonHeaderViewModel getCommonHeaderViewModel() {
    return mCommonHeaderViewModel;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view was made for fragment_news.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
