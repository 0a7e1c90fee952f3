/*
 * Holds typed references to the views of the activity_main layout, so callers use fields instead
 * of repeated id lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up fifteen required child views by id in a fixed order and passes them, with the
 * CoordinatorLayout root, to the private constructor. Instances come only from bind, so every
 * field is set once and is never null. A layout lacking any of these ids makes bind throw instead
 * of returning a partial object.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.testapp.R;
import com.example.testapp.ui.customview.ImageTextView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. getRoot returns it
   * as a CoordinatorLayout, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final AppCompatImageView btnCamera;

  @NonNull
  public final AppCompatImageView btnCloseOption;

  /**
   * Typed as a plain ImageView while the other image buttons are AppCompatImageView. The type must
   * be assignable from the view the layout creates for this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnFab;

  @NonNull
  public final AppCompatImageView btnGallery;

  @NonNull
  public final ImageTextView btnHome;

  @NonNull
  public final ImageTextView btnMyProfile;

  @NonNull
  public final AppCompatImageView btnText;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final FrameLayout containerView2;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final ConstraintLayout ctlOption;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final View placeholder;

  @NonNull
  public final AppCompatTextView tvGallery;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull AppCompatImageView btnCamera,
      @NonNull AppCompatImageView btnCloseOption, @NonNull ImageView btnFab,
      @NonNull AppCompatImageView btnGallery, @NonNull ImageTextView btnHome,
      @NonNull ImageTextView btnMyProfile, @NonNull AppCompatImageView btnText,
      @NonNull FrameLayout containerView, @NonNull FrameLayout containerView2,
      @NonNull ViewPager2 contentViewPager, @NonNull ConstraintLayout ctlOption,
      @NonNull FloatingActionButton fab, @NonNull View placeholder,
      @NonNull AppCompatTextView tvGallery) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.btnCamera = btnCamera;
    this.btnCloseOption = btnCloseOption;
    this.btnFab = btnFab;
    this.btnGallery = btnGallery;
    this.btnHome = btnHome;
    this.btnMyProfile = btnMyProfile;
    this.btnText = btnText;
    this.containerView = containerView;
    this.containerView2 = containerView2;
    this.contentViewPager = contentViewPager;
    this.ctlOption = ctlOption;
    this.fab = fab;
    this.placeholder = placeholder;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    // With no parent, the root gets no layout parameters from a container and nothing is attached.
    // The caller must place getRoot into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is
    // always false here, so inflate returns the layout root itself rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the
    // required view that was not found. The checks run in this order, so when several views are
    // missing only the first one is reported.
    missingId: {
      id = R.id.bottomAppBar;
      // findChildViewById returns a generic type, so a view that exists under this id but is not a
      // BottomAppBar throws ClassCastException here rather than taking the missing-id path.
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }
      id = R.id.btnCamera;
      AppCompatImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }
      id = R.id.btnCloseOption;
      AppCompatImageView btnCloseOption = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseOption == null) {
        break missingId;
      }
      id = R.id.btnFab;
      ImageView btnFab = ViewBindings.findChildViewById(rootView, id);
      if (btnFab == null) {
        break missingId;
      }
      id = R.id.btnGallery;
      AppCompatImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }
      id = R.id.btnHome;
      ImageTextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }
      id = R.id.btnMyProfile;
      ImageTextView btnMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnMyProfile == null) {
        break missingId;
      }
      id = R.id.btnText;
      AppCompatImageView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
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
      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }
      id = R.id.ctlOption;
      ConstraintLayout ctlOption = ViewBindings.findChildViewById(rootView, id);
      if (ctlOption == null) {
        break missingId;
      }
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      id = R.id.tvGallery;
      AppCompatTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout; any other root type
      // throws ClassCastException.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomAppBar, btnCamera,
          btnCloseOption, btnFab, btnGallery, btnHome, btnMyProfile, btnText, containerView,
          containerView2, contentViewPager, ctlOption, fab, placeholder, tvGallery);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the view. The local shares the label's name
    // without conflict because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
