/*
 * Typed access to base_layout_empty: the root FrameLayout, the fl_empty container and the
 * state_view_msg text. inflate loads the layout and passes it to bind. bind looks up each child by
 * id in turn, then either builds the binding or throws naming the first view it could not find.
 */
package com.peldevia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevia.base.R;

public final class BaseLayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final TextView stateViewMsg;

  public BaseLayoutEmptyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull TextView stateViewMsg) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.stateViewMsg = stateViewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so one bind path serves both cases. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.base_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutEmptyBinding bind(@NonNull View rootView) {
    // The name of the first view that cannot be found ends up in the exception message.
    int id;
    String name;
    missingId: {
      id = R.id.fl_empty;
      name = "flEmpty";
      // findViewById searches the whole subtree, so the view does not need to be a direct child of
      // the root.
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.state_view_msg;
      name = "stateViewMsg";
      TextView stateViewMsg = rootView.findViewById(id);
      if (stateViewMsg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, which matches the @NonNull fields.
      return new BaseLayoutEmptyBinding((FrameLayout) rootView, flEmpty, stateViewMsg);
    }
    // name holds the last lookup tried. For example, it is "stateViewMsg" when fl_empty was found
    // but state_view_msg was not.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
