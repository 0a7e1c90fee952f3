/*
 * Abstract base that holds the twenty-three view references of the fragment_profile layout, each
 * assigned once by the protected constructor from arguments a subclass supplies in a fixed order.
 * Instances come only through the static methods. inflate creates a new tree and bind attaches to
 * an existing one, and each passes R.layout.fragment_profile to ViewDataBinding so the matching
 * concrete class is built. Overloads that omit the component look up DataBindingUtil's default and
 * delegate to the deprecated overloads.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.testapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract data-binding base for fragment_profile. The fields follow the parameter order that
 * FragmentProfileBindingImpl passes to the constructor; inflate and bind hand back that Impl,
 * resolved from the layout id.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Final fields, assigned in the constructor only; every one is marked non-null, so the subclass
   * must supply a view for each.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bannerHomeLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final ConstraintLayout ctlDrawn;

  @NonNull
  public final ConstraintLayout ctlEmpty;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final AppCompatImageView imgStart;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llFavourite;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final RecyclerView rcvFavourite;

  @NonNull
  public final TextView tvCountDrawn;

  @NonNull
  public final TextView tvCountSpent;

  @NonNull
  public final TextView tvDrawn;

  @NonNull
  public final AppCompatTextView tvMyAl;

  @NonNull
  public final AppCompatTextView tvMyFa;

  @NonNull
  public final TextView tvSpent;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vUnderAlbum;

  @NonNull
  public final View vUnderFavourite;

  /**
   * Parameters run in the same order as the fields. With many of the same type, such as six
   * AppCompatImageViews and four TextViews, a reordered call still compiles but puts the wrong
   * view in a field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout bannerHomeLayout,
      CollapsingToolbarLayout collapsingToolBar, ConstraintLayout ctlDrawn,
      ConstraintLayout ctlEmpty, AppCompatImageView img1, AppCompatImageView img2,
      AppCompatImageView imgEmpty, AppCompatImageView imgSetting, AppCompatImageView imgStart,
      AppCompatImageView imgTop, LinearLayout llAlbum, LinearLayout llFavourite,
      RecyclerView rcvAlbum, RecyclerView rcvFavourite, TextView tvCountDrawn,
      TextView tvCountSpent, TextView tvDrawn, AppCompatTextView tvMyAl, AppCompatTextView tvMyFa,
      TextView tvSpent, View vUnderAlbum, View vUnderFavourite) {
    // The superclass is set up before any field, with _localFieldCount telling it how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerHomeLayout = bannerHomeLayout;
    this.collapsingToolBar = collapsingToolBar;
    this.ctlDrawn = ctlDrawn;
    this.ctlEmpty = ctlEmpty;
    this.img1 = img1;
    this.img2 = img2;
    this.imgEmpty = imgEmpty;
    this.imgSetting = imgSetting;
    this.imgStart = imgStart;
    this.imgTop = imgTop;
    this.llAlbum = llAlbum;
    this.llFavourite = llFavourite;
    this.rcvAlbum = rcvAlbum;
    this.rcvFavourite = rcvFavourite;
    this.tvCountDrawn = tvCountDrawn;
    this.tvCountSpent = tvCountSpent;
    this.tvDrawn = tvDrawn;
    this.tvMyAl = tvMyAl;
    this.tvMyFa = tvMyFa;
    this.tvSpent = tvSpent;
    this.vUnderAlbum = vUnderAlbum;
    this.vUnderFavourite = vUnderFavourite;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBinderMapperImpl maps R.layout.fragment_profile to the concrete FragmentProfileBindingImpl.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the root
    // gets none from its XML layout_ attributes.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the existing view rather than inflating; the cast holds only if the
    // binding made for this layout id is a FragmentProfileBinding.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
