/*
 * Builds PowerEventCorrectUseCase objects from six providers: an event database accessor, power-up
 * event utilities, a power event trigger use case, a use case that saves local event changes, a
 * NetworkUseCase and a FirebaseRemoteConfigProvider. The injector calls create once with the
 * providers and then calls get for each instance. get fetches one value from each provider, and
 * newInstance passes all six to the constructor. The NetworkUseCase input can itself come from a
 * NetworkUseCase_Factory, so one get here may build a chain of objects.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.utilities.PowerUpEventUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerEventCorrectUseCase_Factory implements Factory<PowerEventCorrectUseCase> {
  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<PowerUpEventUtils> powerUpEventUtilsProvider;

  private final Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  /**
   * Holds a javax Provider of the FirebaseRemoteConfigProvider type. Calling get on it therefore
   * yields a FirebaseRemoteConfigProvider object, not a value supplied by that object.
   */
  private final Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  public PowerEventCorrectUseCase_Factory(Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<PowerUpEventUtils> powerUpEventUtilsProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider) {
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.powerUpEventUtilsProvider = powerUpEventUtilsProvider;
    this.powerEventTriggerUseCaseProvider = powerEventTriggerUseCaseProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public PowerEventCorrectUseCase get() {
    // The six get calls run in declared order, left to right. An exception from any of them ends
    // construction and leaves the later providers uncalled.
    return newInstance(eventDbAccessorProvider.get(), powerUpEventUtilsProvider.get(), powerEventTriggerUseCaseProvider.get(), eventLocalChangeSaveUseCaseProvider.get(), networkUseCaseProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static PowerEventCorrectUseCase_Factory create(
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<PowerUpEventUtils> powerUpEventUtilsProvider,
      Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider) {
    return new PowerEventCorrectUseCase_Factory(eventDbAccessorProvider, powerUpEventUtilsProvider, powerEventTriggerUseCaseProvider, eventLocalChangeSaveUseCaseProvider, networkUseCaseProvider, firebaseRemoteConfigProvider);
  }

  /**
   * newInstance bypasses the providers entirely. A caller that already holds the six values can
   * build the use case directly, passing them in the constructor's parameter order.
   */
  public static PowerEventCorrectUseCase newInstance(EventDbAccessor eventDbAccessor,
      PowerUpEventUtils powerUpEventUtils, PowerEventTriggerUseCase powerEventTriggerUseCase,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase, NetworkUseCase networkUseCase,
      FirebaseRemoteConfigProvider firebaseRemoteConfigProvider) {
    return new PowerEventCorrectUseCase(eventDbAccessor, powerUpEventUtils, powerEventTriggerUseCase, eventLocalChangeSaveUseCase, networkUseCase, firebaseRemoteConfigProvider);
  }
}
