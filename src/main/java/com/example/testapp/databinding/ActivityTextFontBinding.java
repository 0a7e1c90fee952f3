/*
 * Binds the activity_text_font layout, whose root is a FrameLayout, and looks up no child views.
 * bind keeps that root both as rootView and as arText, so the two fields always refer to one view
 * object.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.testapp.R;

public final class ActivityTextFontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout arText;

  private ActivityTextFontBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout arText) {
    this.rootView = rootView;
    this.arText = arText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextFontBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this test is what makes a null argument fail, with
    // "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: arText is the root cast to FrameLayout, and any other root class throws
    // ClassCastException.
    FrameLayout arText = (FrameLayout) rootView;

    return new ActivityTextFontBinding((FrameLayout) rootView, arText);
  }
}
