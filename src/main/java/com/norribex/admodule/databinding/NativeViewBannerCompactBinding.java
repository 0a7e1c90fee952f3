/*
 * Binds the views of the native_view_banner_compact layout into one object of final, typed fields,
 * with a NativeAdView as root. Callers inflate through either inflate overload or hand an existing
 * root to bind. Either way, bind searches the tree for the ten required children, including the
 * close and dismiss images and the middle container, before building the binding. If any is
 * absent, no binding is created and an exception names the first id that failed. getRoot returns
 * the root object passed to bind.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeViewBannerCompactBinding implements ViewBinding {
  /**
   * Points to the same object as nativeAdView, since both come from the root passed to bind.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final AppCompatImageView imgViewClose;

  @NonNull
  public final AppCompatImageView imvDismiss;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView primary;

  /**
   * Assigns every view without validation; only bind proves that each argument was actually found
   * in the tree.
   */
  public NativeViewBannerCompactBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull AppCompatTextView body, @NonNull AppCompatButton cta,
      @NonNull AppCompatImageView imgViewClose, @NonNull AppCompatImageView imvDismiss,
      @NonNull MediaView mediaView, @NonNull ConstraintLayout middle,
      @NonNull NativeAdView nativeAdView, @NonNull AppCompatTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.imgViewClose = imgViewClose;
    this.imvDismiss = imvDismiss;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeViewBannerCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container-derived layout parameters until
    // it is added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeViewBannerCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the root itself and not the parent; the
    // parent is still used to generate the root's layout parameters.
    View root = inflater.inflate(R.layout.native_view_banner_compact, parent, false);
    // Attaching manually requires a non-null parent; a true flag with a null parent fails with
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeViewBannerCompactBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the shared error path below.
    // Because id is set before each search, it identifies the view that was missing.
    missingId: {
      id = R.id.ad_notification_view;
      AppCompatTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.imgViewClose;
      AppCompatImageView imgViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imgViewClose == null) {
        break missingId;
      }

      id = R.id.imvDismiss;
      AppCompatImageView imvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imvDismiss == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // The root is reused as nativeAdView. A root of another type makes this cast throw
      // ClassCastException, which can only happen once the eight lookups above have succeeded.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      return new NativeViewBannerCompactBinding((NativeAdView) rootView, adNotificationView,
          background, body, cta, imgViewClose, imvDismiss, mediaView, middle, nativeAdView, primary);
    }
    // Example: if imvDismiss is absent, the lookups for ad_notification_view through imgViewClose
    // succeed, id is set to R.id.imvDismiss, the lookup returns null, and control reaches here.
    // The error then names "<package>:id/imvDismiss".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
