/*
 * Abstract base that holds fourteen final view references for the fragment_home layout, set once
 * by its protected constructor from the views a subclass passes in. Callers never construct it
 * directly. The inflate overloads build a new view tree, while bind wraps a tree that already
 * exists, and both go through ViewDataBinding with R.layout.fragment_home so the library can
 * choose the concrete class. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that do the work.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.testapp.R;
import com.example.testapp.ui.customview.pagerindicator.PagerIndicator;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract data-binding base for fragment_home. The fields follow the parameter order that
 * FragmentHomeBindingImpl passes to the constructor; inflate and bind hand back that Impl,
 * resolved from the layout id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bannerHomeLayout;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final PagerIndicator dotsIndicator;

  @NonNull
  public final RecyclerView rcvDetail;

  @NonNull
  public final RecyclerView rcvTitle;

  @NonNull
  public final ShimmerFrameLayout shimmerBannerViewPager;

  @NonNull
  public final Space spaceToolbar;

  @NonNull
  public final Space statusBarSpace;

  @NonNull
  public final Space statusBarSpaceBottomToolbar;

  @NonNull
  public final Space statusBarSpaceToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches. The view arguments must come in exactly this order, since several share a type and a
   * swap would still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout bannerHomeLayout, ViewPager2 bannerViewPager,
      CollapsingToolbarLayout collapsingToolBar, PagerIndicator dotsIndicator,
      RecyclerView rcvDetail, RecyclerView rcvTitle, ShimmerFrameLayout shimmerBannerViewPager,
      Space spaceToolbar, Space statusBarSpace, Space statusBarSpaceBottomToolbar,
      Space statusBarSpaceToolbar, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerHomeLayout = bannerHomeLayout;
    this.bannerViewPager = bannerViewPager;
    this.collapsingToolBar = collapsingToolBar;
    this.dotsIndicator = dotsIndicator;
    this.rcvDetail = rcvDetail;
    this.rcvTitle = rcvTitle;
    this.shimmerBannerViewPager = shimmerBannerViewPager;
    this.spaceToolbar = spaceToolbar;
    this.statusBarSpace = statusBarSpace;
    this.statusBarSpaceBottomToolbar = statusBarSpaceBottomToolbar;
    this.statusBarSpaceToolbar = statusBarSpaceToolbar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the process-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBinderMapperImpl maps R.layout.fragment_home to the concrete FragmentHomeBindingImpl.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a tree that is not added to any view group.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the cast relies on the binding found for this
    // layout id being a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
