/*
 * Binds layout_intro_two, whose layout has only a root. inflate builds the tree from the resource,
 * and bind wraps that root as a LinearLayout. The binding holds no other state than that root.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.testapp.R;

/**
 * Its layout has no child views with IDs, so only the root is bound.
 */
public final class LayoutIntroTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutIntroTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, for the caller to add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root below keeps root as the layout root rather
    // than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_intro_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroTwoBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, and casting null would not throw, so this check keeps
    // getRoot non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutIntroTwoBinding((LinearLayout) rootView);
  }
}
