/*
 * Wraps the item_choose_brush layout, giving a preview image and a text view as final fields on
 * top of its ConstraintLayout root. inflate builds the views and passes the root to bind. bind
 * finds both children in order and throws a NullPointerException with the resource name of the
 * first one missing.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

public final class ItemChooseBrushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Only bind calls this, with both children already checked for null.
   */
  private ItemChooseBrushBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPreview, @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the item's own root. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_choose_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBrushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each view's id is recorded before its lookup, so a missing tvStart is reported by its own
    // name even though imgPreview was found.
    missingId: {
      id = R.id.imgPreview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemChooseBrushBinding((ConstraintLayout) rootView, imgPreview, tvStart);
    }
    // getResourceName makes the message show the readable id name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
