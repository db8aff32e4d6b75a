/*
 * Wraps the vehicle information panel's root together with its status icon, disconnect button and
 * vehicle label, so callers can reach them without looking them up. inflate() builds the panel
 * from its layout and passes the root to bind(). When the panel sits inside a larger layout,
 * bind() is called on its root directly. bind() checks the three views in a fixed order and throws
 * on the first one missing, so an instance always holds all three.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

/**
 * View binding for R.layout.vehicle_information. fragment_vehicle_details includes it with the id
 * vehicle_info and binds it through bind().
 */
public final class VehicleInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectionStatus;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final TextView vehicleLabel;

  /**
   * Reached only from bind(), after all three lookups have succeeded.
   */
  private VehicleInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView connectionStatus, @NonNull Button disconnectButton,
      @NonNull TextView vehicleLabel) {
    this.rootView = rootView;
    this.connectionStatus = connectionStatus;
    this.disconnectButton = disconnectButton;
    this.vehicleLabel = vehicleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params written on the panel's root are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind() gets the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_information, parent, false);
    // Inflating with attach set to false and adding the view here keeps root as the panel's own
    // view. If attach were true, inflate would return the parent and the LinearLayout cast in
    // bind() would fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInformationBinding bind(@NonNull View rootView) {
    int id;
    // The first required view that is missing leaves the block with its id still in id.
    missingId: {
      id = R.id.connection_status;
      // The order of the checks decides the message. If both the status icon and the label are
      // missing, the error names connection_status, because it is checked first.
      ImageView connectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatus == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.vehicle_label;
      TextView vehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLabel == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type throws ClassCastException here
      // after the lookups succeed.
      return new VehicleInformationBinding((LinearLayout) rootView, connectionStatus,
          disconnectButton, vehicleLabel);
    }
    // The error message gives the missing view's full resource name, such as one ending in
    // ":id/vehicle_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
