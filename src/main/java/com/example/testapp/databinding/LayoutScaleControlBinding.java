/*
 * Wraps the layout_scale_control tree, whose root is a RadioGroup holding three
 * AppCompatRadioButton options. inflate creates the tree and passes it to bind, which checks each
 * button by id and throws on the first one absent. The root is exposed twice: through getRoot and
 * as the public field rGScale.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

public final class LayoutScaleControlBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Refers to the same RadioGroup object as rootView; bind casts the root itself rather than
   * searching for it.
   */
  @NonNull
  public final RadioGroup rGScale;

  @NonNull
  public final AppCompatRadioButton rbAll;

  @NonNull
  public final AppCompatRadioButton rbCamera;

  @NonNull
  public final AppCompatRadioButton rbPicture;

  private LayoutScaleControlBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup rGScale,
      @NonNull AppCompatRadioButton rbAll, @NonNull AppCompatRadioButton rbCamera,
      @NonNull AppCompatRadioButton rbPicture) {
    this.rootView = rootView;
    this.rGScale = rGScale;
    this.rbAll = rbAll;
    this.rbCamera = rbCamera;
    this.rbPicture = rbPicture;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScaleControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScaleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scale_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScaleControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below the root and never matches the root
      // view itself, so the RadioGroup is taken by casting. A root of any other type throws
      // ClassCastException before any button is checked.
      RadioGroup rGScale = (RadioGroup) rootView;

      // The order rbAll, rbCamera, rbPicture decides which id is reported when more than one
      // button is missing.
      id = R.id.rbAll;
      AppCompatRadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbCamera;
      AppCompatRadioButton rbCamera = ViewBindings.findChildViewById(rootView, id);
      if (rbCamera == null) {
        break missingId;
      }

      id = R.id.rbPicture;
      AppCompatRadioButton rbPicture = ViewBindings.findChildViewById(rootView, id);
      if (rbPicture == null) {
        break missingId;
      }

      return new LayoutScaleControlBinding((RadioGroup) rootView, rGScale, rbAll, rbCamera,
          rbPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
