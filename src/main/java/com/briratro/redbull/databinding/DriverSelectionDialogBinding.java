/*
 * Binds the driver_selection_dialog layout, a LinearLayout root with three driver entries, each
 * made of a LinearLayout, an ImageView and a TextView. inflate creates the layout and hands its
 * root to bind, which looks up all nine children entry by entry and builds the binding only when
 * every one is present. The numbered fields match the numbered ids, so driver2Name comes from
 * driver_2_name.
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

public final class DriverSelectionDialogBinding implements ViewBinding {
  /**
   * A root that is not a LinearLayout makes the cast in bind throw a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout driver1;

  @NonNull
  public final ImageView driver1Image;

  @NonNull
  public final TextView driver1Name;

  @NonNull
  public final LinearLayout driver2;

  @NonNull
  public final ImageView driver2Image;

  @NonNull
  public final TextView driver2Name;

  @NonNull
  public final LinearLayout driver3;

  @NonNull
  public final ImageView driver3Image;

  @NonNull
  public final TextView driver3Name;

  private DriverSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout driver1, @NonNull ImageView driver1Image,
      @NonNull TextView driver1Name, @NonNull LinearLayout driver2,
      @NonNull ImageView driver2Image, @NonNull TextView driver2Name,
      @NonNull LinearLayout driver3, @NonNull ImageView driver3Image,
      @NonNull TextView driver3Name) {
    this.rootView = rootView;
    this.driver1 = driver1;
    this.driver1Image = driver1Image;
    this.driver1Name = driver1Name;
    this.driver2 = driver2;
    this.driver2Image = driver2Image;
    this.driver2Name = driver2Name;
    this.driver3 = driver3;
    this.driver3Image = driver3Image;
    this.driver3Name = driver3Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params or attachment apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, not the parent, so bind searches the
    // right view. A true attachToParent with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.driver_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverSelectionDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go through driver 1, then 2, then 3, and within each entry the container, image
      // and name. A miss early in the list hides any later ones.
      id = R.id.driver_1;
      LinearLayout driver1 = ViewBindings.findChildViewById(rootView, id);
      if (driver1 == null) {
        break missingId;
      }

      id = R.id.driver_1_image;
      ImageView driver1Image = ViewBindings.findChildViewById(rootView, id);
      if (driver1Image == null) {
        break missingId;
      }

      id = R.id.driver_1_name;
      TextView driver1Name = ViewBindings.findChildViewById(rootView, id);
      if (driver1Name == null) {
        break missingId;
      }

      id = R.id.driver_2;
      LinearLayout driver2 = ViewBindings.findChildViewById(rootView, id);
      if (driver2 == null) {
        break missingId;
      }

      id = R.id.driver_2_image;
      ImageView driver2Image = ViewBindings.findChildViewById(rootView, id);
      if (driver2Image == null) {
        break missingId;
      }

      id = R.id.driver_2_name;
      TextView driver2Name = ViewBindings.findChildViewById(rootView, id);
      if (driver2Name == null) {
        break missingId;
      }

      id = R.id.driver_3;
      LinearLayout driver3 = ViewBindings.findChildViewById(rootView, id);
      if (driver3 == null) {
        break missingId;
      }

      id = R.id.driver_3_image;
      ImageView driver3Image = ViewBindings.findChildViewById(rootView, id);
      if (driver3Image == null) {
        break missingId;
      }

      id = R.id.driver_3_name;
      TextView driver3Name = ViewBindings.findChildViewById(rootView, id);
      if (driver3Name == null) {
        break missingId;
      }

      return new DriverSelectionDialogBinding((LinearLayout) rootView, driver1, driver1Image,
          driver1Name, driver2, driver2Image, driver2Name, driver3, driver3Image, driver3Name);
    }
    // id holds the first failed lookup. For example, if all three driver 1 views and driver_2
    // exist but driver_2_image does not, the message names driver_2_image and the four ids after
    // it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
