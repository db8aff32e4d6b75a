/*
 * Builds VehicleHistoryUseCase objects from providers of the vehicle history data source, the
 * event bus, a TimeProvider and logbook preferences. The constructor only keeps the providers.
 * get() resolves all four at call time and passes them in that order, which must match the use
 * case's injected constructor. create() is the static form of the constructor, and newInstance()
 * takes dependencies the caller has already resolved.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.utilities.TimeProvider;
import com.telmera.eld.data.source.VehicleHistoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleHistoryUseCase_Factory implements Factory<VehicleHistoryUseCase> {
  private final Provider<VehicleHistoryDataSource> vehicleHistoryDataSourceProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Holds a Provider despite the name, resolved on every get().
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public VehicleHistoryUseCase_Factory(
      Provider<VehicleHistoryDataSource> vehicleHistoryDataSourceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TimeProvider> timeProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.vehicleHistoryDataSourceProvider = vehicleHistoryDataSourceProvider;
    this.eventBusProvider = eventBusProvider;
    this.timeProvider = timeProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public VehicleHistoryUseCase get() {
    // Each call yields a separate use case. Which dependencies it shares with others depends on
    // what the providers return.
    return new VehicleHistoryUseCase(
        vehicleHistoryDataSourceProvider.get(),
        eventBusProvider.get(),
        timeProvider.get(),
        logbookPreferencesProvider.get());
  }

  public static VehicleHistoryUseCase_Factory create(
      Provider<VehicleHistoryDataSource> vehicleHistoryDataSourceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TimeProvider> timeProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new VehicleHistoryUseCase_Factory(vehicleHistoryDataSourceProvider, eventBusProvider, timeProvider, logbookPreferencesProvider);
  }

  /** Proxies {@link VehicleHistoryUseCase#VehicleHistoryUseCase} */
  public static VehicleHistoryUseCase newInstance(
      VehicleHistoryDataSource vehicleHistoryDataSource,
      EventBus eventBus,
      TimeProvider timeProvider,
      LogbookPreferences logbookPreferences) {
    // Same order as get(): data source, event bus, time source, preferences.
    return new VehicleHistoryUseCase(vehicleHistoryDataSource, eventBus, timeProvider, logbookPreferences);
  }
}
