/*
 * Wraps the activity_splash_player layout: inflate loads it unattached, and bind wraps the root in
 * a new instance without any child lookup.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teigan.brett.R;

/**
 * View binding for R.layout.activity_splash_player. The root itself carries R.id.appRoot, so
 * appRoot and rootView are the same view.
 */
public final class ActivitySplashPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout appRoot;

  public ActivitySplashPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appRoot) {
    this.rootView = rootView;
    this.appRoot = appRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashPlayerBinding bind(@NonNull View rootView) {
    // Explicit check, since the @NonNull annotation alone does not stop a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout appRoot = (FrameLayout) rootView;
    return new ActivitySplashPlayerBinding((FrameLayout) rootView, appRoot);
  }
}
