/*
 * Declares the one method through which a DriverDashboardFragment receives its injected fields.
 */
package com.briratro.redbull.ui.fragments;

public interface DriverDashboardFragment_GeneratedInjector {
  void injectDriverDashboardFragment(DriverDashboardFragment driverDashboardFragment);
}
