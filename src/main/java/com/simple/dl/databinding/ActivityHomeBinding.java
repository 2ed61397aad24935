/*
 * Abstract base of the home screen's binding: it holds six view fields and routes every inflate
 * and bind overload to ViewDataBinding with R.layout.activity_home, which returns the concrete
 * subclass. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.widget.tab.StableFragmentTabHost;
import com.teigan.brett.R;

/**
 * Base binding for activity_home: the tab host with its content area and tab bar, the fake
 * status bar, and the splash area with its ad container. No variables.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout layContent;

  @NonNull
  public final FrameLayout splashLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final StableFragmentTabHost tabhost;

  /**
   * Views arrive in alphabetical order of their field names; ActivityHomeBindingImpl passes them
   * from its slot array in exactly this order, so the two must change together.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View fakeStatusBar, FrameLayout layContent, FrameLayout splashLayout,
      LinearLayout tabLayout, StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.fakeStatusBar = fakeStatusBar;
    this.layContent = layContent;
    this.splashLayout = splashLayout;
    this.tabLayout = tabLayout;
    this.tabhost = tabhost;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; root may be null when
    // it is false.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller adds binding.getRoot() itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_home; the result is cast to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
