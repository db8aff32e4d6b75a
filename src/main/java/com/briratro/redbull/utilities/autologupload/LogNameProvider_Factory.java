/*
 * Builds LogNameProvider objects for Dagger from a DriverInfoProvider that get() takes from the
 * stored provider on every call; newInstance lets callers skip the provider and pass a
 * DriverInfoProvider directly.
 */
package com.briratro.redbull.utilities.autologupload;

import com.briratro.redbull.ui.usecase.DriverInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogNameProvider_Factory implements Factory<LogNameProvider> {
  private final Provider<DriverInfoProvider> driverInfoProvider;

  public LogNameProvider_Factory(Provider<DriverInfoProvider> driverInfoProvider) {
    this.driverInfoProvider = driverInfoProvider;
  }

  @Override
  public LogNameProvider get() {
    return newInstance(driverInfoProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static LogNameProvider_Factory create(Provider<DriverInfoProvider> driverInfoProvider) {
    return new LogNameProvider_Factory(driverInfoProvider);
  }

  public static LogNameProvider newInstance(DriverInfoProvider driverInfoProvider) {
    return new LogNameProvider(driverInfoProvider);
  }
}
