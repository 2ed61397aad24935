/*
 * Wraps the views of the user-protocol dialog layout so callers reach its three text views without
 * repeated lookups. A binding comes from inflate, which builds the layout and hands its root to
 * bind, or from bind called directly on an existing view. bind looks up each text view by ID and
 * stops at the first one that is absent. The root must be a QMUIRoundLinearLayout, because bind
 * casts it to that type.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.teigan.brett.R;

public final class DialogUserProtocolBinding implements ViewBinding {
  @NonNull
  public final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNotAgree;

  @NonNull
  public final TextView tvProtocol;

  public DialogUserProtocolBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvNotAgree, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvNotAgree = tvNotAgree;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so root is always the
    // inflated layout and not the parent. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_user_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserProtocolBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw with its name recorded;
    // it returns only when all three views are found. For example, if tv_not_agree is absent,
    // missingId becomes "tvNotAgree" and the message reads "Missing required view with ID:
    // tvNotAgree".
    missingId: {
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        missingId = "tvAgree";
        break missingId;
      }

      TextView tvNotAgree = rootView.findViewById(R.id.tv_not_agree);
      if (tvNotAgree == null) {
        missingId = "tvNotAgree";
        break missingId;
      }

      TextView tvProtocol = rootView.findViewById(R.id.tv_protocol);
      if (tvProtocol == null) {
        missingId = "tvProtocol";
        break missingId;
      }

      // Throws ClassCastException if the root view is not a QMUIRoundLinearLayout.
      return new DialogUserProtocolBinding((QMUIRoundLinearLayout) rootView, tvAgree, tvNotAgree,
          tvProtocol);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
