/*
 * Wraps the vehicle details layout: it inflates or takes a LinearLayout root and wraps its
 * vehicle_info child in a nested VehicleInformationBinding. Both inflate overloads end in bind,
 * which throws if vehicle_info is absent, so a returned binding always has both references set.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class FragmentVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A whole child binding rather than a view, so the caller reaches the inner views through it.
   */
  @NonNull
  public final VehicleInformationBinding vehicleInfo;

  private FragmentVehicleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull VehicleInformationBinding vehicleInfo) {
    this.rootView = rootView;
    this.vehicleInfo = vehicleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets the parent's layout params, but never attaches here. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDetailsBinding bind(@NonNull View rootView) {
    // Searches the root's descendants for the included view.
    View vehicleInfo = ViewBindings.findChildViewById(rootView, R.id.vehicle_info);
    if (vehicleInfo == null) {
      // Turns the id into its resource name so the exception names the missing view.
      String missingId =
          rootView.getResources().getResourceName(R.id.vehicle_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The nested binding runs its own lookups and can throw the same way for its children.
    VehicleInformationBinding binding_vehicleInfo = VehicleInformationBinding.bind(vehicleInfo);

    // The cast assumes the layout's root is a LinearLayout.
    return new FragmentVehicleDetailsBinding((LinearLayout) rootView, binding_vehicleInfo);
  }
}
