/*
 * Binds the native_view_close layout, rooted at a NativeAdView, into an object that holds twelve
 * final view references. Besides the shared ad text, button and media views, it carries a content
 * container, an icon image and a dismiss image. Callers inflate through either overload, which
 * delegates to bind, or call bind with an existing root. bind searches for the ten required
 * children in a fixed order and throws on the first one missing. Only a fully resolved tree
 * produces a binding, whose getRoot returns that same root.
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

public final class NativeViewCloseBinding implements ViewBinding {
  /**
   * Refers to the same object as nativeAdView, since bind supplies the root for both.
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
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final AppCompatImageView icon;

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
   * Copies every reference as passed, without validation; callers that use bind get the guarantee
   * that each view was found.
   */
  public NativeViewCloseBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull AppCompatTextView body, @NonNull ConstraintLayout content,
      @NonNull AppCompatButton cta, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView imvDismiss, @NonNull MediaView mediaView,
      @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull AppCompatTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.icon = icon;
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
  public static NativeViewCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container-generated layout parameters until a
    // caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeViewCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so LayoutInflater returns the inflated root and not the
    // parent. A supplied parent still determines the root's layout parameters.
    View root = inflater.inflate(R.layout.native_view_close, parent, false);
    // When attaching is requested, parent must be non-null; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeViewCloseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the error path after this block. Because id is
    // updated before every search, the exception always reports the view that was not found.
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

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // The root also fills the nativeAdView field. A root that is not a NativeAdView makes this
      // cast throw ClassCastException, but only after all eight earlier lookups have passed.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      return new NativeViewCloseBinding((NativeAdView) rootView, adNotificationView, background,
          body, content, cta, icon, imvDismiss, mediaView, middle, nativeAdView, primary);
    }
    // Example: if icon is absent, the first five lookups succeed, id is set to R.id.icon, that
    // search returns null, and control arrives here. The thrown message ends with
    // "<package>:id/icon", pointing to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
