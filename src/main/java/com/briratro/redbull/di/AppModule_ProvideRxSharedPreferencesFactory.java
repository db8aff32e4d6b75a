/*
 * Supplies RxSharedPreferences by handing a SharedPreferences instance, fetched from its stored
 * provider on each get call, to the module's provide method. This ties the reactive wrapper to
 * whichever preferences binding the graph supplies, and the factory itself only forwards and
 * null-checks.
 */
package com.briratro.redbull.di;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideRxSharedPreferencesFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // The SharedPreferences provider is queried before the module runs on every call.
    return provideRxSharedPreferences(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideRxSharedPreferencesFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideRxSharedPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static RxSharedPreferences provideRxSharedPreferences(AppModule module,
      SharedPreferences preferences) {
    // A null wrapper from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRxSharedPreferences(preferences));
  }
}
