/*
 * Holds direct references to the views of the activity_native_show_fake layout so callers can
 * reach them without repeated lookups. Both inflate methods build the view tree and hand its root
 * to bind, and a caller that already has an inflated root can call bind directly. bind resolves
 * nine required child views by id and uses the root itself as a ConstraintLayout. If any lookup
 * comes back null it throws with that id's resource name, so a constructed binding always has
 * every field set.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.norribex.admodule.manager.CustomNativeView;

public final class ActivityNativeShowFakeBinding implements ViewBinding {
  /**
   * Root of the layout; main points to the same object because bind passes the one cast root for
   * both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imgDismissNative;

  @NonNull
  public final AppCompatImageView imgViewClose;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView messageHub;

  /**
   * Declared as the module's CustomNativeView, so the view with the nativeView id must be of that
   * type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomNativeView nativeView;

  @NonNull
  public final AppCompatImageView spinnerImageView;

  @NonNull
  public final AppCompatTextView txtTimeCounter;

  public ActivityNativeShowFakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull AppCompatImageView imgDismissNative,
      @NonNull AppCompatImageView imgViewClose, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutLoading, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView messageHub, @NonNull CustomNativeView nativeView,
      @NonNull AppCompatImageView spinnerImageView, @NonNull AppCompatTextView txtTimeCounter) {
    this.rootView = rootView;
    this.container = container;
    this.imgDismissNative = imgDismissNative;
    this.imgViewClose = imgViewClose;
    this.layoutContent = layoutContent;
    this.layoutLoading = layoutLoading;
    this.main = main;
    this.messageHub = messageHub;
    this.nativeView = nativeView;
    this.spinnerImageView = spinnerImageView;
    this.txtTimeCounter = txtTimeCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller places it in a hierarchy itself.
   */
  @NonNull
  public static ActivityNativeShowFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeShowFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added below, so bind gets the layout's own root
    // and not the parent; passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_native_show_fake, parent, false);
    // parent is used only in this branch, so it may be null only when attachToParent is false;
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeShowFakeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was not found; the order of these checks decides which id is reported when several are
    // missing.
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

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so id is unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.messageHub;
      AppCompatTextView messageHub = ViewBindings.findChildViewById(rootView, id);
      if (messageHub == null) {
        break missingId;
      }

      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.spinnerImageView;
      AppCompatImageView spinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImageView == null) {
        break missingId;
      }

      id = R.id.txtTimeCounter;
      AppCompatTextView txtTimeCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeCounter == null) {
        break missingId;
      }

      return new ActivityNativeShowFakeBinding((ConstraintLayout) rootView, container,
          imgDismissNative, imgViewClose, layoutContent, layoutLoading, main, messageHub,
          nativeView, spinnerImageView, txtTimeCounter);
    }
    // Example: container and imgDismissNative are found but imgViewClose is not, so id still holds
    // R.id.imgViewClose and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
