/*
 * Turns an inflated layout_finish_drawing tree into a binding with four typed children. Both
 * inflate overloads end in bind, which searches below the root for btnBackToHome, btnTakePhoto,
 * cluNative and imgBack in that order and throws on the first one absent.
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
import com.norribex.admodule.manager.CustomNativeView;

/**
 * Holds the four child views of layout_finish_drawing. Every field is non-null once an instance
 * exists, because bind refuses a layout that lacks any of them.
 */
public final class LayoutFinishDrawingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackToHome;

  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Private: instances come only from bind, which has already checked each view.
   */
  private LayoutFinishDrawingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackToHome, @NonNull TextView btnTakePhoto,
      @NonNull CustomNativeView cluNative, @NonNull AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.btnTakePhoto = btnTakePhoto;
    this.cluNative = cluNative;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinishDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, giving a view tree that is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With true, the inflater would return the parent, and bind would
    // look in the parent instead of the layout root.
    View root = inflater.inflate(R.layout.layout_finish_drawing, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishDrawingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before every lookup, so after a break it holds the first id that came back null;
    // lookups later in the block are skipped.
    missingId: {
      id = R.id.btnBackToHome;
      TextView btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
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

      // Casting the root needs it to be a ConstraintLayout; otherwise ClassCastException is thrown
      // here, after all four children were found.
      return new LayoutFinishDrawingBinding((ConstraintLayout) rootView, btnBackToHome,
          btnTakePhoto, cluNative, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
