/*
 * Declares the hook a component uses to inject an OnDemandReconciliationTriggerDelegator's
 * members.
 */
package com.briratro.redbull.services.delegators;

public interface OnDemandReconciliationTriggerDelegator_GeneratedInjector {
  void injectOnDemandReconciliationTriggerDelegator(
      OnDemandReconciliationTriggerDelegator onDemandReconciliationTriggerDelegator);
}
