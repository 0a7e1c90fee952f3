/*
 * Binds the back icon and two buttons of layout_need_permission. inflate builds the tree from the
 * layout and passes the root to bind, which finds each child by ID and throws, naming the first
 * one that is absent. The fields are final and set only in the private constructor, so a binding
 * always carries all three views.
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
 * Holds the three buttons of layout_need_permission, the dialog shown when a permission was
 * denied.
 */
public final class LayoutNeedPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGoToSetting;

  @NonNull
  public final AppCompatImageView imgBack;

  private LayoutNeedPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnGoToSetting,
      @NonNull AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGoToSetting = btnGoToSetting;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNeedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and its layout_ attributes have no parent to generate params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNeedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Adding the root below keeps root as the
    // layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_need_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNeedPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so after a break id names the view that was not found. When
    // several are missing, btnCancel's ID is reported before the others.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGoToSetting;
      TextView btnGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSetting == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutNeedPermissionBinding((ConstraintLayout) rootView, btnCancel, btnGoToSetting,
          imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
