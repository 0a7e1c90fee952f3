/*
 * Wraps the item_ar_layout layout, exposing a CornerImageView preview and an AppCompatImageView as
 * final fields on a ConstraintLayout root. inflate creates the view tree and passes its root to
 * bind. bind finds both views in order and either builds the binding or throws a
 * NullPointerException naming the missing id.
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
import com.example.testapp.customview.CornerImageView;

public final class ItemArLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgStateFavorite;

  /**
   * Only bind calls this, once both children are known to be non-null.
   */
  private ItemArLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerImageView imgPreview, @NonNull AppCompatImageView imgStateFavorite) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imgStateFavorite = imgStateFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item's own root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_ar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If imgPreview is missing, the block exits with its id before imgStateFavorite is searched,
    // so only the first missing view is ever reported.
    missingId: {
      id = R.id.imgPreview;
      CornerImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgStateFavorite;
      AppCompatImageView imgStateFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgStateFavorite == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemArLayoutBinding((ConstraintLayout) rootView, imgPreview, imgStateFavorite);
    }
    // The id is turned into its resource name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
