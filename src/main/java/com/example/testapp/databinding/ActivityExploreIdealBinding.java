/*
 * Holds typed references to the views of the activity_explore_ideal layout, whose root is a
 * ConstraintLayout. inflate builds that layout, and bind looks up twenty-nine child views by ID,
 * all of them required, then takes the root itself as a thirtieth field. The first lookup that
 * fails aborts binding with a NullPointerException that names the missing resource ID. The root is
 * exposed twice, through getRoot and through main, and every field is final, so a binding keeps
 * exactly the views found at bind time.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class ActivityExploreIdealBinding implements ViewBinding {
  /**
   * Same object as main; kept private so getRoot can return it with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnBackWeb;

  @NonNull
  public final TextView btnFindDrawing;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final FrameLayout containerView2;

  @NonNull
  public final AppCompatEditText edtKeyword;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvStyle;

  @NonNull
  public final ImageView imvStyleAndType;

  @NonNull
  public final ImageView imvType;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutStyle;

  @NonNull
  public final ConstraintLayout layoutStyleAndType;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final ConstraintLayout layoutWebView;

  @NonNull
  public final FrameLayout loadingModal;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Not found by ID: bind assigns the root view itself, so main and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvSuggestion;

  @NonNull
  public final Space spaceCenter;

  /**
   * The layout must declare a PowerSpinnerView, or a subclass of it, under this ID, otherwise
   * binding fails at the lookup.
   */
  @NonNull
  public final PowerSpinnerView spinnerView;

  @NonNull
  public final Space statusBarSpace;

  @NonNull
  public final Space statusBarSpaceBottomToolbar;

  @NonNull
  public final Space statusWebView;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvStyleValue;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument list at the end of bind.
   */
  private ActivityExploreIdealBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnBackWeb,
      @NonNull TextView btnFindDrawing, @NonNull FrameLayout containerView,
      @NonNull FrameLayout containerView2, @NonNull AppCompatEditText edtKeyword,
      @NonNull ImageView imvBackground, @NonNull ImageView imvStyle,
      @NonNull ImageView imvStyleAndType, @NonNull ImageView imvType,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutStyle,
      @NonNull ConstraintLayout layoutStyleAndType, @NonNull ConstraintLayout layoutType,
      @NonNull ConstraintLayout layoutWebView, @NonNull FrameLayout loadingModal,
      @NonNull ProgressBar loadingView, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvSuggestion, @NonNull Space spaceCenter,
      @NonNull PowerSpinnerView spinnerView, @NonNull Space statusBarSpace,
      @NonNull Space statusBarSpaceBottomToolbar, @NonNull Space statusWebView,
      @NonNull TextView tvStyle, @NonNull TextView tvStyleValue, @NonNull TextView tvSuggestion,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackWeb = btnBackWeb;
    this.btnFindDrawing = btnFindDrawing;
    this.containerView = containerView;
    this.containerView2 = containerView2;
    this.edtKeyword = edtKeyword;
    this.imvBackground = imvBackground;
    this.imvStyle = imvStyle;
    this.imvStyleAndType = imvStyleAndType;
    this.imvType = imvType;
    this.layoutContent = layoutContent;
    this.layoutStyle = layoutStyle;
    this.layoutStyleAndType = layoutStyleAndType;
    this.layoutType = layoutType;
    this.layoutWebView = layoutWebView;
    this.loadingModal = loadingModal;
    this.loadingView = loadingView;
    this.main = main;
    this.rvSuggestion = rvSuggestion;
    this.spaceCenter = spaceCenter;
    this.spinnerView = spinnerView;
    this.statusBarSpace = statusBarSpace;
    this.statusBarSpaceBottomToolbar = statusBarSpaceBottomToolbar;
    this.statusWebView = statusWebView;
    this.tvStyle = tvStyle;
    this.tvStyleValue = tvStyleValue;
    this.tvSuggestion = tvSuggestion;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreIdealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreIdealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand instead of being passed to the inflater, because inflating
    // with true returns the parent, not the layout root, and bind needs the root. parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_explore_ideal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreIdealBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still holds the ID of the view that
    // was not found, for the error message.
    int id;
    // Labeled block: breaking out of it skips the return and reaches the error path, so all
    // twenty-nine lookups share one failure exit.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below the root and casts the result to the declared type. A
      // view of another type under this ID throws ClassCastException here instead of producing
      // null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBackWeb;
      ImageButton btnBackWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnBackWeb == null) {
        break missingId;
      }

      id = R.id.btnFindDrawing;
      TextView btnFindDrawing = ViewBindings.findChildViewById(rootView, id);
      if (btnFindDrawing == null) {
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

      id = R.id.edtKeyword;
      AppCompatEditText edtKeyword = ViewBindings.findChildViewById(rootView, id);
      if (edtKeyword == null) {
        break missingId;
      }

      id = R.id.imvBackground;
      ImageView imvBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvBackground == null) {
        break missingId;
      }

      id = R.id.imvStyle;
      ImageView imvStyle = ViewBindings.findChildViewById(rootView, id);
      if (imvStyle == null) {
        break missingId;
      }

      id = R.id.imvStyleAndType;
      ImageView imvStyleAndType = ViewBindings.findChildViewById(rootView, id);
      if (imvStyleAndType == null) {
        break missingId;
      }

      id = R.id.imvType;
      ImageView imvType = ViewBindings.findChildViewById(rootView, id);
      if (imvType == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutStyle;
      ConstraintLayout layoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyle == null) {
        break missingId;
      }

      id = R.id.layoutStyleAndType;
      ConstraintLayout layoutStyleAndType = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleAndType == null) {
        break missingId;
      }

      id = R.id.layoutType;
      ConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layoutWebView;
      ConstraintLayout layoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebView == null) {
        break missingId;
      }

      id = R.id.loadingModal;
      FrameLayout loadingModal = ViewBindings.findChildViewById(rootView, id);
      if (loadingModal == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvSuggestion;
      RecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestion == null) {
        break missingId;
      }

      id = R.id.spaceCenter;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      PowerSpinnerView spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.statusBarSpaceBottomToolbar;
      Space statusBarSpaceBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpaceBottomToolbar == null) {
        break missingId;
      }

      id = R.id.statusWebView;
      Space statusWebView = ViewBindings.findChildViewById(rootView, id);
      if (statusWebView == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tvStyleValue;
      TextView tvStyleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleValue == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last required lookup. Only when it succeeds are all twenty-nine references known to be
      // non-null and the binding built.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Several share a type, such as the four
      // ImageViews, the four Spaces and the six ConstraintLayouts, so swapping two of the same
      // type would compile but bind the wrong views.
      return new ActivityExploreIdealBinding((ConstraintLayout) rootView, btnBack, btnBackWeb,
          btnFindDrawing, containerView, containerView2, edtKeyword, imvBackground, imvStyle,
          imvStyleAndType, imvType, layoutContent, layoutStyle, layoutStyleAndType, layoutType,
          layoutWebView, loadingModal, loadingView, main, rvSuggestion, spaceCenter, spinnerView,
          statusBarSpace, statusBarSpaceBottomToolbar, statusWebView, tvStyle, tvStyleValue,
          tvSuggestion, tvTitle, tvType, webView);
    }
    // Example: if btnBack and btnBackWeb are found but btnFindDrawing is not, id still equals
    // R.id.btnFindDrawing here, and getResourceName returns a name of the form
    // package:id/btnFindDrawing. Because the lookups run in field order, the earliest missing view
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never returned partly filled. Any missing view ends here with an unchecked
    // exception, which callers of both inflate and bind receive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
