/*
 * Wraps the sound_layout layout, a ConstraintLayout root with an image view imgCheck and a text
 * view tvContent. Inflation goes through bind, which finds both children by id and throws a
 * NullPointerException naming the first one missing.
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

public final class SoundLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Private; bind is the only caller, and it calls only after both children are found non-null.
   */
  private SoundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching, if asked for, happens in the next step,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // imgCheck is looked up first, so if both children are missing the error names imgCheck.
    missingId: {
      id = R.id.imgCheck;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SoundLayoutBinding((ConstraintLayout) rootView, imgCheck, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
