/*
 * Declares one hook for injecting dependencies into an existing DrivingFragment.
 */
package com.briratro.redbull.presentation.driving;

public interface DrivingFragment_GeneratedInjector {
  void injectDrivingFragment(DrivingFragment drivingFragment);
}
