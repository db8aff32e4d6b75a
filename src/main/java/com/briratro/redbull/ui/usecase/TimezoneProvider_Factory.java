/*
 * Builds TimezoneProvider objects from three providers: user configuration storage, timezone
 * storage and logbook preferences. The constructor just keeps the providers. get() resolves all
 * three at call time and passes them in that order to TimezoneProvider's constructor. create() is
 * a static form of the constructor, and newInstance() accepts dependencies that are already
 * resolved.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimezoneProvider_Factory implements Factory<TimezoneProvider> {
  private final Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

  private final Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public TimezoneProvider_Factory(
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.userConfigurationDbAccessorProvider = userConfigurationDbAccessorProvider;
    this.timezoneDbAccessorProvider = timezoneDbAccessorProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public TimezoneProvider get() {
    // Each call resolves the three providers again and creates a new TimezoneProvider, so the
    // factory holds no built instance between calls.
    return new TimezoneProvider(
        userConfigurationDbAccessorProvider.get(),
        timezoneDbAccessorProvider.get(),
        logbookPreferencesProvider.get());
  }

  public static TimezoneProvider_Factory create(
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    // Same argument order as the constructor. Swapping the two database accessor providers would
    // not compile, since their types differ.
    return new TimezoneProvider_Factory(userConfigurationDbAccessorProvider, timezoneDbAccessorProvider, logbookPreferencesProvider);
  }

  /** Proxies {@link TimezoneProvider#TimezoneProvider} */
  public static TimezoneProvider newInstance(
      UserConfigurationDbAccessor userConfigurationDbAccessor,
      TimezoneDbAccessor timezoneDbAccessor,
      LogbookPreferences logbookPreferences) {
    return new TimezoneProvider(
        userConfigurationDbAccessor,
        timezoneDbAccessor,
        logbookPreferences);
  }
}
