/*
 * Supplies TrailerReferenceUseCase objects, each built around the LogbookPreferences the stored
 * provider returns when get() runs. create() wraps the constructor, and newInstance() takes the
 * preferences directly.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrailerReferenceUseCase_Factory
    implements Factory<TrailerReferenceUseCase> {
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public TrailerReferenceUseCase_Factory(
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public TrailerReferenceUseCase get() {
    // No instance is cached here, so every call constructs a separate use case around the
    // provider's current value.
    return new TrailerReferenceUseCase(logbookPreferencesProvider.get());
  }

  public static TrailerReferenceUseCase_Factory create(
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new TrailerReferenceUseCase_Factory(logbookPreferencesProvider);
  }

  /**
   * Proxies {@link TrailerReferenceUseCase#TrailerReferenceUseCase}
   */
  public static TrailerReferenceUseCase newInstance(
      LogbookPreferences logbookPreferences) {
    return new TrailerReferenceUseCase(logbookPreferences);
  }
}
