/*
 * Binds the eleven child views of layout_popup_rating. inflate builds the tree from the layout and
 * passes the root to bind, which finds each child by ID in field order and throws, naming the
 * first that is absent. Every field is final and set only in the private constructor, so a binding
 * always holds all eleven views. Callers use them through the fields and getRoot.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

/**
 * Holds the views of layout_popup_rating: five selectable stars, the comment box shown for low
 * ratings, and the rate, done and later actions.
 */
public final class LayoutPopupRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView btnRated;

  @NonNull
  public final AppCompatEditText edtComment;

  /**
   * start1 to start5 are looked up and stored in numeric order, so code can handle the stars as a
   * sequence numbered 1 to 5.
   */
  @NonNull
  public final AppCompatImageView start1;

  @NonNull
  public final AppCompatImageView start2;

  @NonNull
  public final AppCompatImageView start3;

  @NonNull
  public final AppCompatImageView start4;

  @NonNull
  public final AppCompatImageView start5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaybe;

  @NonNull
  public final TextView tvTitle;

  private LayoutPopupRatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRate,
      @NonNull TextView btnRated, @NonNull AppCompatEditText edtComment,
      @NonNull AppCompatImageView start1, @NonNull AppCompatImageView start2,
      @NonNull AppCompatImageView start3, @NonNull AppCompatImageView start4,
      @NonNull AppCompatImageView start5, @NonNull TextView tvContent, @NonNull TextView tvMaybe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.btnRated = btnRated;
    this.edtComment = edtComment;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.tvContent = tvContent;
    this.tvMaybe = tvMaybe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, with no parent to generate its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root. Adding the root below, rather than inside
    // inflate, keeps root as the layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every step sets id before its lookup, so a break leaves id on the view that was not found.
    // The block ends in a return, so the code after it runs only on a miss. When several views are
    // missing, the one earliest in field order is reported.
    missingId: {
      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnRated;
      TextView btnRated = ViewBindings.findChildViewById(rootView, id);
      if (btnRated == null) {
        break missingId;
      }

      id = R.id.edtComment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.start1;
      AppCompatImageView start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start2;
      AppCompatImageView start2 = ViewBindings.findChildViewById(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.start3;
      AppCompatImageView start3 = ViewBindings.findChildViewById(rootView, id);
      if (start3 == null) {
        break missingId;
      }

      id = R.id.start4;
      AppCompatImageView start4 = ViewBindings.findChildViewById(rootView, id);
      if (start4 == null) {
        break missingId;
      }

      id = R.id.start5;
      AppCompatImageView start5 = ViewBindings.findChildViewById(rootView, id);
      if (start5 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMaybe;
      TextView tvMaybe = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutPopupRatingBinding((ConstraintLayout) rootView, btnRate, btnRated,
          edtComment, start1, start2, start3, start4, start5, tvContent, tvMaybe, tvTitle);
    }
    // getResourceName gives the ID's full resource name, so the message shows the name from the
    // layout, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
