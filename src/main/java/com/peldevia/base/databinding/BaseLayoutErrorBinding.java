/*
 * Typed access to base_layout_error: the root FrameLayout, a QMUIRoundButton for retry and a
 * message TextView. inflate creates the view tree and delegates to bind. bind resolves the button
 * first and the message second, so a layout missing both reports the button.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.peldevia.base.R;

public final class BaseLayoutErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton stateViewBtRetry;

  @NonNull
  public final TextView stateViewMsg;

  public BaseLayoutErrorBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton stateViewBtRetry, @NonNull TextView stateViewMsg) {
    this.rootView = rootView;
    this.stateViewBtRetry = stateViewBtRetry;
    this.stateViewMsg = stateViewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation and must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.base_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutErrorBinding bind(@NonNull View rootView) {
    // The name of the first view that cannot be found ends up in the exception message.
    int id;
    String name;
    missingId: {
      id = R.id.state_view_bt_retry;
      name = "stateViewBtRetry";
      // The lookup is typed by assignment, so a view with this id but of another class throws
      // ClassCastException before the null check is reached.
      QMUIRoundButton stateViewBtRetry = rootView.findViewById(id);
      if (stateViewBtRetry == null) {
        break missingId;
      }

      id = R.id.state_view_msg;
      name = "stateViewMsg";
      TextView stateViewMsg = rootView.findViewById(id);
      if (stateViewMsg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new BaseLayoutErrorBinding((FrameLayout) rootView, stateViewBtRetry, stateViewMsg);
    }
    // This NullPointerException reports a layout that lacks a view the binding requires, not a
    // null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
