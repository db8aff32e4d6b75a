/*
 * Finds the three required child views of a driver selection row by id and holds them together
 * with the row's LinearLayout root. Both inflate overloads build the row from its layout and then
 * hand the root to bind, which is the only caller of the private constructor.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

/**
 * View binding for R.layout.driver_selection_list_item, one driver row of the driver selection
 * list.
 */
public final class DriverSelectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner driverSpinner;

  @NonNull
  public final TextView driverType;

  @NonNull
  public final ImageView removeButton;

  private DriverSelectionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner driverSpinner, @NonNull TextView driverType, @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.driverSpinner = driverSpinner;
    this.driverType = driverType;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind() gets the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.driver_selection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverSelectionListItemBinding bind(@NonNull View rootView) {
    int id;
    // The first required view that is missing leaves the block with its id still in id.
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, if driver_spinner is
      // found but driver_type is not, id still holds R.id.driver_type when the block is left, and
      // the exception names driver_type even if remove_button is also missing.
      id = R.id.driver_spinner;
      Spinner driverSpinner = ViewBindings.findChildViewById(rootView, id);
      if (driverSpinner == null) {
        break missingId;
      }

      id = R.id.driver_type;
      TextView driverType = ViewBindings.findChildViewById(rootView, id);
      if (driverType == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast fails.
      return new DriverSelectionListItemBinding((LinearLayout) rootView, driverSpinner, driverType,
          removeButton);
    }
    // getResourceName gives the id's full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers see a layout mismatch as
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
