/*
 * Builds StatusLogUtils objects for Dagger: get() asks the ActiveDrivers provider for a value and
 * hands it to newInstance(), which calls the constructor.
 */
package com.briratro.redbull.utilities;

import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusLogUtils_Factory implements Factory<StatusLogUtils> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  public StatusLogUtils_Factory(Provider<ActiveDrivers> activeDriversProvider) {
    this.activeDriversProvider = activeDriversProvider;
  }

  @Override
  public StatusLogUtils get() {
    return newInstance(activeDriversProvider.get());
  }

  // Only wraps the given provider, which is not queried until get() is called.
  public static StatusLogUtils_Factory create(Provider<ActiveDrivers> activeDriversProvider) {
    return new StatusLogUtils_Factory(activeDriversProvider);
  }

  public static StatusLogUtils newInstance(ActiveDrivers activeDrivers) {
    return new StatusLogUtils(activeDrivers);
  }
}
