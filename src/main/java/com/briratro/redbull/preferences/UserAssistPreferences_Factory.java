/*
 * Builds UserAssistPreferences for Dagger by wrapping an RxSharedPreferences taken from a
 * provider. create and the constructor only store that provider; each get call resolves it and
 * constructs a new object through newInstance.
 */
package com.briratro.redbull.preferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAssistPreferences_Factory implements Factory<UserAssistPreferences> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public UserAssistPreferences_Factory(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public UserAssistPreferences get() {
    return newInstance(rxSharedPreferencesProvider.get());
  }

  public static UserAssistPreferences_Factory create(
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new UserAssistPreferences_Factory(rxSharedPreferencesProvider);
  }

  /**
   * Static path that needs no provider, for callers that already hold an RxSharedPreferences
   * instance.
   */
  public static UserAssistPreferences newInstance(RxSharedPreferences rxSharedPreferences) {
    return new UserAssistPreferences(rxSharedPreferences);
  }
}
