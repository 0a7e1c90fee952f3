/*
 * Holds direct references to the views of the dialog_native_full_screen layout, under a
 * ConstraintLayout root. The inflate methods create the tree and pass its root to bind, which can
 * also be called on a root inflated elsewhere. bind looks up five required children by id and
 * stops at the first one it cannot find, throwing a NullPointerException with that id's resource
 * name. Any binding returned therefore has every field set.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.norribex.admodule.manager.CustomNativeView;

public final class DialogNativeFullScreenBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind; unlike the activity layouts, no second
   * field aliases it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imgDismissNative;

  @NonNull
  public final AppCompatImageView imgViewClose;

  /**
   * Declared as CustomNativeView; a view of another type under the nativeView id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final AppCompatTextView txtTimeCounter;

  public DialogNativeFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView imgDismissNative,
      @NonNull AppCompatImageView imgViewClose, @NonNull CustomNativeView nativeView,
      @NonNull AppCompatTextView txtTimeCounter) {
    this.rootView = rootView;
    this.container = container;
    this.imgDismissNative = imgDismissNative;
    this.imgViewClose = imgViewClose;
    this.nativeView = nativeView;
    this.txtTimeCounter = txtTimeCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the view is added below, so bind gets the layout's root and not
    // the parent; a non-null parent still supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_native_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the first missing view; the step order
    // decides which id is reported when several are absent.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgDismissNative;
      AppCompatImageView imgDismissNative = ViewBindings.findChildViewById(rootView, id);
      if (imgDismissNative == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      AppCompatImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.txtTimeCounter;
      AppCompatTextView txtTimeCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCounter == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DialogNativeFullScreenBinding((ConstraintLayout) rootView, container,
          imgDismissNative, imgViewClose, nativeView, txtTimeCounter);
    }
    // Example: container, imgDismissNative and imgViewClose are found but nativeView is not, so id
    // holds R.id.nativeView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
