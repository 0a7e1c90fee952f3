/*
 * Binds the two buttons and two text views of layout_popup_finish. inflate builds the tree from
 * the layout and passes the root to bind, which finds each child by ID and throws, naming the
 * first one that is absent. The fields are final and set only in the private constructor, so a
 * binding never exists with a view missing.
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

import com.example.testapp.R;

/**
 * Holds the four child views of layout_popup_finish. tvHeader starts hidden and is shown only when
 * a header is passed.
 */
public final class LayoutPopupFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  private LayoutPopupFinishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnExit, @NonNull TextView tvHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and its layout_ attributes have no parent to generate params
    // from until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root below keeps root as the layout's own root rather
    // than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // Lookups run in field order, so btnCancel is reported before any later miss.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutPopupFinishBinding((ConstraintLayout) rootView, btnCancel, btnExit, tvHeader,
          tvTitle);
    }
    // getResourceName gives the ID's full resource name, so the message shows the name from the
    // layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
