/*
 * Builds EventDbAccessor objects for Dagger from two injected providers, one for the
 * DatabaseHelper and one for the TimeProvider.
 */
package com.briratro.redbull.database;

import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDbAccessor_Factory implements Factory<EventDbAccessor> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<TimeProvider> timeProvider;

  public EventDbAccessor_Factory(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<TimeProvider> timeProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public EventDbAccessor get() {
    // Both providers are asked again on every get(), so each accessor receives whatever instances
    // they hand out at that moment.
    return newInstance(databaseHelperProvider.get(), timeProvider.get());
  }

  /**
   * Unlike the no-argument factories, each create() call returns a new factory wrapping the given
   * providers.
   */
  public static EventDbAccessor_Factory create(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<TimeProvider> timeProvider) {
    return new EventDbAccessor_Factory(databaseHelperProvider, timeProvider);
  }

  public static EventDbAccessor newInstance(DatabaseHelper databaseHelper, TimeProvider timeProvider) {
    return new EventDbAccessor(databaseHelper, timeProvider);
  }
}
