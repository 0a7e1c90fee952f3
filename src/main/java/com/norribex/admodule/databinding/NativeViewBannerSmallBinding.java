/*
 * Gives typed access to the views of the native_view_banner_small layout, whose root must be a
 * NativeAdView. It requires fewer children than the medium and compact bindings: no body text and
 * no close or dismiss images. inflate builds the tree, attaches it on request, and passes the root
 * to bind. bind resolves each required id in turn, failing on the first one it cannot find, and
 * otherwise returns a binding of final fields whose getRoot is the same root.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeViewBannerSmallBinding implements ViewBinding {
  /**
   * Same object as nativeAdView; both come from the root handed to bind.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView primary;

  /**
   * Stores the seven child references and the root without checking them; bind's null checks are
   * what make the non-null annotations hold.
   */
  public NativeViewBannerSmallBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull AppCompatButton cta, @NonNull MediaView mediaView,
      @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull AppCompatTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.cta = cta;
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
  public static NativeViewBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeViewBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root itself; the parent, if given, only
    // supplies layout parameters until it is added below.
    View root = inflater.inflate(R.layout.native_view_banner_small, parent, false);
    // A true flag needs a real parent, because a null parent throws NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeViewBannerSmallBinding bind(@NonNull View rootView) {
    int id;
    // All failed lookups exit this block to the shared error path, where id still holds the last
    // id that was searched for.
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

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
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

      // Reuses the root as nativeAdView; a root of another type throws ClassCastException here,
      // once the five lookups above have succeeded.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      return new NativeViewBannerSmallBinding((NativeAdView) rootView, adNotificationView,
          background, cta, mediaView, middle, nativeAdView, primary);
    }
    // Example: if primary is missing, the five lookups and the cast succeed, id becomes
    // R.id.primary, and the null result lands here, producing a message that ends in
    // "<package>:id/primary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
