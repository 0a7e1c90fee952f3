/*
 * Binds the icon and five labels of layout_image_text_view. inflate builds the tree from the
 * layout and passes its root to bind, which finds each child by ID in a fixed order and throws,
 * naming the first ID it does not find. Every field is final and set only in the private
 * constructor, so a binding exists only when all six views were found. Callers reach the views
 * through the fields and the RelativeLayout through getRoot.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

/**
 * Holds the icon and the five label positions of layout_image_text_view. The root is the
 * RelativeLayout that ImageTextView gives RelativeLayout params to the icon in.
 */
public final class LayoutImageTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvLabelBottom;

  @NonNull
  public final AppCompatTextView tvLabelCenter;

  @NonNull
  public final AppCompatTextView tvLabelLeft;

  @NonNull
  public final AppCompatTextView tvLabelRight;

  @NonNull
  public final AppCompatTextView tvLabelTop;

  private LayoutImageTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvLabelBottom,
      @NonNull AppCompatTextView tvLabelCenter, @NonNull AppCompatTextView tvLabelLeft,
      @NonNull AppCompatTextView tvLabelRight, @NonNull AppCompatTextView tvLabelTop) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabelBottom = tvLabelBottom;
    this.tvLabelCenter = tvLabelCenter;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
    this.tvLabelTop = tvLabelTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Used alone, the root stays unattached, and its layout_ attributes have no parent to generate
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // ImageTextView passes itself with attachToParent true, so the root is added to it below.
    View root = inflater.inflate(R.layout.layout_image_text_view, parent, false);
    // attachToParent true needs a non-null parent. Inflating with false and adding the root here
    // keeps root as the layout's own root, because an attaching inflate would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageTextViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id holds the one that was
    // not found. The block ends in a return, so the code after it runs only on a miss.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLabelBottom;
      AppCompatTextView tvLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBottom == null) {
        break missingId;
      }

      id = R.id.tvLabelCenter;
      AppCompatTextView tvLabelCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCenter == null) {
        break missingId;
      }

      id = R.id.tvLabelLeft;
      AppCompatTextView tvLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeft == null) {
        break missingId;
      }

      id = R.id.tvLabelRight;
      AppCompatTextView tvLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRight == null) {
        break missingId;
      }

      id = R.id.tvLabelTop;
      AppCompatTextView tvLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutImageTextViewBinding((RelativeLayout) rootView, ivIcon, tvLabelBottom,
          tvLabelCenter, tvLabelLeft, tvLabelRight, tvLabelTop);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads as
    // the ID written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
