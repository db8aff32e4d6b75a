/*
 * Declares the single method that injects dependencies into a VehicleInspectionFragment.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection;

public interface VehicleInspectionFragment_GeneratedInjector {
  void injectVehicleInspectionFragment(VehicleInspectionFragment vehicleInspectionFragment);
}
