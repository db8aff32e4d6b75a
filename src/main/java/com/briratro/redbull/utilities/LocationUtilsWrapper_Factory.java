/*
 * Dagger factory for LocationUtilsWrapper. It stores providers for the active drivers and the
 * self-monitoring utilities, and each get() fetches one of each and constructs a new
 * LocationUtilsWrapper with them.
 */
package com.briratro.redbull.utilities;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUtilsWrapper_Factory implements Factory<LocationUtilsWrapper> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

  public LocationUtilsWrapper_Factory(Provider<ActiveDrivers> activeDriversProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.selfMonitoringUtilsProvider = selfMonitoringUtilsProvider;
  }

  @Override
  public LocationUtilsWrapper get() {
    // Nothing is cached here, so repeated get() calls each produce a separate wrapper.
    return newInstance(
        activeDriversProvider.get(), selfMonitoringUtilsProvider.get());
  }

  public static LocationUtilsWrapper_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider) {
    return new LocationUtilsWrapper_Factory(activeDriversProvider, selfMonitoringUtilsProvider);
  }

  public static LocationUtilsWrapper newInstance(ActiveDrivers activeDrivers, SelfMonitoringUtils selfMonitoringUtils) {
    return new LocationUtilsWrapper(activeDrivers, selfMonitoringUtils);
  }
}
