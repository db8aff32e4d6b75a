package com.briratro.redbull.ui.activities;

/**
 * Generated entry point to explicitly inject members into {@link
 * com.briratro.redbull.ui.activities.ConnectToVehicleActivity}.
 */
public interface ConnectToVehicleActivity_GeneratedInjector {
  /**
   * Fills ConnectToVehicleActivity's injected fields; must run before they are read.
   */
  void injectConnectToVehicleActivity(ConnectToVehicleActivity activity);
}
