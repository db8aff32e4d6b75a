/*
 * Declares the single method that injects dependencies into a
 * VehicleInspectionDefectDialogFragment.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection;

public interface VehicleInspectionDefectDialogFragment_GeneratedInjector {
  void injectVehicleInspectionDefectDialogFragment(
      VehicleInspectionDefectDialogFragment vehicleInspectionDefectDialogFragment);
}
