/*
 * Holds typed references to the colour sheet's root ConstraintLayout and six children, among them
 * the custom GradientColorPickerBar. Both inflate overloads inflate fragment_sheet_selected_color
 * and delegate to bind. bind looks each child up by ID in field order and either builds the
 * instance or throws NullPointerException for the first view not found.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;
import com.example.testapp.customview.GradientColorPickerBar;

public final class FragmentSheetSelectedColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientColorPickerBar alphaSeekbar;

  @NonNull
  public final AppCompatImageView imgAccept;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RecyclerView rcvColorPick;

  @NonNull
  public final TextView tvOpa;

  private FragmentSheetSelectedColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientColorPickerBar alphaSeekbar, @NonNull AppCompatImageView imgAccept,
      @NonNull AppCompatImageView imgCancel, @NonNull ImageView imgPreview,
      @NonNull RecyclerView rcvColorPick, @NonNull TextView tvOpa) {
    this.rootView = rootView;
    this.alphaSeekbar = alphaSeekbar;
    this.imgAccept = imgAccept;
    this.imgCancel = imgCancel;
    this.imgPreview = imgPreview;
    this.rcvColorPick = rcvColorPick;
    this.tvOpa = tvOpa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetSelectedColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetSelectedColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the returned view as the layout
    // root for bind; a true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sheet_selected_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetSelectedColorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so after a break the code below names the failing
      // view. If alphaSeekbar and tvOpa are both absent, only alphaSeekbar's ID is reported,
      // because the checks stop at the first miss.
      id = R.id.alphaSeekbar;
      GradientColorPickerBar alphaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeekbar == null) {
        break missingId;
      }

      id = R.id.imgAccept;
      AppCompatImageView imgAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      // Typed as plain ImageView, unlike the two AppCompatImageView buttons; the variable's type
      // must match the view in the layout, otherwise the assignment throws ClassCastException.
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.rcvColorPick;
      RecyclerView rcvColorPick = ViewBindings.findChildViewById(rootView, id);
      if (rcvColorPick == null) {
        break missingId;
      }

      id = R.id.tvOpa;
      TextView tvOpa = ViewBindings.findChildViewById(rootView, id);
      if (tvOpa == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentSheetSelectedColorBinding((ConstraintLayout) rootView, alphaSeekbar,
          imgAccept, imgCancel, imgPreview, rcvColorPick, tvOpa);
    }
    // The full resource name of the missing ID forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
