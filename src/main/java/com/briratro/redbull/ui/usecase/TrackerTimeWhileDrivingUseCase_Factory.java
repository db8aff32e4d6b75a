/*
 * Supplies TrackerTimeWhileDrivingUseCase objects built around a SharedPreferences instance, which
 * the stored provider resolves on every get(). create() wraps the constructor, and newInstance()
 * takes the preferences directly.
 */
package com.briratro.redbull.ui.usecase;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerTimeWhileDrivingUseCase_Factory
    implements Factory<TrackerTimeWhileDrivingUseCase> {
  private final Provider<SharedPreferences> preferencesProvider;

  public TrackerTimeWhileDrivingUseCase_Factory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrackerTimeWhileDrivingUseCase get() {
    // Builds a new use case on each call, with the preferences the provider returns at that moment
    // rather than a cached copy.
    return new TrackerTimeWhileDrivingUseCase(preferencesProvider.get());
  }

  public static TrackerTimeWhileDrivingUseCase_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new TrackerTimeWhileDrivingUseCase_Factory(preferencesProvider);
  }

  /**
   * Proxies {@link TrackerTimeWhileDrivingUseCase#TrackerTimeWhileDrivingUseCase}
   */
  public static TrackerTimeWhileDrivingUseCase newInstance(
      SharedPreferences preferences) {
    return new TrackerTimeWhileDrivingUseCase(preferences);
  }
}
