/*
 * Dagger factory that assembles a LoginSts4Facade from three providers: logbook preferences, the
 * crypto helper and AuthUtils. get() pulls one value from each provider in that order and hands
 * them to newInstance(), which calls the constructor directly. create() only wraps the providers
 * and builds nothing yet.
 */
package com.telmera.eld.app;

import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSts4Facade_Factory implements Factory<LoginSts4Facade> {
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<EldCryptoHelper> cryptoHelperProvider;

  private final Provider<AuthUtils> authUtilsProvider;

  public LoginSts4Facade_Factory(Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<EldCryptoHelper> cryptoHelperProvider, Provider<AuthUtils> authUtilsProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.cryptoHelperProvider = cryptoHelperProvider;
    this.authUtilsProvider = authUtilsProvider;
  }

  @Override
  public LoginSts4Facade get() {
    // The providers are read on every call, so whether the three dependencies are shared or fresh
    // depends on how those providers behave, not on this factory.
    return newInstance(logbookPreferencesProvider.get(), cryptoHelperProvider.get(), authUtilsProvider.get());
  }

  public static LoginSts4Facade_Factory create(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<EldCryptoHelper> cryptoHelperProvider, Provider<AuthUtils> authUtilsProvider) {
    return new LoginSts4Facade_Factory(logbookPreferencesProvider, cryptoHelperProvider, authUtilsProvider);
  }

  public static LoginSts4Facade newInstance(LogbookPreferences logbookPreferences,
      EldCryptoHelper cryptoHelper, AuthUtils authUtils) {
    return new LoginSts4Facade(logbookPreferences, cryptoHelper, authUtils);
  }
}
