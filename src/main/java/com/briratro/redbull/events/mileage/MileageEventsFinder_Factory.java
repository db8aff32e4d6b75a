/*
 * Builds MileageEventsFinder objects from three dependencies: an event database accessor, a
 * timezone database accessor and the active drivers. The factory stores a Provider for each one.
 * get resolves them and passes the results to newInstance, which calls the constructor with the
 * arguments in that same order.
 */
package com.briratro.redbull.events.mileage;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageEventsFinder_Factory implements Factory<MileageEventsFinder> {
  /**
   * Held as providers rather than values, so each get obtains its dependencies at build time and
   * honours whatever scope the graph gives them.
   */
  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  public MileageEventsFinder_Factory(
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.timezoneDbAccessorProvider = timezoneDbAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
  }

  @Override
  public MileageEventsFinder get() {
    // The providers are read left to right on every call. An unscoped provider yields a new object
    // each time, while a scoped one returns the same instance again.
    return newInstance(eventDbAccessorProvider.get(), timezoneDbAccessorProvider.get(), activeDriversProvider.get());
  }

  public static MileageEventsFinder_Factory create(
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    return new MileageEventsFinder_Factory(eventDbAccessorProvider, timezoneDbAccessorProvider, activeDriversProvider);
  }

  /**
   * Lets callers that already hold the three objects build a finder without going through any
   * providers.
   */
  public static MileageEventsFinder newInstance(EventDbAccessor eventDbAccessor, TimezoneDbAccessor timezoneDbAccessor, ActiveDrivers activeDrivers) {
    return new MileageEventsFinder(eventDbAccessor, timezoneDbAccessor, activeDrivers);
  }
}
