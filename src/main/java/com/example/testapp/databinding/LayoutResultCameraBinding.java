/*
 * Binds the layout_result_camera view tree to a holder of typed, non-null references: the
 * ConstraintLayout root and six children, including a CornerImageView and a CustomNativeView.
 * inflate builds the tree from the layout resource and hands it to bind, and bind can also be
 * called on a view already inflated elsewhere. Callers read the public final fields after one of
 * these static factories returns. The constructor is private, so an instance only exists once
 * every child has been found.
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

import com.norribex.admodule.manager.CustomNativeView;
import com.example.testapp.R;
import com.example.testapp.customview.CornerImageView;

public final class LayoutResultCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final TextView btnTakeOther;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final CornerImageView imgSuccess;

  @NonNull
  public final TextView tvContent;

  private LayoutResultCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnSave, @NonNull TextView btnTakeOther,
      @NonNull CustomNativeView cluNative, @NonNull AppCompatImageView imgBack,
      @NonNull CornerImageView imgSuccess, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnTakeOther = btnTakeOther;
    this.cluNative = cluNative;
    this.imgBack = imgBack;
    this.imgSuccess = imgSuccess;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the false here returns the layout's own
    // root, which is then added with addView when requested.
    View root = inflater.inflate(R.layout.layout_result_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Six lookups run in field order, btnSave first and tvContent last, each storing its id before
    // searching; a null result breaks out with that id still set.
    missingId: {
      id = R.id.btnSave;
      AppCompatImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTakeOther;
      TextView btnTakeOther = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeOther == null) {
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

      id = R.id.imgSuccess;
      // The lookup infers its type from the variable, so a view with id imgSuccess that is not a
      // CornerImageView throws ClassCastException here rather than reaching the missing-view path.
      CornerImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutResultCameraBinding((ConstraintLayout) rootView, btnSave, btnTakeOther,
          cluNative, imgBack, imgSuccess, tvContent);
    }
    // getResourceName gives the full package:type/entry form, so a missing btnTakeOther yields a
    // message ending in id/btnTakeOther after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
