/*
 * Binds the activity_sketch layout, whose root is a FrameLayout, and looks up no child views. bind
 * stores that root twice, as rootView and as actSketch, so both fields refer to the same view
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

public final class ActivitySketchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actSketch;

  private ActivitySketchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actSketch) {
    this.rootView = rootView;
    this.actSketch = actSketch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySketchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sketch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySketchBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this explicit check makes a null argument fail
    // here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // actSketch is the root itself, so a root that is not a FrameLayout throws ClassCastException
    // here.
    FrameLayout actSketch = (FrameLayout) rootView;

    return new ActivitySketchBinding((FrameLayout) rootView, actSketch);
  }
}
