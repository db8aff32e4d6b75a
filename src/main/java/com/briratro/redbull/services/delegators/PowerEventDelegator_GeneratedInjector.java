/*
 * Declares one method that injects dependencies into a supplied PowerEventDelegator.
 */
package com.briratro.redbull.services.delegators;

public interface PowerEventDelegator_GeneratedInjector {
  void injectPowerEventDelegator(PowerEventDelegator delegator);
}
