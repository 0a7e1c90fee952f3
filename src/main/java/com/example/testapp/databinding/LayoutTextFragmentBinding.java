/*
 * Inflates layout_text_fragment or binds an existing copy of it, giving typed access to its
 * ConstraintLayout root, two image views and a RecyclerView. Every path goes through bind. bind
 * verifies all three children and fails with the missing id's resource name, so fields are never
 * null after construction.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

public final class LayoutTextFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final RecyclerView rcvContent;

  private LayoutTextFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView imgTop,
      @NonNull RecyclerView rcvContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgTop = imgTop;
    this.rcvContent = rcvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static LayoutTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // btnBack is checked first, then imgTop, then rcvContent; on the first null, control jumps
    // past the return with id naming that view.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rcvContent;
      RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
      if (rcvContent == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new LayoutTextFragmentBinding((ConstraintLayout) rootView, btnBack, imgTop,
          rcvContent);
    }
    // Throwing NullPointerException with the resource name turns a mismatch between layout and
    // holder into a message such as one ending in id/rcvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
