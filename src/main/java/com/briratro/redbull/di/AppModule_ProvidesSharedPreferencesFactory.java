/*
 * Supplies SharedPreferences by giving the module a Context fetched from the stored provider on
 * each get call. The module decides which preferences file to open from that Context, and this
 * factory adds only the null check.
 */
package com.briratro.redbull.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(AppModule module, Context context) {
    // A null preferences object from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesSharedPreferences(context));
  }
}
