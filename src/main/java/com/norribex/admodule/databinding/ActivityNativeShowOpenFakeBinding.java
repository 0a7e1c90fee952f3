/*
 * Holds direct references to the views of the activity_native_show_open_fake layout for callers
 * that show its content. The inflate methods create the view tree and pass its root to bind, which
 * can also be called on a root inflated elsewhere. bind looks up twelve required child views by id
 * and treats the root as a ConstraintLayout that also serves as main. The first lookup that
 * returns null stops the chain and raises a NullPointerException naming that id, so no binding is
 * ever built with a null field.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.norribex.admodule.manager.CustomNativeView;

public final class ActivityNativeShowOpenFakeBinding implements ViewBinding {
  /**
   * Root of the layout; main refers to this same object because bind passes the one cast root
   * twice.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout containerName;

  @NonNull
  public final AppCompatImageView imgDismissNative;

  @NonNull
  public final AppCompatImageView imgLogoApp;

  @NonNull
  public final AppCompatImageView imgViewClose;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView messageHub;

  /**
   * Declared as CustomNativeView and looked up by the nativeAdView id; a view of another type
   * under that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomNativeView nativeAdView;

  /**
   * progressBar and spinnerImageView are both ProgressBar instances, bound to two different ids
   * and so to two separate views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar spinnerImageView;

  @NonNull
  public final AppCompatTextView txtContinueToApp;

  @NonNull
  public final AppCompatTextView txtNameApp;

  public ActivityNativeShowOpenFakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout containerName,
      @NonNull AppCompatImageView imgDismissNative, @NonNull AppCompatImageView imgLogoApp,
      @NonNull AppCompatImageView imgViewClose, @NonNull LinearLayout layoutLoading,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView messageHub,
      @NonNull CustomNativeView nativeAdView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar spinnerImageView, @NonNull AppCompatTextView txtContinueToApp,
      @NonNull AppCompatTextView txtNameApp) {
    this.rootView = rootView;
    this.container = container;
    this.containerName = containerName;
    this.imgDismissNative = imgDismissNative;
    this.imgLogoApp = imgLogoApp;
    this.imgViewClose = imgViewClose;
    this.layoutLoading = layoutLoading;
    this.main = main;
    this.messageHub = messageHub;
    this.nativeAdView = nativeAdView;
    this.progressBar = progressBar;
    this.spinnerImageView = spinnerImageView;
    this.txtContinueToApp = txtContinueToApp;
    this.txtNameApp = txtNameApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityNativeShowOpenFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeShowOpenFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added below, so bind always gets the layout's
    // own root and never the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_native_show_open_fake, parent, false);
    // The only use of parent, so null is allowed only when attachToParent is false; otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeShowOpenFakeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it at the first missing
    // view; reordering the steps changes which id is reported when more than one is absent.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerName;
      ConstraintLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.imgDismissNative;
      AppCompatImageView imgDismissNative = ViewBindings.findChildViewById(rootView, id);
      if (imgDismissNative == null) {
        break missingId;
      }

      id = R.id.imgLogoApp;
      AppCompatImageView imgLogoApp = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoApp == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      AppCompatImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // Cast from the root, not looked up, so id keeps the previous value; a root of another type
      // throws ClassCastException here, not the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.messageHub;
      AppCompatTextView messageHub = ViewBindings.findChildViewById(rootView, id);
      if (messageHub == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      CustomNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerImageView;
      ProgressBar spinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerImageView == null) {
        break missingId;
      }

      id = R.id.txtContinueToApp;
      AppCompatTextView txtContinueToApp = ViewBindings.findChildViewById(rootView, id);
      if (txtContinueToApp == null) {
        break missingId;
      }

      id = R.id.txtNameApp;
      AppCompatTextView txtNameApp = ViewBindings.findChildViewById(rootView, id);
      if (txtNameApp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the arguments follow the constructor's
      // order, with main right after layoutLoading.
      return new ActivityNativeShowOpenFakeBinding((ConstraintLayout) rootView, container,
          containerName, imgDismissNative, imgLogoApp, imgViewClose, layoutLoading, main,
          messageHub, nativeAdView, progressBar, spinnerImageView, txtContinueToApp, txtNameApp);
    }
    // Example: container is found but containerName is not, so id holds R.id.containerName and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
