/*
 * Builds CycleChangeDebugViewModel for Dagger from its single LogbookPreferences dependency. The
 * provider is stored at construction. Each get() resolves it and passes the value to newInstance,
 * which calls the constructor. As a result, every get() yields a new view model.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.preferences.LogbookPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CycleChangeDebugViewModel_Factory implements Factory<CycleChangeDebugViewModel> {
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public CycleChangeDebugViewModel_Factory(
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public CycleChangeDebugViewModel get() {
    // The provider is queried on every call and its value is not kept here.
    return newInstance(logbookPreferencesProvider.get());
  }

  public static CycleChangeDebugViewModel_Factory create(
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new CycleChangeDebugViewModel_Factory(logbookPreferencesProvider);
  }

  public static CycleChangeDebugViewModel newInstance(LogbookPreferences logbookPreferences) {
    return new CycleChangeDebugViewModel(logbookPreferences);
  }
}
