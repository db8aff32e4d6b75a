/*
 * Builds EventSequenceIdGenerator from LogbookPreferences and a java.util.Random. Both are taken
 * from their providers when get runs and passed on through newInstance.
 */
package com.briratro.redbull.events.usecase;

import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import java.util.Random;

import javax.inject.Provider;

public final class EventSequenceIdGenerator_Factory implements Factory<EventSequenceIdGenerator> {
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * Random is supplied from outside rather than created inside the generator, so a caller of
   * newInstance can pass a seeded instance.
   */
  private final Provider<Random> randomProvider;

  public EventSequenceIdGenerator_Factory(Provider<LogbookPreferences> logbookPreferencesProvider, Provider<Random> randomProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public EventSequenceIdGenerator get() {
    return newInstance(logbookPreferencesProvider.get(), randomProvider.get());
  }

  public static EventSequenceIdGenerator_Factory create(Provider<LogbookPreferences> logbookPreferencesProvider, Provider<Random> randomProvider) {
    return new EventSequenceIdGenerator_Factory(logbookPreferencesProvider, randomProvider);
  }

  /**
   * Callers that already hold both objects can build the generator directly and skip the
   * providers.
   */
  public static EventSequenceIdGenerator newInstance(LogbookPreferences logbookPreferences, Random random) {
    return new EventSequenceIdGenerator(logbookPreferences, random);
  }
}
