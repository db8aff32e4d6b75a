/*
 * Declares the one method through which a ConnectToVehicleFragment receives its injected fields.
 */
package com.briratro.redbull.ui.fragments;

public interface ConnectToVehicleFragment_GeneratedInjector {
  void injectConnectToVehicleFragment(ConnectToVehicleFragment connectToVehicleFragment);
}
