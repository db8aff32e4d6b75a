/*
 * Declares one method that injects dependencies into a supplied PowerMalfunctionCheckDelegator.
 */
package com.briratro.redbull.services.delegators;

public interface PowerMalfunctionCheckDelegator_GeneratedInjector {
  void injectPowerMalfunctionCheckDelegator(PowerMalfunctionCheckDelegator delegator);
}
