/*
 * Builds LogbookNetworkUtils objects for Dagger. get() pulls an ActiveDrivers value from the
 * stored provider and passes it to the constructor through newInstance(). create() only wraps a
 * provider, and newInstance() builds directly from a value already in hand.
 */
package com.briratro.redbull.utilities;

import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogbookNetworkUtils_Factory implements Factory<LogbookNetworkUtils> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  public LogbookNetworkUtils_Factory(Provider<ActiveDrivers> activeDriversProvider) {
    this.activeDriversProvider = activeDriversProvider;
  }

  @Override
  public LogbookNetworkUtils get() {
    // The provider is asked again on each call and the result is not cached, so every call yields
    // a new LogbookNetworkUtils.
    return newInstance(activeDriversProvider.get());
  }

  public static LogbookNetworkUtils_Factory create(
      Provider<ActiveDrivers> activeDriversProvider) {
    return new LogbookNetworkUtils_Factory(activeDriversProvider);
  }

  public static LogbookNetworkUtils newInstance(ActiveDrivers activeDrivers) {
    return new LogbookNetworkUtils(activeDrivers);
  }
}
