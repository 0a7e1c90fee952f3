/*
 * Binds item_text, a ConstraintLayout root that doubles as ctlText and holds one TextView found by
 * ID. inflate builds the tree and passes it to bind, which checks the root type first and then the
 * child.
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

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlText;

  @NonNull
  public final TextView tvText;

  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlText,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ctlText = ctlText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // ctlText is the root, taken by cast because findChildViewById looks only at descendants. This
    // cast runs first, so a wrong root type throws ClassCastException before the tvText check.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView and rootView2 refer to the same object, so the rootView and ctlText fields are
      // always identical.
      return new ItemTextBinding((ConstraintLayout) rootView, rootView2, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
