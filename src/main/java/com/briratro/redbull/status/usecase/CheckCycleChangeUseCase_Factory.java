/*
 * Builds CheckCycleChangeUseCase objects for Dagger from three providers: activeDrivers, a
 * greenrobot EventBus and logbookPreferences. The providers are stored at construction. Each get
 * resolves them in that order and passes them through newInstance to the use case constructor.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CheckCycleChangeUseCase_Factory implements Factory<CheckCycleChangeUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public CheckCycleChangeUseCase_Factory(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.eventBusProvider = eventBusProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public CheckCycleChangeUseCase get() {
    // Builds a new use case per call. Whether its EventBus is shared with other objects depends on
    // how that provider is bound.
    return newInstance(
        activeDriversProvider.get(), eventBusProvider.get(), logbookPreferencesProvider.get());
  }

  public static CheckCycleChangeUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new CheckCycleChangeUseCase_Factory(
        activeDriversProvider, eventBusProvider, logbookPreferencesProvider);
  }

  /**
   * Takes already-resolved objects, so callers outside the graph can supply their own EventBus.
   */
  public static CheckCycleChangeUseCase newInstance(
      ActiveDrivers activeDrivers, EventBus eventBus, LogbookPreferences logbookPreferences) {
    return new CheckCycleChangeUseCase(
        activeDrivers, eventBus, logbookPreferences);
  }
}
