/*
 * Binds item_spinner_dropdown, a LinearLayout root containing one TextView exposed as
 * dropdownTextView. inflate creates the tree and optionally adds it to the parent, and bind then
 * resolves the text view or throws.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

public final class ItemSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dropdownTextView;

  private ItemSpinnerDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dropdownTextView) {
    this.rootView = rootView;
    this.dropdownTextView = dropdownTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself, so the TextView must be a
      // descendant of the LinearLayout. If it is absent, the message names dropdownTextView.
      id = R.id.dropdownTextView;
      TextView dropdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTextView == null) {
        break missingId;
      }

      return new ItemSpinnerDropdownBinding((LinearLayout) rootView, dropdownTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
