/*
 * Inflates pop_up_window_native and holds its FrameLayout root and the required CustomNativeView,
 * failing at once if that view is absent. Both inflate overloads inflate unattached and then hand
 * the root to bind, which does the view lookup and builds the binding.
 */
package com.norribex.admodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.R;
import com.norribex.admodule.manager.CustomNativeView;

/**
 * Binding for pop_up_window_native, the content of the collapsible native popup. Its only child
 * view is the CustomNativeView that the ad is shown in.
 */
public final class PopUpWindowNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomNativeView nativeViewMedium;

  public PopUpWindowNativeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomNativeView nativeViewMedium) {
    this.rootView = rootView;
    this.nativeViewMedium = nativeViewMedium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpWindowNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpWindowNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_window_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpWindowNativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block lets each required lookup leave early with its id still set for the error
    // message.
    missingId: {
      id = R.id.nativeViewMedium;
      CustomNativeView nativeViewMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeViewMedium == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout.
      return new PopUpWindowNativeBinding((FrameLayout) rootView, nativeViewMedium);
    }
    // getResourceName gives the package:id/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
