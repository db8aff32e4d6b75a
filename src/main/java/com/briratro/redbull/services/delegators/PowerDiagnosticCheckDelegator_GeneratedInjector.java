/*
 * Declares one method that injects dependencies into a supplied PowerDiagnosticCheckDelegator.
 */
package com.briratro.redbull.services.delegators;

public interface PowerDiagnosticCheckDelegator_GeneratedInjector {
  void injectPowerDiagnosticCheckDelegator(PowerDiagnosticCheckDelegator delegator);
}
