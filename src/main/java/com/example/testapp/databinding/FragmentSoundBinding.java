/*
 * Wraps the fragment_sound layout, giving typed final fields for a back button, a save button, a
 * top image and a RecyclerView. inflate passes the new root to bind, which looks up the four views
 * in declaration order. If one cannot be found, bind throws a NullPointerException naming the
 * first missing view.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.testapp.R;

public final class FragmentSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final RecyclerView rcvSound;

  /**
   * Called only from bind after all four lookups succeed; the root is stored as given, already
   * cast by the caller.
   */
  private FragmentSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatImageView imgTop, @NonNull RecyclerView rcvSound) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.imgTop = imgTop;
    this.rcvSound = rcvSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the view that was absent. If
    // btnSave and rcvSound were both missing, the message would name btnSave.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rcvSound;
      RecyclerView rcvSound = ViewBindings.findChildViewById(rootView, id);
      if (rcvSound == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException instead
      // of returning a binding.
      return new FragmentSoundBinding((ConstraintLayout) rootView, btnBack, btnSave, imgTop,
          rcvSound);
    }
    // getResourceName turns the id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
