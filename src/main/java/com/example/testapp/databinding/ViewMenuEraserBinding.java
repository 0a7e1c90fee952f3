/*
 * Wraps the view_menu_eraser layout, a LinearLayoutCompat root containing one SeekBarSize found by
 * the id seekBarSize. inflate creates the layout and defers to bind, which throws a
 * NullPointerException naming that id when the child is absent.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;
import com.example.testapp.customview.SeekBarSize;

public final class ViewMenuEraserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SeekBarSize seekBarSize;

  private ViewMenuEraserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SeekBarSize seekBarSize) {
    this.rootView = rootView;
    this.seekBarSize = seekBarSize;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuEraserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuEraserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; a non-null parent only supplies layout parameters, and
    // the explicit addView below attaches when asked.
    View root = inflater.inflate(R.layout.view_menu_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuEraserBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // With a single lookup, a break from this block always means seekBarSize was not found.
    missingId: {
      id = R.id.seekBarSize;
      SeekBarSize seekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ViewMenuEraserBinding((LinearLayoutCompat) rootView, seekBarSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
