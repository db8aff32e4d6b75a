/*
 * Maps the driver_selector_view layout onto typed fields. inflate() builds the view tree and
 * passes its root to bind(). bind() looks up the avatar ImageView and the name TextView by id and
 * casts the root to LinearLayout. A missing child view ends in a NullPointerException that names
 * its resource.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

/**
 * View binding for R.layout.driver_selector_view. DriverViewHolder keeps the root as its
 * content LinearLayout.
 */
public final class DriverSelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView driverAvatar;

  @NonNull
  public final TextView driverName;

  private DriverSelectorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView driverAvatar,
      @NonNull TextView driverName) {
    this.rootView = rootView;
    this.driverAvatar = driverAvatar;
    this.driverName = driverName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are dropped and the view
   * stays detached.
   */
  @NonNull
  public static DriverSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind() gets the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.driver_selector_view, parent, false);
    // Attaching here rather than through inflate(..., true) keeps root as the inflated view
    // itself, not the parent, which bind() needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverSelectorViewBinding bind(@NonNull View rootView) {
    int id;
    // The first required view that is missing leaves the block with its id still in id.
    missingId: {
      // The avatar is checked before the name, so when both are missing the error names
      // driver_avatar.
      id = R.id.driver_avatar;
      ImageView driverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (driverAvatar == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DriverSelectorViewBinding((LinearLayout) rootView, driverAvatar, driverName);
    }
    // getResourceName gives the qualified name (package, type and entry) of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
