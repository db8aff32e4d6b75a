/*
 * Dagger factory that supplies ReportFactory instances from two providers. Each get call pulls the
 * context and preferences from the providers and constructs a new ReportFactory, with no caching
 * here.
 */
package com.briratro.redbull.eldoutput;

import android.content.Context;

import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFactory_Factory implements Factory<ReportFactory> {
  private final Provider<Context> contextProvider;
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public ReportFactory_Factory(Provider<Context> contextProvider, Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public ReportFactory get() {
    return newInstance(contextProvider.get(), logbookPreferencesProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static ReportFactory_Factory create(Provider<Context> contextProvider, Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new ReportFactory_Factory(contextProvider, logbookPreferencesProvider);
  }

  /**
   * Builds a ReportFactory directly from ready values, without going through providers.
   */
  public static ReportFactory newInstance(Context context, LogbookPreferences logbookPreferences) {
    return new ReportFactory(context, logbookPreferences);
  }
}
