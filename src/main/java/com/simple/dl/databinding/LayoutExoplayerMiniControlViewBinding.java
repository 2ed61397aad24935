/*
 * Holds direct references to the pause and play buttons and the time bar of
 * layout_exoplayer_mini_control_view, under a ConstraintLayout root. inflate creates the view tree
 * and hands it to bind, which looks up each child by id. bind builds the holder only when all
 * three are present and otherwise throws, naming the first one missing.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.teigan.brett.R;

public final class LayoutExoplayerMiniControlViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final DefaultTimeBar exoProgress;

  public LayoutExoplayerMiniControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExoplayerMiniControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExoplayerMiniControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params are resolved; the view is added by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_exoplayer_mini_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExoplayerMiniControlViewBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw with that view's name;
    // lookups run in the order pause, play, progress.
    missing: {
      ImageButton exoPause = (ImageButton) rootView.findViewById(R.id.exo_pause);
      if (exoPause == null) {
        missingId = "exoPause";
        break missing;
      }

      ImageButton exoPlay = (ImageButton) rootView.findViewById(R.id.exo_play);
      if (exoPlay == null) {
        missingId = "exoPlay";
        break missing;
      }

      DefaultTimeBar exoProgress = (DefaultTimeBar) rootView.findViewById(R.id.exo_progress);
      if (exoProgress == null) {
        missingId = "exoProgress";
        break missing;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutExoplayerMiniControlViewBinding((ConstraintLayout) rootView, exoPause,
          exoPlay, exoProgress);
    }
    // Example: a root lacking exo_play yields "Missing required view with ID: exoPlay", even if
    // exo_progress is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
