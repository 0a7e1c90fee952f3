/*
 * Binds the layout fragment_preview_native_full: a ConstraintLayout root holding an image view
 * imgCancel and a CustomNativeView nativeAdView. inflate inflates the layout without attaching it,
 * adds it to the parent if asked, and delegates to bind. bind looks up imgCancel and then
 * nativeAdView, and throws a NullPointerException naming the first id that is missing. Only when
 * both exist does it build the instance through the private constructor.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.example.testapp.R;

public final class FragmentPreviewNativeFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final CustomNativeView nativeAdView;

  /**
   * Private: only bind calls it, after both views were found non-null.
   */
  private FragmentPreviewNativeFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull CustomNativeView nativeAdView) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewNativeFullBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      CustomNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // Both lookups succeeded; casting the root throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new FragmentPreviewNativeFullBinding((ConstraintLayout) rootView, imgCancel,
          nativeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
