/*
 * Declares one entry point that fills a DriverDetailsFragment's injectable fields.
 */
package com.briratro.redbull.ui.fragments;

public interface DriverDetailsFragment_GeneratedInjector {
  void injectDriverDetailsFragment(DriverDetailsFragment driverDetailsFragment);
}
