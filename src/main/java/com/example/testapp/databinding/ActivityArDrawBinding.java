/*
 * Binds the activity_ar_draw layout, whose root is a single FrameLayout and which has no child
 * views to look up. inflate creates the view tree and passes it to bind, which wraps the root.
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

public final class ActivityArDrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout arDrawFrame;

  private ActivityArDrawBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout arDrawFrame) {
    this.rootView = rootView;
    this.arDrawFrame = arDrawFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params cannot be resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ar_draw, parent, false);
    // The view is inflated unattached and added here, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArDrawBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The frame field is the root itself, so rootView must be a FrameLayout or this cast throws
    // ClassCastException.
    FrameLayout arDrawFrame = (FrameLayout) rootView;

    return new ActivityArDrawBinding((FrameLayout) rootView, arDrawFrame);
  }
}
