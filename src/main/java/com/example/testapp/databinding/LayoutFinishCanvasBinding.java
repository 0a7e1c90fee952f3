/*
 * Wraps an inflated layout_finish_canvas tree. inflate inflates detached, adds the root to the
 * parent on request and then calls bind. bind finds each of the four child views by id, in order,
 * and returns a binding only when all are present; otherwise it throws with the name of the first
 * one missing.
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
 * Holds the four child views of layout_finish_canvas: the two save choices, the close button and
 * the native ad slot.
 */
public final class LayoutFinishCanvasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSaveWithTemp;

  /**
   * bind needs a view of exactly this class, or a subclass, under the cluNative id.
   */
  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Reachable only from bind, which has already rejected a null for every argument.
   */
  private LayoutFinishCanvasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull TextView btnSaveWithTemp, @NonNull CustomNativeView cluNative,
      @NonNull AppCompatImageView imgBack) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSaveWithTemp = btnSaveWithTemp;
    this.cluNative = cluNative;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinishCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinishCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_finish_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinishCanvasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSaveWithTemp;
      TextView btnSaveWithTemp = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWithTemp == null) {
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

      // Here the root is cast only once, after all four lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LayoutFinishCanvasBinding((ConstraintLayout) rootView, btnSave, btnSaveWithTemp,
          cluNative, imgBack);
    }
    // getResourceName gives a readable package:id/name for the message instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
