/*
 * Builds AlarmScheduler objects for the Dagger graph. The factory stores three providers, and each
 * get() call takes a Context, LogbookPreferences and ScheduleProvider from them and passes them to
 * the constructor through newInstance. create() only wraps the providers, so no dependency is
 * looked up until get() runs.
 */
package com.briratro.redbull.utilities;

import android.content.Context;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.utilities.autologupload.ScheduleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmScheduler_Factory implements Factory<AlarmScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<ScheduleProvider> scheduleProvider;

  public AlarmScheduler_Factory(
      Provider<Context> contextProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ScheduleProvider> scheduleProvider) {
    this.contextProvider = contextProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public AlarmScheduler get() {
    // The providers are read on every call, so whether two schedulers share a dependency depends
    // on how that provider is scoped.
    return newInstance(contextProvider.get(), logbookPreferencesProvider.get(), scheduleProvider.get());
  }

  public static AlarmScheduler_Factory create(
      Provider<Context> contextProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ScheduleProvider> scheduleProvider) {
    return new AlarmScheduler_Factory(contextProvider, logbookPreferencesProvider, scheduleProvider);
  }

  /**
   * Callers that already hold all three dependencies can build an AlarmScheduler here without
   * going through the providers.
   */
  public static AlarmScheduler newInstance(
      Context context, LogbookPreferences logbookPreferences, ScheduleProvider scheduleProvider) {
    return new AlarmScheduler(context, logbookPreferences, scheduleProvider);
  }
}
