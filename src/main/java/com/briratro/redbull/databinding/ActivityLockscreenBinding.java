/*
 * Gives typed access to the lockscreen layout: a ConstraintLayout root holding a FrameLayout
 * content area and a floating action button. Callers either inflate the layout through one of the
 * two inflate methods or hand an already inflated root to bind. Both paths end in bind, which
 * looks up each child by ID and throws a NullPointerException naming the first view it cannot
 * find. Otherwise it builds a binding whose fields stay fixed for its lifetime.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityLockscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FloatingActionButton vehicleControllerButton;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private ActivityLockscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull FloatingActionButton vehicleControllerButton) {
    this.rootView = rootView;
    this.content = content;
    this.vehicleControllerButton = vehicleControllerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lockscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.vehicle_controller_button;
      FloatingActionButton vehicleControllerButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleControllerButton == null) {
        break missingId;
      }

      return new ActivityLockscreenBinding((ConstraintLayout) rootView, content,
          vehicleControllerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
