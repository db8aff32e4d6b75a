/*
 * Builds ThirtyMinuteViewModel instances for Dagger from nine dependencies. These are the dials
 * use case, driver configuration use case, HOS data persistence, active drivers, coroutine context
 * provider, active vehicle, lock screen state holder, logbook preferences and event bus. The
 * constructor stores one Provider for each. Every get() call resolves all nine and passes them in
 * a fixed order to newInstance, which calls the view model constructor. create builds a factory
 * from given providers. newInstance serves callers that already hold the resolved objects.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder;
import com.briratro.redbull.ui.usecase.DriverConfigurationUseCase;
import com.briratro.redbull.ui.usecase.GetDialsUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ThirtyMinuteViewModel_Factory implements Factory<ThirtyMinuteViewModel> {
  /**
   * Each dependency is kept as a Provider, so it is resolved on every get() call rather than once
   * when the factory is built.
   */
  private final Provider<GetDialsUseCase> getDialsUseCaseProvider;

  private final Provider<DriverConfigurationUseCase> driverConfigurationUseCaseProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  /**
   * This lock screen state holder is the one the view model receives. Whether several view models
   * share the same holder depends on how this provider is bound.
   */
  private final Provider<LockScreenStateHolder> lockScreenStateHolderProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  public ThirtyMinuteViewModel_Factory(Provider<GetDialsUseCase> getDialsUseCaseProvider,
      Provider<DriverConfigurationUseCase> driverConfigurationUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<EventBus> eventBusProvider) {
    this.getDialsUseCaseProvider = getDialsUseCaseProvider;
    this.driverConfigurationUseCaseProvider = driverConfigurationUseCaseProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.contextProvider = contextProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.lockScreenStateHolderProvider = lockScreenStateHolderProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ThirtyMinuteViewModel get() {
    // The nine arguments go by position and must follow the newInstance parameter order. Each has
    // a different type, so a wrong order is a compile error, not a silent swap. Every call returns
    // a new view model; the providers decide whether the dependencies themselves are fresh or
    // shared.
    return newInstance(getDialsUseCaseProvider.get(), driverConfigurationUseCaseProvider.get(), hosDataPersistenceProvider.get(), activeDriversProvider.get(), contextProvider.get(), activeVehicleProvider.get(), lockScreenStateHolderProvider.get(), logbookPreferencesProvider.get(), eventBusProvider.get());
  }

  public static ThirtyMinuteViewModel_Factory create(
      Provider<GetDialsUseCase> getDialsUseCaseProvider,
      Provider<DriverConfigurationUseCase> driverConfigurationUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<EventBus> eventBusProvider) {
    // No caching happens here: each call returns a separate factory, even when given the same
    // providers.
    return new ThirtyMinuteViewModel_Factory(getDialsUseCaseProvider, driverConfigurationUseCaseProvider, hosDataPersistenceProvider, activeDriversProvider, contextProvider, activeVehicleProvider, lockScreenStateHolderProvider, logbookPreferencesProvider, eventBusProvider);
  }

  /**
   * Forwards the nine resolved dependencies to the ThirtyMinuteViewModel constructor without
   * checks, in the same order as its parameters. To add a dependency, change the field,
   * constructor, create, get and this method together, keeping the order the same in all of them.
   */
  public static ThirtyMinuteViewModel newInstance(GetDialsUseCase getDialsUseCase,
      DriverConfigurationUseCase driverConfigurationUseCase,
      HosDataPersistence hosDataPersistence, ActiveDrivers activeDriver,
      CoroutineContextProvider contextProvider, ActiveVehicle activeVehicle,
      LockScreenStateHolder lockScreenStateHolder, LogbookPreferences logbookPreferences,
      EventBus eventBus) {
    return new ThirtyMinuteViewModel(getDialsUseCase, driverConfigurationUseCase, hosDataPersistence, activeDriver, contextProvider, activeVehicle, lockScreenStateHolder, logbookPreferences, eventBus);
  }
}
