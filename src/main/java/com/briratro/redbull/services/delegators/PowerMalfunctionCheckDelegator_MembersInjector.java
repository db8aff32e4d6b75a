/*
 * Fills the PowerMalfunctionCheckUseCase field of an existing PowerMalfunctionCheckDelegator from
 * a Provider, once per injectMembers call.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.selfmonitoring.powercompliance.PowerMalfunctionCheckUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PowerMalfunctionCheckDelegator_MembersInjector implements MembersInjector<PowerMalfunctionCheckDelegator> {
  /**
   * Not read until injectMembers runs, so building this injector does not create the use case.
   */
  private final Provider<PowerMalfunctionCheckUseCase> powerMalfunctionCheckUseCaseProvider;

  public PowerMalfunctionCheckDelegator_MembersInjector(
      Provider<PowerMalfunctionCheckUseCase> powerMalfunctionCheckUseCaseProvider) {
    this.powerMalfunctionCheckUseCaseProvider = powerMalfunctionCheckUseCaseProvider;
  }

  public static MembersInjector<PowerMalfunctionCheckDelegator> create(
      Provider<PowerMalfunctionCheckUseCase> powerMalfunctionCheckUseCaseProvider) {
    return new PowerMalfunctionCheckDelegator_MembersInjector(powerMalfunctionCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PowerMalfunctionCheckDelegator instance) {
    injectPowerMalfunctionCheckUseCase(instance, powerMalfunctionCheckUseCaseProvider.get());
  }

  /**
   * Writes the field directly, which works only because the delegator's field can be reached from
   * this package. The value replaces any earlier one.
   */
  public static void injectPowerMalfunctionCheckUseCase(PowerMalfunctionCheckDelegator instance,
      PowerMalfunctionCheckUseCase powerMalfunctionCheckUseCase) {
    instance.powerMalfunctionCheckUseCase = powerMalfunctionCheckUseCase;
  }
}
