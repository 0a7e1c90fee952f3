/*
 * Binds the views of layout_how_to_use to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up each child by ID and fails on the
 * first one it cannot find. The fields are final and set once in the private constructor, so a
 * binding either holds the full set of views or is never made. Callers keep the binding and reach
 * the views through its fields and getRoot.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;
import com.norribex.admodule.manager.CustomNativeView;

/**
 * Holds the views of layout_how_to_use. nestView is a direct child of the ConstraintLayout root,
 * so PopupHowtoUse can give it ConstraintLayout params; the video, the buttons and the native ad
 * sit inside it.
 */
public final class LayoutHowToUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final VideoView vView;

  private LayoutHowToUseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull CustomNativeView cluNative, @NonNull AppCompatImageView imgBack,
      @NonNull NestedScrollView nestView, @NonNull VideoView vView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cluNative = cluNative;
    this.imgBack = imgBack;
    this.nestView = nestView;
    this.vView = vView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and with no parent its layout_ attributes have nothing to
    // generate params from, so the caller gives it params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens below,
    // so bind receives the inflated root and not the parent. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToUseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nestView;
      NestedScrollView nestView = ViewBindings.findChildViewById(rootView, id);
      if (nestView == null) {
        break missingId;
      }

      id = R.id.vView;
      VideoView vView = ViewBindings.findChildViewById(rootView, id);
      if (vView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. Lookups
      // run in field order, so when several views are missing, btnSave's ID is reported first.
      return new LayoutHowToUseBinding((ConstraintLayout) rootView, btnSave, cluNative, imgBack,
          nestView, vView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows the
    // name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
