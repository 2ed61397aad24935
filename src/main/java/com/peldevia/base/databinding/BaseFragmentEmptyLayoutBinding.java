/*
 * Typed access to base_fragment_empty_layout, whose only referenced view is its root FrameLayout.
 * inflate loads the layout, optionally adds it to a parent and hands it to bind, which wraps the
 * root without any child lookups.
 */
package com.peldevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.base.R;

public final class BaseFragmentEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BaseFragmentEmptyLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params, and the add is done explicitly
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_fragment_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentEmptyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new BaseFragmentEmptyLayoutBinding((FrameLayout) rootView);
  }
}
