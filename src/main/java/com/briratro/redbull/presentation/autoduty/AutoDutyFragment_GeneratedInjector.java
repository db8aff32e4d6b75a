/*
 * Declares one hook for injecting dependencies into an existing AutoDutyFragment.
 */
package com.briratro.redbull.presentation.autoduty;

public interface AutoDutyFragment_GeneratedInjector {
  void injectAutoDutyFragment(AutoDutyFragment autoDutyFragment);
}
