/*
 * Declares the single method that injects dependencies into a VehicleDetailsFragment.
 */
package com.briratro.redbull.ui.fragments;

public interface VehicleDetailsFragment_GeneratedInjector {
  void injectVehicleDetailsFragment(VehicleDetailsFragment vehicleDetailsFragment);
}
