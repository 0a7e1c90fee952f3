/*
 * Binds the two child views of the ads_break_dialog layout, under a LinearLayout root, to final
 * fields. Inflating goes through bind, which throws with the missing id's resource name if either
 * child is absent.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;

public final class AdsBreakDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAdsBreak;

  public AdsBreakDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAdsBreak) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvAdsBreak = tvAdsBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsBreakDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsBreakDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the view is added below, so bind gets the LinearLayout root and
    // not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ads_break_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsBreakDialogBinding bind(@NonNull View rootView) {
    int id;
    // progress_bar is checked before tv_ads_break, so if both are missing the message names
    // progress_bar.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ads_break;
      TextView tvAdsBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsBreak == null) {
        break missingId;
      }

      return new AdsBreakDialogBinding((LinearLayout) rootView, progressBar, tvAdsBreak);
    }
    // Example: progress_bar is found but tv_ads_break is not, so id holds R.id.tv_ads_break and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
