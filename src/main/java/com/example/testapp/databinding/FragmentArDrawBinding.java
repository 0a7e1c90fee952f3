/*
 * Binds the fragment_ar_draw layout: a ConstraintLayout root holding image, text and button views,
 * two FrameLayout containers, a CornerImageView inside a NestedScrollView, a ProgressBar and a
 * CustomNativeView. inflate builds the tree from the layout and delegates to bind. bind looks up
 * all eleven children by id and builds the binding only if none is missing; otherwise it throws,
 * naming the first absent id. Every field is final and assigned once in the private constructor,
 * so an instance always refers to the views of a single inflated tree.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.example.testapp.R;
import com.example.testapp.customview.CornerImageView;

/**
 * The field types differ from what the names suggest: btnDraw is an AppCompatTextView, while
 * btnBack and btnInformation are AppCompatImageViews. Code that needs button behaviour must check
 * each field's declared type.
 */
public final class FragmentArDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnDraw;

  @NonNull
  public final AppCompatImageView btnInformation;

  @NonNull
  public final AppCompatButton btnSketch;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final FrameLayout containerView2;

  @NonNull
  public final CornerImageView imgPreview;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final NestedScrollView nestPreview;

  @NonNull
  public final ProgressBar progress;

  private FragmentArDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnDraw,
      @NonNull AppCompatImageView btnInformation, @NonNull AppCompatButton btnSketch,
      @NonNull CustomNativeView cluNative, @NonNull FrameLayout containerView,
      @NonNull FrameLayout containerView2, @NonNull CornerImageView imgPreview,
      @NonNull AppCompatImageView imgTop, @NonNull NestedScrollView nestPreview,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDraw = btnDraw;
    this.btnInformation = btnInformation;
    this.btnSketch = btnSketch;
    this.cluNative = cluNative;
    this.containerView = containerView;
    this.containerView2 = containerView2;
    this.imgPreview = imgPreview;
    this.imgTop = imgTop;
    this.nestPreview = nestPreview;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means that no container's layout params are applied to the
    // ConstraintLayout root and that nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here, and attaching happens
    // through the explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ar_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArDrawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, from btnBack first to progress last. If btnSketch and
    // imgTop are both absent, id still holds btnSketch when the block is left, so only that name
    // is reported.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDraw;
      AppCompatTextView btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btnInformation;
      AppCompatImageView btnInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnInformation == null) {
        break missingId;
      }

      id = R.id.btnSketch;
      AppCompatButton btnSketch = ViewBindings.findChildViewById(rootView, id);
      if (btnSketch == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.containerView2;
      FrameLayout containerView2 = ViewBindings.findChildViewById(rootView, id);
      if (containerView2 == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      CornerImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.nestPreview;
      NestedScrollView nestPreview = ViewBindings.findChildViewById(rootView, id);
      if (nestPreview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root class
      // throws a ClassCastException, and it does so only after all eleven lookups have succeeded.
      return new FragmentArDrawBinding((ConstraintLayout) rootView, btnBack, btnDraw,
          btnInformation, btnSketch, cluNative, containerView, containerView2, imgPreview, imgTop,
          nestPreview, progress);
    }
    // The resulting message reads, for example, "Missing required view with ID:
    // com.example.testapp:id/cluNative".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
