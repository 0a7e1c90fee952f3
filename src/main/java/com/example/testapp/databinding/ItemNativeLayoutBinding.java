/*
 * Binds the item_native_layout layout, whose ConstraintLayout root holds a single CustomNativeView
 * exposed as cluNative. inflate builds the tree and defers to bind, which either returns a
 * complete binding or throws.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.example.testapp.R;

public final class ItemNativeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNativeView cluNative;

  private ItemNativeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNativeView cluNative) {
    this.rootView = rootView;
    this.cluNative = cluNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root comes back detached and the caller must add it. True
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required child, so the message can only name cluNative. A root that is not
    // a ConstraintLayout fails instead with ClassCastException at the constructor call.
    missingId: {
      id = R.id.cluNative;
      CustomNativeView cluNative = ViewBindings.findChildViewById(rootView, id);
      if (cluNative == null) {
        break missingId;
      }

      return new ItemNativeLayoutBinding((ConstraintLayout) rootView, cluNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
