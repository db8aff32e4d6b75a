/*
 * Builds GetHosLogDataUseCase objects for Dagger from six providers. The constructor stores them
 * unresolved, get() resolves all six in order and passes the results to newInstance, and
 * newInstance calls the GetHosLogDataUseCase constructor, so each get() yields a new object. One
 * provider yields a GetEventsUseCase, the type that GetEventsUseCase_Factory builds, so one
 * factory's output can serve as another's input.
 */
package com.briratro.redbull.ui.usecase.statuslog;

import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.events.usecase.EventDownloadUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHosLogDataUseCase_Factory implements Factory<GetHosLogDataUseCase> {
  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

  /**
   * Because this factory depends on a GetEventsUseCase provider, resolving it can in turn build a
   * GetEventsUseCase, with its own EventDbAccessor lookup, when that provider is such a factory.
   */
  private final Provider<GetEventsUseCase> getEventsUseCaseProvider;

  private final Provider<EventDownloadUseCase> eventDownloadUseCaseProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  public GetHosLogDataUseCase_Factory(
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<GetEventsUseCase> getEventsUseCaseProvider,
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.timezoneDbAccessorProvider = timezoneDbAccessorProvider;
    this.getEventsUseCaseProvider = getEventsUseCaseProvider;
    this.eventDownloadUseCaseProvider = eventDownloadUseCaseProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
  }

  @Override
  public GetHosLogDataUseCase get() {
    // Arguments resolve left to right, from statusFmDBAccessorProvider to networkUseCaseProvider.
    // An exception in one leaves the later providers uncalled and builds no use case.
    return newInstance(
        statusFmDBAccessorProvider.get(),
        activeDriversProvider.get(),
        timezoneDbAccessorProvider.get(),
        getEventsUseCaseProvider.get(),
        eventDownloadUseCaseProvider.get(),
        networkUseCaseProvider.get());
  }

  public static GetHosLogDataUseCase_Factory create(
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<GetEventsUseCase> getEventsUseCaseProvider,
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    return new GetHosLogDataUseCase_Factory(
        statusFmDBAccessorProvider,
        activeDriversProvider,
        timezoneDbAccessorProvider,
        getEventsUseCaseProvider,
        eventDownloadUseCaseProvider,
        networkUseCaseProvider);
  }

  /**
   * Takes resolved objects directly, for callers that already hold all six. The constructor call
   * below keeps the same six-argument order.
   */
  public static GetHosLogDataUseCase newInstance(StatusFmDBAccessor statusFmDBAccessor,
      ActiveDrivers activeDrivers, TimezoneDbAccessor timezoneDbAccessor,
      GetEventsUseCase getEventsUseCase, EventDownloadUseCase eventDownloadUseCase,
      NetworkUseCase networkUseCase) {
    return new GetHosLogDataUseCase(statusFmDBAccessor, activeDrivers, timezoneDbAccessor, getEventsUseCase, eventDownloadUseCase, networkUseCase);
  }
}
