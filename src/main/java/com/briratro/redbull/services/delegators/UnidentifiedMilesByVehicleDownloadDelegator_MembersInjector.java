/*
 * Sets the two use-case fields of an existing UnidentifiedMilesByVehicleDownloadDelegator from
 * providers kept since construction. injectMembers asks each provider once per call, the download
 * use case first and then the power-event use case, and passes each value to a static setter. The
 * matching factory calls the same setters after it constructs a delegator, so both paths assign
 * the fields the same way.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector implements MembersInjector<UnidentifiedMilesByVehicleDownloadDelegator> {
  private final Provider<UnidentifiedMilesByVehicleDownloadUseCase> unidentifiedMilesByVehicleDownloadUseCaseProvider;

  private final Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

  public UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector(
      Provider<UnidentifiedMilesByVehicleDownloadUseCase> unidentifiedMilesByVehicleDownloadUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider) {
    this.unidentifiedMilesByVehicleDownloadUseCaseProvider = unidentifiedMilesByVehicleDownloadUseCaseProvider;
    this.powerEventTriggerUseCaseProvider = powerEventTriggerUseCaseProvider;
  }

  public static MembersInjector<UnidentifiedMilesByVehicleDownloadDelegator> create(
      Provider<UnidentifiedMilesByVehicleDownloadUseCase> unidentifiedMilesByVehicleDownloadUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider) {
    return new UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector(unidentifiedMilesByVehicleDownloadUseCaseProvider, powerEventTriggerUseCaseProvider);
  }

  /**
   * The two assignments are independent steps. If the first provider's get() throws, the second
   * field is never set and the instance is left only partly filled.
   */
  @Override
  public void injectMembers(UnidentifiedMilesByVehicleDownloadDelegator instance) {
    injectUnidentifiedMilesByVehicleDownloadUseCase(instance, unidentifiedMilesByVehicleDownloadUseCaseProvider.get());
    injectPowerEventTriggerUseCase(instance, powerEventTriggerUseCaseProvider.get());
  }

  public static void injectUnidentifiedMilesByVehicleDownloadUseCase(
      UnidentifiedMilesByVehicleDownloadDelegator instance,
      UnidentifiedMilesByVehicleDownloadUseCase unidentifiedMilesByVehicleDownloadUseCase) {
    instance.unidentifiedMilesByVehicleDownloadUseCase = unidentifiedMilesByVehicleDownloadUseCase;
  }

  /**
   * A plain assignment with no null check, so the field must be reachable from this package, and a
   * second call overwrites the first value.
   */
  public static void injectPowerEventTriggerUseCase(
      UnidentifiedMilesByVehicleDownloadDelegator instance,
      PowerEventTriggerUseCase powerEventTriggerUseCase) {
    instance.powerEventTriggerUseCase = powerEventTriggerUseCase;
  }
}
