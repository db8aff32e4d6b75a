/*
 * Dagger factory that builds an EnvironmentSelector around SharedPreferences taken from a
 * provider; create wraps the provider, and newInstance builds a selector directly from given
 * preferences.
 */
package com.briratro.redbull.network;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentSelector_Factory implements Factory<EnvironmentSelector> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EnvironmentSelector_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Reads the provider on each call, so every selector is built with the preferences the provider
   * returns at that moment.
   */
  @Override
  public EnvironmentSelector get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static EnvironmentSelector_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EnvironmentSelector_Factory(sharedPreferencesProvider);
  }

  public static EnvironmentSelector newInstance(SharedPreferences sharedPreferences) {
    return new EnvironmentSelector(sharedPreferences);
  }
}
