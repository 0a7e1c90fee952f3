/*
 * Binds layout_bottom_control_draw_on_paper: a ConstraintLayout root holding five
 * AppCompatImageViews, five LinearLayouts and five TextViews, with the root itself exposed again
 * as ctlBottom. inflate builds the tree and calls bind, which resolves fifteen children one by one
 * and stops at the first that is missing. The constructor only stores the views and all checks
 * happen in bind, so every field of a returned binding is non-null.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

public final class LayoutBottomControlDrawOnPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBrush;

  @NonNull
  public final AppCompatImageView btnColor;

  @NonNull
  public final AppCompatImageView btnEraser;

  @NonNull
  public final AppCompatImageView btnOpacity;

  @NonNull
  public final AppCompatImageView btnShape;

  /**
   * This is the same object as rootView. bind assigns it from the root by cast, since
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final LinearLayout ctlBrush;

  @NonNull
  public final LinearLayout ctlColor;

  @NonNull
  public final LinearLayout ctlEraser;

  @NonNull
  public final LinearLayout ctlOpacity;

  @NonNull
  public final LinearLayout ctlShape;

  @NonNull
  public final TextView tvBrush;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvErase;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvShape;

  /**
   * The parameter order must match the argument list in bind. Many parameters share a type, so
   * swapping two of the same type would still compile but would put views into the wrong fields.
   */
  private LayoutBottomControlDrawOnPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBrush, @NonNull AppCompatImageView btnColor,
      @NonNull AppCompatImageView btnEraser, @NonNull AppCompatImageView btnOpacity,
      @NonNull AppCompatImageView btnShape, @NonNull ConstraintLayout ctlBottom,
      @NonNull LinearLayout ctlBrush, @NonNull LinearLayout ctlColor,
      @NonNull LinearLayout ctlEraser, @NonNull LinearLayout ctlOpacity,
      @NonNull LinearLayout ctlShape, @NonNull TextView tvBrush, @NonNull TextView tvColor,
      @NonNull TextView tvErase, @NonNull TextView tvOpacity, @NonNull TextView tvShape) {
    this.rootView = rootView;
    this.btnBrush = btnBrush;
    this.btnColor = btnColor;
    this.btnEraser = btnEraser;
    this.btnOpacity = btnOpacity;
    this.btnShape = btnShape;
    this.ctlBottom = ctlBottom;
    this.ctlBrush = ctlBrush;
    this.ctlColor = ctlColor;
    this.ctlEraser = ctlEraser;
    this.ctlOpacity = ctlOpacity;
    this.ctlShape = ctlShape;
    this.tvBrush = tvBrush;
    this.tvColor = tvColor;
    this.tvErase = tvErase;
    this.tvOpacity = tvOpacity;
    this.tvShape = tvShape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomControlDrawOnPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomControlDrawOnPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params. The addView
    // below throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_bottom_control_draw_on_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomControlDrawOnPaperBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the exception after the block names
    // exactly the view that failed.
    int id;
    missingId: {
      // Lookups run in the order buttons, containers, texts, and the first absent view wins. For
      // example, if btnColor and tvShape are both missing, only btnColor is reported.
      id = R.id.btnBrush;
      AppCompatImageView btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btnColor;
      AppCompatImageView btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      AppCompatImageView btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btnOpacity;
      AppCompatImageView btnOpacity = ViewBindings.findChildViewById(rootView, id);
      if (btnOpacity == null) {
        break missingId;
      }

      id = R.id.btnShape;
      AppCompatImageView btnShape = ViewBindings.findChildViewById(rootView, id);
      if (btnShape == null) {
        break missingId;
      }

      // ctlBottom is cast rather than looked up. Because the cast sits after the five button
      // checks, a root that is not a ConstraintLayout surfaces only once those buttons are found,
      // and then as ClassCastException rather than the missing-ID message.
      ConstraintLayout ctlBottom = (ConstraintLayout) rootView;

      // findChildViewById returns null when no descendant carries the ID. A view that has the ID
      // but is not a LinearLayout throws ClassCastException on assignment instead.
      id = R.id.ctlBrush;
      LinearLayout ctlBrush = ViewBindings.findChildViewById(rootView, id);
      if (ctlBrush == null) {
        break missingId;
      }

      id = R.id.ctlColor;
      LinearLayout ctlColor = ViewBindings.findChildViewById(rootView, id);
      if (ctlColor == null) {
        break missingId;
      }

      id = R.id.ctlEraser;
      LinearLayout ctlEraser = ViewBindings.findChildViewById(rootView, id);
      if (ctlEraser == null) {
        break missingId;
      }

      id = R.id.ctlOpacity;
      LinearLayout ctlOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ctlOpacity == null) {
        break missingId;
      }

      id = R.id.ctlShape;
      LinearLayout ctlShape = ViewBindings.findChildViewById(rootView, id);
      if (ctlShape == null) {
        break missingId;
      }

      // The five TextView checks come last, so their absence is reported only once every button
      // and container has been found.
      id = R.id.tvBrush;
      TextView tvBrush = ViewBindings.findChildViewById(rootView, id);
      if (tvBrush == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvErase;
      TextView tvErase = ViewBindings.findChildViewById(rootView, id);
      if (tvErase == null) {
        break missingId;
      }

      id = R.id.tvOpacity;
      TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tvShape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      // The root is cast again here, and it is the same object as ctlBottom, so both fields end up
      // identical.
      return new LayoutBottomControlDrawOnPaperBinding((ConstraintLayout) rootView, btnBrush,
          btnColor, btnEraser, btnOpacity, btnShape, ctlBottom, ctlBrush, ctlColor, ctlEraser,
          ctlOpacity, ctlShape, tvBrush, tvColor, tvErase, tvOpacity, tvShape);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and
    // NullPointerException signals the required view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
