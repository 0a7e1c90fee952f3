/*
 * Binds layout_album_local_see_all: a ConstraintLayout root holding an AppCompatImageView, a
 * CornerImageView and an AppCompatTextView. The inflate overloads inflate that layout and delegate
 * to bind. bind resolves the three children in the order imgUp, srcPreview, tvT and throws on the
 * first that is absent. A built binding only carries references and never inflates again.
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
import com.example.testapp.customview.CornerImageView;

public final class LayoutAlbumLocalSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgUp;

  @NonNull
  public final CornerImageView srcPreview;

  @NonNull
  public final AppCompatTextView tvT;

  private LayoutAlbumLocalSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgUp, @NonNull CornerImageView srcPreview,
      @NonNull AppCompatTextView tvT) {
    this.rootView = rootView;
    this.imgUp = imgUp;
    this.srcPreview = srcPreview;
    this.tvT = tvT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumLocalSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumLocalSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached here. Attaching
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_album_local_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumLocalSeeAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgUp;
      AppCompatImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      // srcPreview is a CornerImageView from the app's customview package. A view with this ID of
      // another class fails with ClassCastException at this assignment.
      id = R.id.srcPreview;
      CornerImageView srcPreview = ViewBindings.findChildViewById(rootView, id);
      if (srcPreview == null) {
        break missingId;
      }

      id = R.id.tvT;
      AppCompatTextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      // Example: with imgUp and srcPreview present but tvT absent, control breaks at the tvT check
      // and the message names tvT.
      return new LayoutAlbumLocalSeeAllBinding((ConstraintLayout) rootView, imgUp, srcPreview, tvT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
