/*
 * Wraps the fragment_sketch layout so callers reach each named view through a final field instead
 * of searching for it. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up every required view in a fixed order, wraps the three included sections in their
 * own binding classes, and passes everything to the private constructor. The binding holds only
 * final view references and no other state. A missing view stops construction with a
 * NullPointerException that names that view's id.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;
import com.example.testapp.customview.CountDownView;
import com.example.testapp.customview.CustomSeekBar;
import com.example.testapp.customview.ImageViewPreview;

/**
 * Every public field is final and non-null once bind returns, so callers need no null checks.
 * ctlBottom, ctlScale and ctlVideo hold nested bindings rather than views, so their children are
 * reached one level deeper, through those bindings' own fields.
 */
public final class FragmentSketchBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnFinish;

  @NonNull
  public final AppCompatImageView btnFlip;

  @NonNull
  public final AppCompatImageView btnLock;

  @NonNull
  public final AppCompatImageView btnMusic;

  @NonNull
  public final AppCompatImageView btnStateHideFunction;

  @NonNull
  public final FrameLayout collapsibleBannerView;

  @NonNull
  public final FrameLayout collapsibleBannerView2;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final CountDownView countDown;

  /**
   * Binding for the included bottom-control section, built by passing the container view that bind
   * found to LayoutBottomControlSketchBinding.bind.
   */
  @NonNull
  public final LayoutBottomControlSketchBinding ctlBottom;

  @NonNull
  public final ConstraintLayout ctlFunction;

  @NonNull
  public final ConstraintLayout ctlLoading;

  @NonNull
  public final ConstraintLayout ctlOpacity;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it instead of finding
   * a child, so ctlParent and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final LayoutScaleControlBinding ctlScale;

  @NonNull
  public final LayoutControlVideoBinding ctlVideo;

  @NonNull
  public final ConstraintLayout fmContent;

  @NonNull
  public final ImageViewPreview imgAction;

  @NonNull
  public final AppCompatImageView imgHigh;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioGroup rG;

  @NonNull
  public final AppCompatRadioButton rbLineArt;

  @NonNull
  public final AppCompatRadioButton rbOriginal;

  @NonNull
  public final CustomSeekBar sbOpacity;

  @NonNull
  public final AppCompatImageView tvOpa;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vTop;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * and is simply stored.
   */
  private FragmentSketchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnFinish,
      @NonNull AppCompatImageView btnFlip, @NonNull AppCompatImageView btnLock,
      @NonNull AppCompatImageView btnMusic, @NonNull AppCompatImageView btnStateHideFunction,
      @NonNull FrameLayout collapsibleBannerView, @NonNull FrameLayout collapsibleBannerView2,
      @NonNull FrameLayout containerView, @NonNull CountDownView countDown,
      @NonNull LayoutBottomControlSketchBinding ctlBottom,
      @NonNull ConstraintLayout ctlFunction, @NonNull ConstraintLayout ctlLoading,
      @NonNull ConstraintLayout ctlOpacity, @NonNull ConstraintLayout ctlParent,
      @NonNull LayoutScaleControlBinding ctlScale, @NonNull LayoutControlVideoBinding ctlVideo,
      @NonNull ConstraintLayout fmContent, @NonNull ImageViewPreview imgAction,
      @NonNull AppCompatImageView imgHigh, @NonNull ProgressBar progress, @NonNull RadioGroup rG,
      @NonNull AppCompatRadioButton rbLineArt, @NonNull AppCompatRadioButton rbOriginal,
      @NonNull CustomSeekBar sbOpacity, @NonNull AppCompatImageView tvOpa, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vTop, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnFlip = btnFlip;
    this.btnLock = btnLock;
    this.btnMusic = btnMusic;
    this.btnStateHideFunction = btnStateHideFunction;
    this.collapsibleBannerView = collapsibleBannerView;
    this.collapsibleBannerView2 = collapsibleBannerView2;
    this.containerView = containerView;
    this.countDown = countDown;
    this.ctlBottom = ctlBottom;
    this.ctlFunction = ctlFunction;
    this.ctlLoading = ctlLoading;
    this.ctlOpacity = ctlOpacity;
    this.ctlParent = ctlParent;
    this.ctlScale = ctlScale;
    this.ctlVideo = ctlVideo;
    this.fmContent = fmContent;
    this.imgAction = imgAction;
    this.imgHigh = imgHigh;
    this.progress = progress;
    this.rG = rG;
    this.rbLineArt = rbLineArt;
    this.rbOriginal = rbOriginal;
    this.sbOpacity = sbOpacity;
    this.tvOpa = tvOpa;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
    this.viewFinder = viewFinder;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflater has nothing to
   * build layout params from, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentSketchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root.
    // With true, LayoutInflater would return parent instead, and bind would then cast and search
    // the wrong view. Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_sketch, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSketchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // failed. The order here decides which view is reported when several are missing: with btnBack
    // and tvTime both absent, the error names btnBack because it is checked first.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnFlip;
      AppCompatImageView btnFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnFlip == null) {
        break missingId;
      }

      id = R.id.btnLock;
      AppCompatImageView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnMusic;
      AppCompatImageView btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btnStateHideFunction;
      AppCompatImageView btnStateHideFunction = ViewBindings.findChildViewById(rootView, id);
      if (btnStateHideFunction == null) {
        break missingId;
      }

      id = R.id.collapsibleBannerView;
      FrameLayout collapsibleBannerView = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleBannerView == null) {
        break missingId;
      }

      id = R.id.collapsibleBannerView2;
      FrameLayout collapsibleBannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleBannerView2 == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountDownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.ctlBottom;
      // Found as a plain View because it is the container of an included layout; typed access to
      // its children comes from the binding built next.
      View ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null.
      LayoutBottomControlSketchBinding binding_ctlBottom = LayoutBottomControlSketchBinding.bind(ctlBottom);

      id = R.id.ctlFunction;
      ConstraintLayout ctlFunction = ViewBindings.findChildViewById(rootView, id);
      if (ctlFunction == null) {
        break missingId;
      }

      id = R.id.ctlLoading;
      ConstraintLayout ctlLoading = ViewBindings.findChildViewById(rootView, id);
      if (ctlLoading == null) {
        break missingId;
      }

      id = R.id.ctlOpacity;
      ConstraintLayout ctlOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ctlOpacity == null) {
        break missingId;
      }

      // No lookup is needed because ctlParent is the root itself. This is the first cast of the
      // root, so a root of any other type throws ClassCastException here rather than producing the
      // missing-view error.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.ctlScale;
      View ctlScale = ViewBindings.findChildViewById(rootView, id);
      if (ctlScale == null) {
        break missingId;
      }
      LayoutScaleControlBinding binding_ctlScale = LayoutScaleControlBinding.bind(ctlScale);

      id = R.id.ctlVideo;
      View ctlVideo = ViewBindings.findChildViewById(rootView, id);
      if (ctlVideo == null) {
        break missingId;
      }
      LayoutControlVideoBinding binding_ctlVideo = LayoutControlVideoBinding.bind(ctlVideo);

      id = R.id.fmContent;
      ConstraintLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.imgAction;
      ImageViewPreview imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.imgHigh;
      AppCompatImageView imgHigh = ViewBindings.findChildViewById(rootView, id);
      if (imgHigh == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rG;
      RadioGroup rG = ViewBindings.findChildViewById(rootView, id);
      if (rG == null) {
        break missingId;
      }

      id = R.id.rbLineArt;
      AppCompatRadioButton rbLineArt = ViewBindings.findChildViewById(rootView, id);
      if (rbLineArt == null) {
        break missingId;
      }

      id = R.id.rbOriginal;
      AppCompatRadioButton rbOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rbOriginal == null) {
        break missingId;
      }

      id = R.id.sbOpacity;
      CustomSeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.tvOpa;
      AppCompatImageView tvOpa = ViewBindings.findChildViewById(rootView, id);
      if (tvOpa == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // field, so ctlParent and rootView hold the same object.
      return new FragmentSketchBinding((ConstraintLayout) rootView, bannerView, btnBack, btnFinish,
          btnFlip, btnLock, btnMusic, btnStateHideFunction, collapsibleBannerView,
          collapsibleBannerView2, containerView, countDown, binding_ctlBottom, ctlFunction,
          ctlLoading, ctlOpacity, ctlParent, binding_ctlScale, binding_ctlVideo, fmContent,
          imgAction, imgHigh, progress, rG, rbLineArt, rbOriginal, sbOpacity, tvOpa, tvTime,
          tvTitle, vTop, viewFinder);
    }
    // Resolves the numeric id into its full resource name (package, type and entry), so the
    // message says which view is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads need no throws clause,
    // and a missing view ends construction at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
