/*
 * Supplies LatestStatusCache by delegating each get call to the module's provide method; the
 * factory caches nothing, so sharing one cache depends on what the module returns.
 */
package com.briratro.redbull.di;

import com.briratro.redbull.cache.LatestStatusCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLatestStatusCacheFactory implements Factory<LatestStatusCache> {
  private final AppModule module;

  public AppModule_ProvideLatestStatusCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LatestStatusCache get() {
    return provideLatestStatusCache(module);
  }

  public static AppModule_ProvideLatestStatusCacheFactory create(AppModule module) {
    return new AppModule_ProvideLatestStatusCacheFactory(module);
  }

  public static LatestStatusCache provideLatestStatusCache(AppModule module) {
    // The module result is null-checked, turning a null cache into NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLatestStatusCache());
  }
}
