/*
 * Builds UnidentifiedMilesByVehicleDownloadDelegator objects. get() constructs one with the
 * no-argument constructor, then sets two fields through the members injector's static setters: the
 * download use case first, then the power-event use case, each from its own provider. Both
 * providers are fixed at construction, so every delegator from one factory draws from the same two
 * sources.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnidentifiedMilesByVehicleDownloadDelegator_Factory implements Factory<UnidentifiedMilesByVehicleDownloadDelegator> {
  private final Provider<UnidentifiedMilesByVehicleDownloadUseCase> unidentifiedMilesByVehicleDownloadUseCaseProvider;

  /**
   * The second dependency: unlike the driver-based delegator, this one also takes a
   * PowerEventTriggerUseCase, so both the factory and the members injector hold two providers.
   */
  private final Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

  public UnidentifiedMilesByVehicleDownloadDelegator_Factory(
      Provider<UnidentifiedMilesByVehicleDownloadUseCase> unidentifiedMilesByVehicleDownloadUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider) {
    this.unidentifiedMilesByVehicleDownloadUseCaseProvider = unidentifiedMilesByVehicleDownloadUseCaseProvider;
    this.powerEventTriggerUseCaseProvider = powerEventTriggerUseCaseProvider;
  }

  @Override
  public UnidentifiedMilesByVehicleDownloadDelegator get() {
    UnidentifiedMilesByVehicleDownloadDelegator instance = newInstance();
    UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector.injectUnidentifiedMilesByVehicleDownloadUseCase(instance, unidentifiedMilesByVehicleDownloadUseCaseProvider.get());
    UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector.injectPowerEventTriggerUseCase(instance, powerEventTriggerUseCaseProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor: the download use-case provider first, the
   * power-event provider second.
   */
  public static UnidentifiedMilesByVehicleDownloadDelegator_Factory create(
      Provider<UnidentifiedMilesByVehicleDownloadUseCase> unidentifiedMilesByVehicleDownloadUseCaseProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider) {
    return new UnidentifiedMilesByVehicleDownloadDelegator_Factory(unidentifiedMilesByVehicleDownloadUseCaseProvider, powerEventTriggerUseCaseProvider);
  }

  public static UnidentifiedMilesByVehicleDownloadDelegator newInstance() {
    return new UnidentifiedMilesByVehicleDownloadDelegator();
  }
}
