/*
 * Holds the item_shape layout's ConstraintLayout root with an AppCompatImageView and an
 * AppCompatTextView inside it. A binding is created either through inflate, which inflates the
 * layout and calls bind, or through bind alone on a tree inflated elsewhere. Both paths check
 * every required child before constructing the object.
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

public final class ItemShapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgThumb, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException. Otherwise
    // the root is sized for parent but left unattached.
    View root = inflater.inflate(R.layout.item_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShapeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgThumb and then tvName. If both are absent, only imgThumb is reported, since
    // the first break skips the rest.
    missingId: {
      id = R.id.imgThumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a missing child is reported
      // before a wrong root type.
      return new ItemShapeBinding((ConstraintLayout) rootView, imgThumb, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
