/*
 * Dagger factory that creates DriverLocalDataSource objects from a driver table accessor and a
 * user-configuration accessor. create stores the providers, which are asked for values only when
 * get is called, and every get returns a new data source built through newInstance.
 */
package com.briratro.redbull.data.source.remote;

import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.UserConfigurationDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverLocalDataSource_Factory implements Factory<DriverLocalDataSource> {
  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  private final Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

  public DriverLocalDataSource_Factory(
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider) {
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.userConfigurationDbAccessorProvider = userConfigurationDbAccessorProvider;
  }

  @Override
  public DriverLocalDataSource get() {
    // The driver accessor comes first and the user-configuration accessor second, matching the
    // constructor; the two have different types, so swapping them would fail to compile.
    return newInstance(driverDbAccessorProvider.get(), userConfigurationDbAccessorProvider.get());
  }

  public static DriverLocalDataSource_Factory create(
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider) {
    return new DriverLocalDataSource_Factory(
        driverDbAccessorProvider, userConfigurationDbAccessorProvider);
  }

  public static DriverLocalDataSource newInstance(
      DriverDbAccessor driverDbAccessor, UserConfigurationDbAccessor userConfigurationDbAccessor) {
    return new DriverLocalDataSource(driverDbAccessor, userConfigurationDbAccessor);
  }
}
