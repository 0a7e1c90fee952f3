/*
 * Binds the applovin_native_view_ads layout, whose FrameLayout root is the only view held. bind
 * does no id lookups; it checks for null and casts the root.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norribex.admodule.R;

public final class ApplovinNativeViewAdsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewNative;

  public ApplovinNativeViewAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewNative) {
    this.rootView = rootView;
    this.viewNative = viewNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovinNativeViewAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinNativeViewAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.applovin_native_view_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinNativeViewAdsBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check bind would build a binding whose two
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewNative is the root itself, so both fields are the same object; a root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout viewNative = (FrameLayout) rootView;

    return new ApplovinNativeViewAdsBinding((FrameLayout) rootView, viewNative);
  }
}
