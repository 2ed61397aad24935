/*
 * Typed access to base_root_with_qmuitopbar_layout: a LinearLayout root whose tree contains a
 * QMUITopBar, a FrameLayout content area and a LinearLayout with id appRoot. inflate creates and
 * optionally attaches the tree. bind resolves the three ids in the order appContent, appRoot,
 * appToolbar before building the binding.
 */
package com.peldevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.peldevia.base.R;

public final class BaseRootWithQmuitopbarLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout appContent;

  @NonNull
  public final LinearLayout appRoot;

  @NonNull
  public final QMUITopBar appToolbar;

  public BaseRootWithQmuitopbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout appContent, @NonNull LinearLayout appRoot,
      @NonNull QMUITopBar appToolbar) {
    this.rootView = rootView;
    this.appContent = appContent;
    this.appRoot = appRoot;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRootWithQmuitopbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRootWithQmuitopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.base_root_with_qmuitopbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRootWithQmuitopbarLayoutBinding bind(@NonNull View rootView) {
    // The name of the first view that cannot be found ends up in the exception message.
    int id;
    String name;
    // Any failed lookup jumps past the return to the throw, with name set to the view that failed.
    missingId: {
      id = R.id.appContent;
      name = "appContent";
      FrameLayout appContent = rootView.findViewById(id);
      if (appContent == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so appRoot may be the same LinearLayout as
      // rootView.
      id = R.id.appRoot;
      name = "appRoot";
      LinearLayout appRoot = rootView.findViewById(id);
      if (appRoot == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      name = "appToolbar";
      QMUITopBar appToolbar = rootView.findViewById(id);
      if (appToolbar == null) {
        break missingId;
      }

      // rootView and appRoot are passed separately even when they are the same view. The cast
      // requires a LinearLayout root.
      return new BaseRootWithQmuitopbarLayoutBinding((LinearLayout) rootView, appContent, appRoot,
          appToolbar);
    }
    // For example, a layout lacking only the toolbar passes the first two lookups and throws with
    // "appToolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
