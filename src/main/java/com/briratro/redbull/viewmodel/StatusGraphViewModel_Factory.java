/*
 * Builds StatusGraphViewModel instances for Dagger. The constructor stores seven providers: the
 * event bus, logbook preferences, active drivers, status download use case, timezone accessor, HOS
 * log data use case and coroutine context provider. Each get() call resolves all seven and passes
 * them to newInstance, which forwards them unchanged to the view model constructor. create is the
 * static way to obtain a factory over given providers. newInstance also serves callers that
 * already hold the resolved objects.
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

public final class StatusGraphViewModel_Factory implements Factory<StatusGraphViewModel> {
  /**
   * Providers are stored instead of values so that every get() call resolves its dependencies at
   * that moment, not when the factory is built.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider;

  private final Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

  private final Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public StatusGraphViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.statusDownloadUseCaseProvider = statusDownloadUseCaseProvider;
    this.timezoneDbAccessorProvider = timezoneDbAccessorProvider;
    this.getHosLogDataUseCaseProvider = getHosLogDataUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public StatusGraphViewModel get() {
    // The arguments go by position, in the same order as the newInstance parameters. All seven
    // types differ, so a swapped argument is a compile error rather than a silent mix-up. Each
    // call yields a new view model.
    return newInstance(eventBusProvider.get(), logbookPreferencesProvider.get(), activeDriversProvider.get(), statusDownloadUseCaseProvider.get(), timezoneDbAccessorProvider.get(), getHosLogDataUseCaseProvider.get(), coroutineContextProvider.get());
  }

  public static StatusGraphViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    // No caching happens here; two calls with the same providers give two separate factories.
    return new StatusGraphViewModel_Factory(eventBusProvider, logbookPreferencesProvider, activeDriversProvider, statusDownloadUseCaseProvider, timezoneDbAccessorProvider, getHosLogDataUseCaseProvider, coroutineContextProvider);
  }

  /**
   * Passes the resolved dependencies straight to the StatusGraphViewModel constructor in the same
   * order; nothing is checked or wrapped on the way.
   */
  public static StatusGraphViewModel newInstance(EventBus eventBus,
      LogbookPreferences logbookPreferences, ActiveDrivers activeDriver,
      StatusDownloadUseCase statusDownloadUseCase, TimezoneDbAccessor timezoneDbAccessor,
      GetHosLogDataUseCase getHosLogDataUseCase, CoroutineContextProvider coroutineContextProvider) {
    return new StatusGraphViewModel(eventBus, logbookPreferences, activeDriver, statusDownloadUseCase, timezoneDbAccessor, getHosLogDataUseCase, coroutineContextProvider);
  }
}
