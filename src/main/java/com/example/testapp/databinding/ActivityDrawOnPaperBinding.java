/*
 * Binds the activity_draw_on_paper layout, whose root is one FrameLayout exposed as
 * actDrawOnPaper. inflate builds the tree and bind wraps it, with no child lookups that could
 * fail.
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

public final class ActivityDrawOnPaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actDrawOnPaper;

  private ActivityDrawOnPaperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actDrawOnPaper) {
    this.rootView = rootView;
    this.actDrawOnPaper = actDrawOnPaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawOnPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawOnPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params for the
    // root. The manual add below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_draw_on_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawOnPaperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // actDrawOnPaper and rootView are the same object; a root of any other view type makes the
    // cast throw ClassCastException.
    FrameLayout actDrawOnPaper = (FrameLayout) rootView;

    return new ActivityDrawOnPaperBinding((FrameLayout) rootView, actDrawOnPaper);
  }
}
