/*
 * Typed access to the views of base_layout_loading: a rounded container with a loading indicator
 * and a message, plus a states_content FrameLayout. inflate produces the tree, and bind checks
 * four ids in a fixed order. It builds the binding only when all four resolve, and otherwise
 * throws with the name of the first one missing.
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

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.peldevia.base.R;

public final class BaseLayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout loadingContainer;

  @NonNull
  public final QMUILoadingView pbLoading;

  @NonNull
  public final TextView stateViewMsg;

  @NonNull
  public final FrameLayout statesContent;

  public BaseLayoutLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundLinearLayout loadingContainer, @NonNull QMUILoadingView pbLoading,
      @NonNull TextView stateViewMsg, @NonNull FrameLayout statesContent) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.pbLoading = pbLoading;
    this.stateViewMsg = stateViewMsg;
    this.statesContent = statesContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflate time. It must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.base_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoadingBinding bind(@NonNull View rootView) {
    // The name of the first view that cannot be found ends up in the exception message.
    int id;
    String name;
    // A failed lookup breaks out of this labeled block to the single throw below, with id and name
    // already set to the view that failed.
    missingId: {
      id = R.id.loadingContainer;
      name = "loadingContainer";
      // Lookups run in the order loadingContainer, pbLoading, stateViewMsg, statesContent, and the
      // first null stops the search.
      QMUIRoundLinearLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      name = "pbLoading";
      QMUILoadingView pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.state_view_msg;
      name = "stateViewMsg";
      TextView stateViewMsg = rootView.findViewById(id);
      if (stateViewMsg == null) {
        break missingId;
      }

      // For example, if only states_content were absent, the three earlier lookups pass and the
      // message reads "Missing required view with ID: statesContent".
      id = R.id.states_content;
      name = "statesContent";
      FrameLayout statesContent = rootView.findViewById(id);
      if (statesContent == null) {
        break missingId;
      }

      // Every referenced view is non-null here, and the root is cast to FrameLayout.
      return new BaseLayoutLoadingBinding((FrameLayout) rootView, loadingContainer, pbLoading,
          stateViewMsg, statesContent);
    }
    // Uses the name set just before the failed lookup, never a later one.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
