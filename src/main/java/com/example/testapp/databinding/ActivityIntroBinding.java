/*
 * Holds references to the activity_intro layout's views: a TextView btnNext, a CustomNativeView, a
 * DotsIndicator, a ProgressBar, two text views and a ViewPager2, with the ConstraintLayout root
 * exposed as main. bind looks up the seven child views in order and stops at the first one
 * missing, throwing a NullPointerException that names its resource ID. Otherwise it returns a
 * binding with every field set.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norribex.admodule.manager.CustomNativeView;
import com.example.testapp.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CustomNativeView cluNative;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvQC;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpIntro;

  /**
   * Private: only bind calls it, after each child reference has been checked for null.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull CustomNativeView cluNative, @NonNull DotsIndicator dots,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progress, @NonNull TextView tvQC,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cluNative = cluNative;
    this.dots = dots;
    this.main = main;
    this.progress = progress;
    this.tvQC = tvQC;
    this.tvTitle = tvTitle;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the layout root, not the parent, is bound. The
    // separate add needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      id = R.id.dots;
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only below the
      // root.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvQC;
      TextView tvQC = ViewBindings.findChildViewById(rootView, id);
      if (tvQC == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpIntro;
      // If the six earlier lookups succeed but this one fails, id equals R.id.vpIntro at the
      // break, and the message ends with its resource name, of the form package:id/vpIntro.
      ViewPager2 vpIntro = ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, cluNative, dots, main,
          progress, tvQC, tvTitle, vpIntro);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
