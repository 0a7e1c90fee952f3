/*
 * Holds typed references to the brush sheet's root ConstraintLayout, its image view and its
 * RecyclerView. The inflate overloads inflate fragment_sheet_selected_brush and pass the root to
 * bind, which finds both children by ID or throws NullPointerException naming the first one
 * absent.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

public final class FragmentSheetSelectedBrushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRool;

  @NonNull
  public final RecyclerView rcvBrush;

  private FragmentSheetSelectedBrushBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRool, @NonNull RecyclerView rcvBrush) {
    this.rootView = rootView;
    this.imgRool = imgRool;
    this.rcvBrush = rcvBrush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetSelectedBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetSelectedBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflation, not through the inflater, so bind receives the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sheet_selected_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetSelectedBrushBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup so the message after the block names the missing view; if
      // only rcvBrush is absent, it reports R.id.rcvBrush.
      id = R.id.imgRool;
      AppCompatImageView imgRool = ViewBindings.findChildViewById(rootView, id);
      if (imgRool == null) {
        break missingId;
      }

      id = R.id.rcvBrush;
      RecyclerView rcvBrush = ViewBindings.findChildViewById(rootView, id);
      if (rcvBrush == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new FragmentSheetSelectedBrushBinding((ConstraintLayout) rootView, imgRool, rcvBrush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
