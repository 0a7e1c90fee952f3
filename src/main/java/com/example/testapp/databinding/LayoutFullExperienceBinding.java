/*
 * Turns an inflated layout_full_experience tree into a binding with four typed children. inflate
 * builds the views detached, attaches them only when asked and passes the root to bind. bind
 * checks btnAds, ctlButton, ctlLoading and imgBack in that order and throws on the first id not
 * found under the root.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

/**
 * Holds the views of layout_full_experience. ctlButton is the premium button and ctlLoading the
 * overlay shown while the rewarded ad loads.
 */
public final class LayoutFullExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAds;

  @NonNull
  public final ConstraintLayout ctlButton;

  @NonNull
  public final ConstraintLayout ctlLoading;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Private, so every instance comes from bind with all four children present.
   */
  private LayoutFullExperienceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAds,
      @NonNull ConstraintLayout ctlButton, @NonNull ConstraintLayout ctlLoading,
      @NonNull AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.btnAds = btnAds;
    this.ctlButton = ctlButton;
    this.ctlLoading = ctlLoading;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root; attaching happens below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_full_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullExperienceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnAds;
      TextView btnAds = ViewBindings.findChildViewById(rootView, id);
      if (btnAds == null) {
        break missingId;
      }

      id = R.id.ctlButton;
      // The generic lookup infers ConstraintLayout from this variable, so a view with this id of
      // another type throws ClassCastException here instead of reaching the missing-id message.
      ConstraintLayout ctlButton = ViewBindings.findChildViewById(rootView, id);
      if (ctlButton == null) {
        break missingId;
      }

      id = R.id.ctlLoading;
      ConstraintLayout ctlLoading = ViewBindings.findChildViewById(rootView, id);
      if (ctlLoading == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a ConstraintLayout fails at this point.
      return new LayoutFullExperienceBinding((ConstraintLayout) rootView, btnAds, ctlButton,
          ctlLoading, imgBack);
    }
    // id still holds the lookup that failed, e.g. R.id.ctlLoading when btnAds and ctlButton were
    // found, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
