/*
 * Builds MalfunctionCheckUseCase objects from six providers covering the malfunction-check API,
 * active drivers, event and timezone database accessors, time and event download. get() resolves
 * every provider in turn and passes the results to newInstance. newInstance calls the use case
 * constructor, so each get() returns a new MalfunctionCheckUseCase. create and the constructor are
 * interchangeable ways to obtain the factory.
 */
package com.briratro.redbull.selfmonitoring;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.events.usecase.EventDownloadUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.network.service.MalfunctionCheckApi;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MalfunctionCheckUseCase_Factory implements Factory<MalfunctionCheckUseCase> {
  private final Provider<MalfunctionCheckApi> malfunctionCheckApiProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

  /**
   * Named timeProvider rather than with the Provider suffix; it supplies the TimeProvider passed
   * as the fifth argument of newInstance.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<EventDownloadUseCase> eventDownloadUseCaseProvider;

  /**
   * Only keeps the providers. The API, database accessors and event download are not touched while
   * the factory is being built.
   */
  public MalfunctionCheckUseCase_Factory(Provider<MalfunctionCheckApi> malfunctionCheckApiProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<TimeProvider> timeProvider,
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider) {
      this.malfunctionCheckApiProvider = malfunctionCheckApiProvider;
      this.activeDriversProvider = activeDriversProvider;
      this.eventDbAccessorProvider = eventDbAccessorProvider;
      this.timezoneDbAccessorProvider = timezoneDbAccessorProvider;
      this.timeProvider = timeProvider;
      this.eventDownloadUseCaseProvider = eventDownloadUseCaseProvider;
  }

  /**
   * The malfunction-check API provider is asked first and the event download provider last. An
   * exception from any provider stops the call before the use case is created, and the providers
   * after it are not asked.
   */
  @Override
  public MalfunctionCheckUseCase get() {
    return newInstance(malfunctionCheckApiProvider.get(), activeDriversProvider.get(), eventDbAccessorProvider.get(), timezoneDbAccessorProvider.get(), timeProvider.get(), eventDownloadUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static MalfunctionCheckUseCase_Factory create(
      Provider<MalfunctionCheckApi> malfunctionCheckApiProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<TimeProvider> timeProvider,
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider) {
    return new MalfunctionCheckUseCase_Factory(malfunctionCheckApiProvider, activeDriversProvider, eventDbAccessorProvider, timezoneDbAccessorProvider, timeProvider, eventDownloadUseCaseProvider);
  }

  /**
   * Passes its six arguments by position to the MalfunctionCheckUseCase constructor, so the
   * parameter order must match that constructor. get() goes through here rather than calling the
   * constructor itself.
   */
  public static MalfunctionCheckUseCase newInstance(MalfunctionCheckApi malfunctionCheckApi,
      ActiveDrivers activeDrivers, EventDbAccessor eventDbAccessor,
      TimezoneDbAccessor timezoneDbAccessor, TimeProvider timeProvider,
      EventDownloadUseCase eventDownloadUseCase) {
    return new MalfunctionCheckUseCase(malfunctionCheckApi, activeDrivers, eventDbAccessor, timezoneDbAccessor, timeProvider, eventDownloadUseCase);
  }
}
