/*
 * Supplies LogbookPreferences objects to Dagger. get pulls a Context from the stored provider and
 * hands it to newInstance, which calls the constructor, so every get call yields a fresh object.
 */
package com.briratro.redbull.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookPreferences_Factory implements Factory<LogbookPreferences> {
  /**
   * The Context is requested on each get call, never when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public LogbookPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogbookPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static LogbookPreferences_Factory create(Provider<Context> contextProvider) {
    return new LogbookPreferences_Factory(contextProvider);
  }

  public static LogbookPreferences newInstance(Context context) {
    return new LogbookPreferences(context);
  }
}
