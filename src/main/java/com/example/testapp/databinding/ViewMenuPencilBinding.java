/*
 * Binds the view_menu_pencil layout: a ConstraintLayout root with a ctlChooseBrush container, two
 * image views and two SeekBarSize controls. bind finds the five children by id in a fixed order
 * and throws, naming the first missing id, before any binding exists. Both inflate overloads go
 * through bind.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;
import com.example.testapp.customview.SeekBarSize;

public final class ViewMenuPencilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlChooseBrush;

  @NonNull
  public final AppCompatImageView icBrush;

  @NonNull
  public final AppCompatImageView imgPreview;

  /**
   * Same SeekBarSize type as seekBarSize; only the id seekBarOpacity tells the two apart, so
   * swapping the ids in the layout would swap which control each field refers to.
   */
  @NonNull
  public final SeekBarSize seekBarOpacity;

  @NonNull
  public final SeekBarSize seekBarSize;

  private ViewMenuPencilBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlChooseBrush, @NonNull AppCompatImageView icBrush,
      @NonNull AppCompatImageView imgPreview, @NonNull SeekBarSize seekBarOpacity,
      @NonNull SeekBarSize seekBarSize) {
    this.rootView = rootView;
    this.ctlChooseBrush = ctlChooseBrush;
    this.icBrush = icBrush;
    this.imgPreview = imgPreview;
    this.seekBarOpacity = seekBarOpacity;
    this.seekBarSize = seekBarSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuPencilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuPencilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the next step adds the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_menu_pencil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuPencilBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // The order ctlChooseBrush, icBrush, imgPreview, seekBarOpacity, seekBarSize decides what is
    // reported: with both seek bars missing, id is R.id.seekBarOpacity when the break happens.
    missingId: {
      id = R.id.ctlChooseBrush;
      ConstraintLayout ctlChooseBrush = ViewBindings.findChildViewById(rootView, id);
      if (ctlChooseBrush == null) {
        break missingId;
      }

      id = R.id.icBrush;
      AppCompatImageView icBrush = ViewBindings.findChildViewById(rootView, id);
      if (icBrush == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.seekBarOpacity;
      SeekBarSize seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all five children exist.
      id = R.id.seekBarSize;
      SeekBarSize seekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a different root type fails only after every
      // child lookup has succeeded.
      return new ViewMenuPencilBinding((ConstraintLayout) rootView, ctlChooseBrush, icBrush,
          imgPreview, seekBarOpacity, seekBarSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
