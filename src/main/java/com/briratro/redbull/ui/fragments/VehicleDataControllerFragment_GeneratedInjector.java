/*
 * Declares the single method that injects dependencies into a VehicleDataControllerFragment.
 */
package com.briratro.redbull.ui.fragments;

public interface VehicleDataControllerFragment_GeneratedInjector {
  void injectVehicleDataControllerFragment(
      VehicleDataControllerFragment vehicleDataControllerFragment);
}
