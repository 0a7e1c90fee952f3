/*
 * Binds the activity_writing layout, a single FrameLayout root with no child lookups. bind assigns
 * that root to both rootView and arWriting, so the two fields refer to the same object and getRoot
 * returns arWriting as well.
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

public final class ActivityWritingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout arWriting;

  private ActivityWritingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout arWriting) {
    this.rootView = rootView;
    this.arWriting = arWriting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWritingBinding bind(@NonNull View rootView) {
    // This runtime guard is needed because the @NonNull annotation alone does not stop a null from
    // arriving; a null fails here with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as arWriting, so the layout's top element must be a FrameLayout, or this
    // cast throws ClassCastException.
    FrameLayout arWriting = (FrameLayout) rootView;

    return new ActivityWritingBinding((FrameLayout) rootView, arWriting);
  }
}
