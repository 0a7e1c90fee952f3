/*
 * Wraps the view_menu_shape layout, a LinearLayoutCompat root holding one RecyclerView, rcvShape.
 * Callers either inflate through inflate or wrap an existing view with bind, and either way a
 * missing rcvShape ends in a NullPointerException naming it.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

public final class ViewMenuShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvShape;

  private ViewMenuShapeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rcvShape) {
    this.rootView = rootView;
    this.rcvShape = rcvShape;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the following addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_menu_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuShapeBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // There is a single lookup, so reaching the throw always means rcvShape was absent below the
    // root.
    missingId: {
      id = R.id.rcvShape;
      RecyclerView rcvShape = ViewBindings.findChildViewById(rootView, id);
      if (rcvShape == null) {
        break missingId;
      }

      // A root other than LinearLayoutCompat throws ClassCastException here.
      return new ViewMenuShapeBinding((LinearLayoutCompat) rootView, rcvShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
