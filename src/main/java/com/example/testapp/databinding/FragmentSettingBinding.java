/*
 * Holds typed references to the settings screen's root ConstraintLayout and nine child views. Both
 * inflate overloads end in bind, which looks up each child by ID and builds the instance. A
 * binding therefore exists only when every required view was found; otherwise bind throws
 * NullPointerException naming the missing ID. The fields are final and set once in the private
 * constructor.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnHowToUse;

  @NonNull
  public final AppCompatTextView btnMusic;

  @NonNull
  public final AppCompatTextView btnPrivacy;

  @NonNull
  public final AppCompatTextView btnRate;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final AppCompatTextView btnTerm;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgTop;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnHowToUse,
      @NonNull AppCompatTextView btnMusic, @NonNull AppCompatTextView btnPrivacy,
      @NonNull AppCompatTextView btnRate, @NonNull AppCompatTextView btnShare,
      @NonNull AppCompatTextView btnTerm, @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView imgTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHowToUse = btnHowToUse;
    this.btnMusic = btnMusic;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.btnTerm = btnTerm;
    this.imgBanner = imgBanner;
    this.imgTop = imgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the returned view is
    // the layout root that bind expects; parent still supplies layout params. With attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Assigning id before each lookup lets the code after the block name whichever view broke
      // out; if btnMusic is absent, id is R.id.btnMusic there.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHowToUse;
      AppCompatTextView btnHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToUse == null) {
        break missingId;
      }

      id = R.id.btnMusic;
      AppCompatTextView btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      AppCompatTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRate;
      AppCompatTextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTerm;
      AppCompatTextView btnTerm = ViewBindings.findChildViewById(rootView, id);
      if (btnTerm == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnBack, btnHowToUse, btnMusic,
          btnPrivacy, btnRate, btnShare, btnTerm, imgBanner, imgTop);
    }
    // getResourceName gives the full package:type/entry name of the ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
