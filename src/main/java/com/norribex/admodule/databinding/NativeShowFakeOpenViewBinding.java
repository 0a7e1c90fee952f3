/*
 * Holds typed references to the views of the native_show_fake_open_view layout, whose root must be
 * a NativeAdView. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up each required child by id and builds an instance only
 * when every one is found. A missing child aborts with an exception that names its id. The
 * finished binding's fields are final, and getRoot returns the same root object that bind
 * received.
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

public final class NativeShowFakeOpenViewBinding implements ViewBinding {
  /**
   * Same object as nativeAdView, because bind fills both from the single root view it is given.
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
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final AppCompatTextView primary;

  @NonNull
  public final AppCompatTextView txtAdvertisement;

  @NonNull
  public final ConstraintLayout viewContent1;

  /**
   * Stores the views exactly as given and checks nothing; the non-null guarantee comes from bind,
   * which rejects any missing child before it reaches this constructor.
   */
  public NativeShowFakeOpenViewBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull AppCompatTextView body, @NonNull AppCompatButton cta,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdView,
      @NonNull AppCompatTextView primary, @NonNull AppCompatTextView txtAdvertisement,
      @NonNull ConstraintLayout viewContent1) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.txtAdvertisement = txtAdvertisement;
    this.viewContent1 = viewContent1;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeShowFakeOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeShowFakeOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the inflated root rather than
    // the parent; attaching is done by hand below. Passing the parent still lets the root's layout
    // parameters be generated from it.
    View root = inflater.inflate(R.layout.native_show_fake_open_view, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers must pass
    // a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeShowFakeOpenViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. Each step assigns id
    // before searching, so after a break, id holds exactly the id that was not found.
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

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The root serves as the nativeAdView field. If the root is not a NativeAdView, this cast
      // throws ClassCastException, but only after the five lookups above have succeeded.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.txtAdvertisement;
      AppCompatTextView txtAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertisement == null) {
        break missingId;
      }

      id = R.id.viewContent1;
      ConstraintLayout viewContent1 = ViewBindings.findChildViewById(rootView, id);
      if (viewContent1 == null) {
        break missingId;
      }

      return new NativeShowFakeOpenViewBinding((NativeAdView) rootView, adNotificationView,
          background, body, cta, mediaView, nativeAdView, primary, txtAdvertisement, viewContent1);
    }
    // Example: if the layout lacks body, the first two lookups pass, id becomes R.id.body, that
    // lookup returns null, and control lands here. The message then reads like "Missing required
    // view with ID: <package>:id/body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
