/*
 * Declares the hook a component uses to inject an OnDemandReconciliationStatusPollDelegator's
 * members.
 */
package com.briratro.redbull.services.delegators;

public interface OnDemandReconciliationStatusPollDelegator_GeneratedInjector {
  void injectOnDemandReconciliationStatusPollDelegator(
      OnDemandReconciliationStatusPollDelegator onDemandReconciliationStatusPollDelegator);
}
