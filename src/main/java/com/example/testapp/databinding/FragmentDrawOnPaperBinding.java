/*
 * Holds direct references to every view the draw-on-paper fragment layout needs, so callers reach
 * them as fields instead of looking them up by id. Callers get an instance through inflate, which
 * inflates the layout and hands the root to bind, or they call bind on a root that is already
 * inflated. bind finds each required view in a fixed order and fails with a NullPointerException
 * naming the first id it cannot find. Only when all views are found does it pass them to the
 * private constructor. The bottom control area is exposed as its own nested binding rather than as
 * a bare view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;
import com.example.testapp.customview.CountDownView;
import com.example.testapp.customview.CustomSeekBar;
import com.example.testapp.customview.ImageViewPreview;
import com.brarario.drawpal.draw.core.widget.DragRectView;
import com.brarario.drawpal.draw.core.widget.PvsCutView;
import com.brarario.drawpal.draw.core.widget.PvsEditView;
import com.brarario.drawpal.draw.core.widget.ZoomView;

/**
 * Every field is final and set once by the constructor, so each instance stays tied to the exact
 * views it was bound with.
 */
public final class FragmentDrawOnPaperBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed root to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnFinish;

  @NonNull
  public final AppCompatImageView btnFlip;

  @NonNull
  public final AppCompatImageView btnMusic;

  @NonNull
  public final AppCompatImageView btnStateHideFunction;

  @NonNull
  public final AppCompatImageView btnZoom;

  @NonNull
  public final FrameLayout collapsibleBannerView;

  @NonNull
  public final FrameLayout collapsibleBannerView2;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final CountDownView countDown;

  @NonNull
  public final ConstraintLayout ctlAll;

  /**
   * Binding of the included bottom-control layout, built by that binding's own bind from the view
   * with id ctlBottom; its inner views are reached through this object, not through fields here.
   */
  @NonNull
  public final LayoutBottomControlDrawOnPaperBinding ctlBottom;

  @NonNull
  public final ConstraintLayout ctlFunction;

  @NonNull
  public final ConstraintLayout ctlLoading;

  @NonNull
  public final ConstraintLayout ctlOpacity;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final PvsCutView cutView;

  @NonNull
  public final DragRectView dragRectView;

  @NonNull
  public final PvsEditView editViewMap;

  @NonNull
  public final FrameLayout fmCanvas;

  @NonNull
  public final ZoomView fmZoomView;

  @NonNull
  public final ImageViewPreview imgAction;

  @NonNull
  public final AppCompatImageView imgHigh;

  @NonNull
  public final AppCompatImageView imgRedo;

  @NonNull
  public final AppCompatImageView imgUndo;

  @NonNull
  public final ConstraintLayout layoutMenuEnd;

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
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vTop;

  /**
   * Private so that bind is the only way to build an instance, which means every argument was
   * found and checked for null before it is stored.
   */
  private FragmentDrawOnPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAdView, @NonNull FrameLayout bannerView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnFinish,
      @NonNull AppCompatImageView btnFlip, @NonNull AppCompatImageView btnMusic,
      @NonNull AppCompatImageView btnStateHideFunction, @NonNull AppCompatImageView btnZoom,
      @NonNull FrameLayout collapsibleBannerView, @NonNull FrameLayout collapsibleBannerView2,
      @NonNull FrameLayout containerView, @NonNull CountDownView countDown,
      @NonNull ConstraintLayout ctlAll, @NonNull LayoutBottomControlDrawOnPaperBinding ctlBottom,
      @NonNull ConstraintLayout ctlFunction, @NonNull ConstraintLayout ctlLoading,
      @NonNull ConstraintLayout ctlOpacity, @NonNull ConstraintLayout ctlParent,
      @NonNull PvsCutView cutView, @NonNull DragRectView dragRectView,
      @NonNull PvsEditView editViewMap, @NonNull FrameLayout fmCanvas,
      @NonNull ZoomView fmZoomView, @NonNull ImageViewPreview imgAction,
      @NonNull AppCompatImageView imgHigh, @NonNull AppCompatImageView imgRedo,
      @NonNull AppCompatImageView imgUndo, @NonNull ConstraintLayout layoutMenuEnd,
      @NonNull ProgressBar progress, @NonNull RadioGroup rG,
      @NonNull AppCompatRadioButton rbLineArt, @NonNull AppCompatRadioButton rbOriginal,
      @NonNull CustomSeekBar sbOpacity, @NonNull AppCompatImageView tvOpa,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerView = bannerView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnFlip = btnFlip;
    this.btnMusic = btnMusic;
    this.btnStateHideFunction = btnStateHideFunction;
    this.btnZoom = btnZoom;
    this.collapsibleBannerView = collapsibleBannerView;
    this.collapsibleBannerView2 = collapsibleBannerView2;
    this.containerView = containerView;
    this.countDown = countDown;
    this.ctlAll = ctlAll;
    this.ctlBottom = ctlBottom;
    this.ctlFunction = ctlFunction;
    this.ctlLoading = ctlLoading;
    this.ctlOpacity = ctlOpacity;
    this.ctlParent = ctlParent;
    this.cutView = cutView;
    this.dragRectView = dragRectView;
    this.editViewMap = editViewMap;
    this.fmCanvas = fmCanvas;
    this.fmZoomView = fmZoomView;
    this.imgAction = imgAction;
    this.imgHigh = imgHigh;
    this.imgRedo = imgRedo;
    this.imgUndo = imgUndo;
    this.layoutMenuEnd = layoutMenuEnd;
    this.progress = progress;
    this.rG = rG;
    this.rbLineArt = rbLineArt;
    this.rbOriginal = rbOriginal;
    this.sbOpacity = sbOpacity;
    this.tvOpa = tvOpa;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  /**
   * The view a fragment uses as its content; the other bound views lie inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent until the caller
   * adds it; with a null parent the inflater cannot build layout params from the root's own layout
   * attributes.
   */
  @NonNull
  public static FragmentDrawOnPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawOnPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached (false) so the inflater returns the layout root itself, then
    // attaches by hand when asked; parent is still passed so the root gets LayoutParams of the
    // parent's type. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_draw_on_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view id under rootView in declaration order and stops at the first one
   * missing. For example, if the first five lookups succeed and the sixth returns null, the
   * exception names R.id.btnMusic. A partial binding is never returned.
   */
  @NonNull
  public static FragmentDrawOnPaperBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.bannerAdView;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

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

      id = R.id.btnZoom;
      AppCompatImageView btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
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

      id = R.id.ctlAll;
      ConstraintLayout ctlAll = ViewBindings.findChildViewById(rootView, id);
      if (ctlAll == null) {
        break missingId;
      }

      id = R.id.ctlBottom;
      // Fetched as a plain View only to be wrapped by LayoutBottomControlDrawOnPaperBinding.bind
      // on the next line; the null check must come first so that call never receives null.
      View ctlBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctlBottom == null) {
        break missingId;
      }
      LayoutBottomControlDrawOnPaperBinding binding_ctlBottom = LayoutBottomControlDrawOnPaperBinding.bind(ctlBottom);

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

      // No lookup or null check: the parent container is the root view itself, cast here; this
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.cutView;
      PvsCutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.dragRectView;
      DragRectView dragRectView = ViewBindings.findChildViewById(rootView, id);
      if (dragRectView == null) {
        break missingId;
      }

      id = R.id.editViewMap;
      PvsEditView editViewMap = ViewBindings.findChildViewById(rootView, id);
      if (editViewMap == null) {
        break missingId;
      }

      id = R.id.fmCanvas;
      FrameLayout fmCanvas = ViewBindings.findChildViewById(rootView, id);
      if (fmCanvas == null) {
        break missingId;
      }

      id = R.id.fmZoomView;
      ZoomView fmZoomView = ViewBindings.findChildViewById(rootView, id);
      if (fmZoomView == null) {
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

      id = R.id.imgRedo;
      AppCompatImageView imgRedo = ViewBindings.findChildViewById(rootView, id);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      AppCompatImageView imgUndo = ViewBindings.findChildViewById(rootView, id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.layoutMenuEnd;
      ConstraintLayout layoutMenuEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuEnd == null) {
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

      // Reached only when every lookup succeeded, so each local is non-null here, matching the
      // constructor's @NonNull parameters.
      return new FragmentDrawOnPaperBinding((ConstraintLayout) rootView, bannerAdView, bannerView,
          btnBack, btnFinish, btnFlip, btnMusic, btnStateHideFunction, btnZoom,
          collapsibleBannerView, collapsibleBannerView2, containerView, countDown, ctlAll,
          binding_ctlBottom, ctlFunction, ctlLoading, ctlOpacity, ctlParent, cutView, dragRectView,
          editViewMap, fmCanvas, fmZoomView, imgAction, imgHigh, imgRedo, imgUndo, layoutMenuEnd,
          progress, rG, rbLineArt, rbOriginal, sbOpacity, tvOpa, tvTitle, vTop);
    }
    // Reached only through break; id still holds the id of the failing lookup, which is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
