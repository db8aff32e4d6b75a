/*
 * Builds StatusListViewModel instances for Dagger. The constructor keeps seven providers: logbook
 * preferences, active drivers, event bus, HOS log data use case, timezone accessor, status
 * download use case and coroutine context provider. Each get() call resolves every provider and
 * hands the values to newInstance, which calls the view model constructor with them in that order.
 * create wraps given providers in a new factory. newInstance builds a view model from objects a
 * caller already holds.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.status.usecase.StatusDownloadUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StatusListViewModel_Factory implements Factory<StatusListViewModel> {
  /**
   * Holding providers, not values, delays each lookup until get() runs, once per view model built.
   */
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider;

  private final Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

  private final Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public StatusListViewModel_Factory(Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<EventBus> eventBusProvider,
      Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.eventBusProvider = eventBusProvider;
    this.getHosLogDataUseCaseProvider = getHosLogDataUseCaseProvider;
    this.timezoneDbAccessorProvider = timezoneDbAccessorProvider;
    this.statusDownloadUseCaseProvider = statusDownloadUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public StatusListViewModel get() {
    // The arguments are positional and must follow the newInstance parameter order. The seven
    // types all differ, so a wrong order does not compile. Every call returns a new view model.
    return newInstance(logbookPreferencesProvider.get(), activeDriversProvider.get(), eventBusProvider.get(), getHosLogDataUseCaseProvider.get(), timezoneDbAccessorProvider.get(), statusDownloadUseCaseProvider.get(), coroutineContextProvider.get());
  }

  public static StatusListViewModel_Factory create(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<EventBus> eventBusProvider,
      Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    // Each call creates a separate factory; nothing is cached or shared between calls.
    return new StatusListViewModel_Factory(logbookPreferencesProvider, activeDriversProvider, eventBusProvider, getHosLogDataUseCaseProvider, timezoneDbAccessorProvider, statusDownloadUseCaseProvider, coroutineContextProvider);
  }

  /**
   * Forwards the seven resolved dependencies unchanged to the StatusListViewModel constructor, in
   * the same order as its parameters.
   */
  public static StatusListViewModel newInstance(LogbookPreferences logbookPreferences,
      ActiveDrivers activeDriver, EventBus eventBus,
      GetHosLogDataUseCase getHosLogDataUseCase, TimezoneDbAccessor tzdba,
      StatusDownloadUseCase statusDownloadUseCase, CoroutineContextProvider coroutineContextProvider) {
    return new StatusListViewModel(logbookPreferences, activeDriver, eventBus, getHosLogDataUseCase, tzdba, statusDownloadUseCase, coroutineContextProvider);
  }
}
