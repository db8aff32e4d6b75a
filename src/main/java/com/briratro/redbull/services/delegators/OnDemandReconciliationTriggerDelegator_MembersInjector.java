/*
 * Sets the one use-case field of an OnDemandReconciliationTriggerDelegator that already exists,
 * taking the value from a Provider kept since construction. create and the constructor only store
 * the Provider; nothing is fetched until injectMembers runs.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.domain.usecase.ondemandreconciliation.OnDemandReconciliationTriggerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnDemandReconciliationTriggerDelegator_MembersInjector implements MembersInjector<OnDemandReconciliationTriggerDelegator> {
  /**
   * Read once per injectMembers call, so each delegator gets whatever this Provider returns at
   * that moment.
   */
  private final Provider<OnDemandReconciliationTriggerUseCase> onDemandReconciliationTriggerUseCaseProvider;

  public OnDemandReconciliationTriggerDelegator_MembersInjector(
      Provider<OnDemandReconciliationTriggerUseCase> onDemandReconciliationTriggerUseCaseProvider) {
    this.onDemandReconciliationTriggerUseCaseProvider = onDemandReconciliationTriggerUseCaseProvider;
  }

  public static MembersInjector<OnDemandReconciliationTriggerDelegator> create(
      Provider<OnDemandReconciliationTriggerUseCase> onDemandReconciliationTriggerUseCaseProvider) {
    return new OnDemandReconciliationTriggerDelegator_MembersInjector(onDemandReconciliationTriggerUseCaseProvider);
  }

  @Override
  public void injectMembers(OnDemandReconciliationTriggerDelegator instance) {
    injectOnDemandReconciliationTriggerUseCase(instance, onDemandReconciliationTriggerUseCaseProvider.get());
  }

  /**
   * Static, so a caller that already holds a use case can set the field without a Provider; it
   * writes the field directly, which needs the field to be visible from this package.
   */
  public static void injectOnDemandReconciliationTriggerUseCase(
      OnDemandReconciliationTriggerDelegator instance,
      OnDemandReconciliationTriggerUseCase onDemandReconciliationTriggerUseCase) {
    instance.onDemandReconciliationTriggerUseCase = onDemandReconciliationTriggerUseCase;
  }
}
