/*
 * Declares the single method that injects dependencies into a NewVehicleInspectionFragment.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection;

public interface NewVehicleInspectionFragment_GeneratedInjector {
  void injectNewVehicleInspectionFragment(
      NewVehicleInspectionFragment newVehicleInspectionFragment);
}
