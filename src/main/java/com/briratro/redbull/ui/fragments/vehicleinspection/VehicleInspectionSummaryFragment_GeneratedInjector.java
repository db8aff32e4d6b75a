/*
 * Declares the single method that injects dependencies into a VehicleInspectionSummaryFragment.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection;

public interface VehicleInspectionSummaryFragment_GeneratedInjector {
  void injectVehicleInspectionSummaryFragment(
      VehicleInspectionSummaryFragment vehicleInspectionSummaryFragment);
}
