/*
 * Wraps the item_native_full layout: a ConstraintLayout root holding a TextView and a
 * CustomNativeView. The inflate overloads create the tree and pass it to bind, which looks up
 * btnNext first and then cluNativeFull, and throws on the first that is absent. The finished
 * object only stores references to views that stay in the inflated tree.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.example.testapp.R;

public final class ItemNativeFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CustomNativeView cluNativeFull;

  private ItemNativeFullBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull CustomNativeView cluNativeFull) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cluNativeFull = cluNativeFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are resolved against it. Attaching
    // happens afterwards through addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeFullBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. For example, with btnNext present and
    // cluNativeFull absent, the message names cluNativeFull.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cluNativeFull;
      // findChildViewById infers its return type from this variable, so a view with this ID of
      // another class throws ClassCastException at this assignment rather than reaching the break.
      CustomNativeView cluNativeFull = ViewBindings.findChildViewById(rootView, id);
      if (cluNativeFull == null) {
        break missingId;
      }

      return new ItemNativeFullBinding((ConstraintLayout) rootView, btnNext, cluNativeFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
