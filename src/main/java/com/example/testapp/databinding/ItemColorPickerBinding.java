/*
 * Wraps the item_color_picker layout: a FrameLayout root holding an ImageView and a plain View, so
 * callers reach them through fields instead of repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind, which resolves both children and throws if one is absent.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

public final class ItemColorPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final View previewColor;

  private ItemColorPickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imvSelected,
      @NonNull View previewColor) {
    this.rootView = rootView;
    this.imvSelected = imvSelected;
    this.previewColor = previewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root's layout params
    // against the parent without adding it. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first ID not found, and the code
    // after the block turns that ID into the resource name in the message.
    missingId: {
      id = R.id.imvSelected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      id = R.id.previewColor;
      View previewColor = ViewBindings.findChildViewById(rootView, id);
      if (previewColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout; this runs only
      // after both children are found.
      return new ItemColorPickerBinding((FrameLayout) rootView, imvSelected, previewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
