/*
 * Builds DriverInfoProviderImp objects for injection from a LogbookPreferences provider and a
 * DriverDbAccessor provider. create wraps the two providers in a factory, get draws a fresh pair
 * of values on every call, and newInstance passes them to the constructor in the same order.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverInfoProviderImp_Factory implements Factory<DriverInfoProviderImp> {
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  public DriverInfoProviderImp_Factory(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.driverDbAccessorProvider = driverDbAccessorProvider;
  }

  @Override
  public DriverInfoProviderImp get() {
    // The preferences provider is asked first and the accessor second, matching the constructor
    // order. A new DriverInfoProviderImp comes back on each call.
    return newInstance(logbookPreferencesProvider.get(), driverDbAccessorProvider.get());
  }

  public static DriverInfoProviderImp_Factory create(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider) {
    return new DriverInfoProviderImp_Factory(
        logbookPreferencesProvider, driverDbAccessorProvider);
  }

  public static DriverInfoProviderImp newInstance(LogbookPreferences logbookPreferences,
      DriverDbAccessor driverDbAccessor) {
    return new DriverInfoProviderImp(logbookPreferences, driverDbAccessor);
  }
}
