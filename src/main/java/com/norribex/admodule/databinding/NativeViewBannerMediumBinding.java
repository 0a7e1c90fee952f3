/*
 * Collects the views of the native_view_banner_medium layout, rooted at a NativeAdView, into a
 * binding whose fields are final and non-null. inflate creates the tree from that layout,
 * optionally attaches it to a parent, and then calls bind. Callers can also pass an inflated root
 * to bind directly. bind finds each required child by id, aborts with an exception naming the
 * first missing one, and otherwise constructs the binding, whose getRoot returns that same root
 * object.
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

public final class NativeViewBannerMediumBinding implements ViewBinding {
  /**
   * Shares its object with nativeAdView; bind sets both from the one root view.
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
   * Plain field assignment with no checks; reaching here through bind is what ensures none of the
   * views is null.
   */
  public NativeViewBannerMediumBinding(@NonNull NativeAdView rootView,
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
  public static NativeViewBannerMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root's layout parameters are left for whatever
    // container later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeViewBannerMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated root; the parent
    // argument still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.native_view_banner_medium, parent, false);
    // Requires a non-null parent when the flag is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeViewBannerMediumBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the single error path after this block, and id is assigned before
    // every lookup so that the thrown message names the failing view.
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

      // The root doubles as nativeAdView. If it is not a NativeAdView, ClassCastException is
      // thrown here, after the eight searches above have passed.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      return new NativeViewBannerMediumBinding((NativeAdView) rootView, adNotificationView,
          background, body, cta, imgViewClose, imvDismiss, mediaView, middle, nativeAdView, primary);
    }
    // Example: if middle is missing, seven lookups succeed, id is set to R.id.middle, and the null
    // result jumps here. The message then ends with "<package>:id/middle", so the missing view is
    // named, not just reported as absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
