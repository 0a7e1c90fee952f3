/*
 * Inflates or wraps the layout_popup_take_photo view tree and exposes its root ConstraintLayout
 * plus four required children as final fields. Both inflate overloads end in bind. bind looks each
 * child up by id and either builds the holder or throws naming the first absent view, so a
 * returned instance never has a null field.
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

public final class LayoutPopupTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final TextView tvContent;

  private LayoutPopupTakePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull CustomNativeView cluNative, @NonNull AppCompatImageView imgSuccess,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cluNative = cluNative;
    this.imgSuccess = imgSuccess;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterward; passing
    // parent still lets the root take layout params from it. With attachToParent true and parent
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_popup_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupTakePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching so that, on break, id holds the missing view's id.
    // Checks run in field order, so if btnOk and tvContent are both absent, the message names
    // btnOk.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new LayoutPopupTakePhotoBinding((ConstraintLayout) rootView, btnOk, cluNative,
          imgSuccess, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
