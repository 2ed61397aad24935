/*
 * Binds the item_coin row through view binding. It holds the RelativeLayout root and three
 * TextViews for the title, reward name and date. It has no data variables and no rebind logic:
 * bind looks each view up once and fails fast if one is absent.
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teigan.brett.R;

public final class ItemCoinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvTitle;

  public ItemCoinBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvRewardName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvRewardName = tvRewardName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the root is added by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of the labeled block with that view's name, so only the first
    // missing one is reported, e.g. "Missing required view with ID: tvDate".
    missingId: {
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        missingId = "tvDate";
        break missingId;
      }

      TextView tvRewardName = rootView.findViewById(R.id.tv_reward_name);
      if (tvRewardName == null) {
        missingId = "tvRewardName";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemCoinBinding((RelativeLayout) rootView, tvDate, tvRewardName, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
