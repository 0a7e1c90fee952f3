/*
 * Wraps an inflated layout_bottom_control_sketch tree in typed, final fields so callers avoid
 * repeated findViewById calls. inflate always inflates detached, adds the root to the parent only
 * when asked, then hands the root to bind. bind looks up twelve children one by one in a fixed
 * order. It either returns a binding with every field filled or throws, naming the first id it
 * could not find. The root itself becomes both rootView and ctlBottom.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

/**
 * Holds the camera, image, zoom and flash controls of the layout_bottom_control_sketch layout.
 * Each control is an image button, a LinearLayout container and a text label. ctlBottom is the
 * root ConstraintLayout itself.
 */
public final class LayoutBottomControlSketchBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as ctlBottom.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCamera;

  @NonNull
  public final AppCompatImageView btnFlash;

  @NonNull
  public final AppCompatImageView btnOpacity;

  @NonNull
  public final AppCompatImageView btnScale;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final LinearLayout ctlCamera;

  @NonNull
  public final LinearLayout ctlFlash;

  @NonNull
  public final LinearLayout ctlImage;

  @NonNull
  public final LinearLayout ctlZoom;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvZoom;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private LayoutBottomControlSketchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCamera, @NonNull AppCompatImageView btnFlash,
      @NonNull AppCompatImageView btnOpacity, @NonNull AppCompatImageView btnScale,
      @NonNull ConstraintLayout ctlBottom, @NonNull LinearLayout ctlCamera,
      @NonNull LinearLayout ctlFlash, @NonNull LinearLayout ctlImage, @NonNull LinearLayout ctlZoom,
      @NonNull TextView tvCamera, @NonNull TextView tvFlash, @NonNull TextView tvOpacity,
      @NonNull TextView tvZoom) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnFlash = btnFlash;
    this.btnOpacity = btnOpacity;
    this.btnScale = btnScale;
    this.ctlBottom = ctlBottom;
    this.ctlCamera = ctlCamera;
    this.ctlFlash = ctlFlash;
    this.ctlImage = ctlImage;
    this.ctlZoom = ctlZoom;
    this.tvCamera = tvCamera;
    this.tvFlash = tvFlash;
    this.tvOpacity = tvOpacity;
    this.tvZoom = tvZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomControlSketchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomControlSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned view is the layout root itself. With
    // attach true, LayoutInflater would return the parent instead, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_bottom_control_sketch, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomControlSketchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that view; views after it are never searched.
    missingId: {
      id = R.id.btnCamera;
      AppCompatImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      AppCompatImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnOpacity;
      AppCompatImageView btnOpacity = ViewBindings.findChildViewById(rootView, id);
      if (btnOpacity == null) {
        break missingId;
      }

      id = R.id.btnScale;
      AppCompatImageView btnScale = ViewBindings.findChildViewById(rootView, id);
      if (btnScale == null) {
        break missingId;
      }

      // The root itself is used rather than looked up, because findChildViewById only searches
      // below the root.
      ConstraintLayout ctlBottom = (ConstraintLayout) rootView;

      id = R.id.ctlCamera;
      // findChildViewById is generic, so a view with this id but a type other than LinearLayout
      // fails at this assignment with ClassCastException, not through the missing-id path.
      LinearLayout ctlCamera = ViewBindings.findChildViewById(rootView, id);
      if (ctlCamera == null) {
        break missingId;
      }

      id = R.id.ctlFlash;
      LinearLayout ctlFlash = ViewBindings.findChildViewById(rootView, id);
      if (ctlFlash == null) {
        break missingId;
      }

      id = R.id.ctlImage;
      LinearLayout ctlImage = ViewBindings.findChildViewById(rootView, id);
      if (ctlImage == null) {
        break missingId;
      }

      id = R.id.ctlZoom;
      LinearLayout ctlZoom = ViewBindings.findChildViewById(rootView, id);
      if (ctlZoom == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tvOpacity;
      TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tvZoom;
      TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
      if (tvZoom == null) {
        break missingId;
      }

      return new LayoutBottomControlSketchBinding((ConstraintLayout) rootView, btnCamera, btnFlash,
          btnOpacity, btnScale, ctlBottom, ctlCamera, ctlFlash, ctlImage, ctlZoom, tvCamera,
          tvFlash, tvOpacity, tvZoom);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message ends in
    // something like id/ctlZoom rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
