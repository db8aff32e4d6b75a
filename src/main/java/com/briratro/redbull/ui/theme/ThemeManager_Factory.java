/*
 * Builds ThemeManager objects for the Dagger graph from two providers, one for LogbookPreferences
 * and one for ResourceHelper; get() asks both providers for their values and hands them to
 * newInstance(), which calls the constructor directly.
 */
package com.briratro.redbull.ui.theme;

import com.briratro.redbull.di.ResourceHelper;
import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeManager_Factory implements Factory<ThemeManager> {
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  public ThemeManager_Factory(Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  /**
   * Returns a new ThemeManager on every call. The preferences provider is asked before the
   * resource provider, because Java evaluates arguments left to right.
   */
  @Override
  public ThemeManager get() {
    return newInstance(logbookPreferencesProvider.get(), resourceHelperProvider.get());
  }

  public static ThemeManager_Factory create(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new ThemeManager_Factory(logbookPreferencesProvider, resourceHelperProvider);
  }

  public static ThemeManager newInstance(LogbookPreferences logbookPreferences,
      ResourceHelper resourceHelper) {
    return new ThemeManager(logbookPreferences, resourceHelper);
  }
}
