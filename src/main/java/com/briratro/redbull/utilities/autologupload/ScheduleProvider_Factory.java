/*
 * Builds ScheduleProvider objects for Dagger from logbook preferences, a timezone provider and a
 * build-config wrapper. The constructor and create() only store the three providers. get()
 * resolves them in that order on each call and passes the results to newInstance, which calls the
 * ScheduleProvider constructor.
 */
package com.briratro.redbull.utilities.autologupload;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.TimezoneProvider;
import com.briratro.redbull.utilities.BuildConfigWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleProvider_Factory implements Factory<ScheduleProvider> {
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<TimezoneProvider> timezoneProvider;

  /**
   * Supplies a BuildConfigWrapper object rather than build constants directly; it is read once per
   * get().
   */
  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public ScheduleProvider_Factory(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<TimezoneProvider> timezoneProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.timezoneProvider = timezoneProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public ScheduleProvider get() {
    return newInstance(
        logbookPreferencesProvider.get(),
        timezoneProvider.get(),
        buildConfigWrapperProvider.get());
  }

  public static ScheduleProvider_Factory create(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<TimezoneProvider> timezoneProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new ScheduleProvider_Factory(
        logbookPreferencesProvider, timezoneProvider, buildConfigWrapperProvider);
  }

  /**
   * Parameter order matches the ScheduleProvider constructor and the resolution order in get().
   * Callers may use it directly to skip the providers.
   */
  public static ScheduleProvider newInstance(LogbookPreferences logbookPreferences,
      TimezoneProvider timezoneProvider, BuildConfigWrapper buildConfigWrapper) {
    return new ScheduleProvider(logbookPreferences, timezoneProvider, buildConfigWrapper);
  }
}
