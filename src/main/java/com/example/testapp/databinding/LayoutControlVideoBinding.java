/*
 * Wraps an inflated layout_control_video tree. inflate creates the views detached, optionally adds
 * them to a parent, and passes the root to bind. bind looks up four children in order and builds
 * the binding only if all exist; otherwise it throws with the name of the first missing id.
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

/**
 * Holds the photo and video capture buttons of layout_control_video, each with its label. ctlVideo
 * is the root ConstraintLayout itself.
 */
public final class LayoutControlVideoBinding implements ViewBinding {
  /**
   * Same object as ctlVideo; getRoot exposes it under the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnTakePhoto;

  @NonNull
  public final AppCompatImageView btnTakeVideo;

  @NonNull
  public final ConstraintLayout ctlVideo;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVideo;

  /**
   * Only bind calls this, after every view has been found.
   */
  private LayoutControlVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnTakePhoto, @NonNull AppCompatImageView btnTakeVideo,
      @NonNull ConstraintLayout ctlVideo, @NonNull TextView tvPhoto, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.btnTakeVideo = btnTakeVideo;
    this.ctlVideo = ctlVideo;
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root, not the parent; attaching is
    // done on the next lines instead.
    View root = inflater.inflate(R.layout.layout_control_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnTakePhoto;
      AppCompatImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btnTakeVideo;
      AppCompatImageView btnTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeVideo == null) {
        break missingId;
      }

      // The root itself is used rather than looked up, because findChildViewById only searches
      // below the root.
      ConstraintLayout ctlVideo = (ConstraintLayout) rootView;

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // rootView was already cast for ctlVideo, so this cast cannot fail at this point.
      return new LayoutControlVideoBinding((ConstraintLayout) rootView, btnTakePhoto, btnTakeVideo,
          ctlVideo, tvPhoto, tvVideo);
    }
    // Reached only through a break, with id still holding the view that was not found, e.g.
    // R.id.tvPhoto if the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
