/*
 * Gives typed access to the button and title of layout_job_toast under a LinearLayout root.
 * inflate builds the tree and delegates to bind, which finds both children by id and throws a
 * NullPointerException naming the first that is absent.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.teigan.brett.R;

public final class LayoutJobToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final TextView title;

  public LayoutJobToastBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton button,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately so bind still receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_job_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobToastBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      // button is checked before title, so if both are missing the message names button.
      QMUIRoundButton button = (QMUIRoundButton) rootView.findViewById(R.id.button);
      if (button == null) {
        missingId = "button";
        break missing;
      }

      TextView title = (TextView) rootView.findViewById(com.teigan.brett.R.id.title);
      if (title == null) {
        missingId = "title";
        break missing;
      }

      // rootView must be a LinearLayout or the cast fails.
      return new LayoutJobToastBinding((LinearLayout) rootView, button, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
