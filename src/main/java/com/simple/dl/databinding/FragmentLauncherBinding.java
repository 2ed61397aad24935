/*
 * Abstract binding type for fragment_launcher, which exposes the search field, the refresh layout,
 * the list and a nested binding for the shared header include. It also holds the
 * commonHeaderViewModel variable, which subclasses pass on to that header binding. The static
 * inflate and bind overloads go to ViewDataBinding with the fragment_launcher layout id, and the
 * result is cast to this type. The constructor links the header binding to this one, so
 * invalidation and rebinding of the header follow this binding.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.simple.dl.module.home.commonheader.CommonHeaderViewModel;
import com.teigan.brett.R;

/**
 * Base binding for fragment_launcher: the shared header include, the search entry and the
 * refreshable list, plus the commonHeaderViewModel variable that goes to the header.
 */
public abstract class FragmentLauncherBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonHeaderBinding layoutCommonHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final TextView search;

  /**
   * This field is written only through setCommonHeaderViewModel in the subclass and is read back
   * by the getter and by executeBindings. It is null until a view model is set.
   */
  @Bindable
  public CommonHeaderViewModel mCommonHeaderViewModel;

  /**
   * The included header arrives as a ready binding, not as a view, and the other three are plain
   * views found by the subclass.
   */
  public FragmentLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonHeaderBinding layoutCommonHeader, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView, TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCommonHeader = layoutCommonHeader;
    // Registering the header as a contained binding makes it a child of this binding, so its
    // rebinds are driven from here instead of on its own.
    setContainedBinding(this.layoutCommonHeader);
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
    this.search = search;
  }

  /**
   * Implementations must store the value, flag it dirty and request a rebind so that the header
   * receives it.
   */
  public abstract void setCommonHeaderViewModel(@Nullable CommonHeaderViewModel commonHeaderViewModel);

  @Nullable
  public CommonHeaderViewModel getCommonHeaderViewModel() {
    // This returns whatever was last set, including null.
    return mCommonHeaderViewModel;
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentLauncherBinding>inflateInternal(inflater, R.layout.fragment_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentLauncherBinding>inflateInternal(inflater, R.layout.fragment_launcher, null, false, component);
  }

  public static FragmentLauncherBinding bind(@NonNull View view) {
    // Use this overload to wrap a view that was already inflated from fragment_launcher.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLauncherBinding)bind(component, view, R.layout.fragment_launcher);
  }
}
