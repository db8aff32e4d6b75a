/*
 * Supplies GetCurrentStatusUseCase instances built around a LatestStatusCache. The cache is
 * obtained from its provider each time get() runs and passed through newInstance to the
 * constructor.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.cache.LatestStatusCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentStatusUseCase_Factory implements Factory<GetCurrentStatusUseCase> {
  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  public GetCurrentStatusUseCase_Factory(Provider<LatestStatusCache> latestStatusCacheProvider) {
    this.latestStatusCacheProvider = latestStatusCacheProvider;
  }

  /**
   * A new use case is created on every call; whether it shares a cache with earlier ones depends
   * on what the provider returns.
   */
  @Override
  public GetCurrentStatusUseCase get() {
    return newInstance(latestStatusCacheProvider.get());
  }

  public static GetCurrentStatusUseCase_Factory create(
      Provider<LatestStatusCache> latestStatusCacheProvider) {
    return new GetCurrentStatusUseCase_Factory(latestStatusCacheProvider);
  }

  public static GetCurrentStatusUseCase newInstance(LatestStatusCache latestStatusCache) {
    return new GetCurrentStatusUseCase(latestStatusCache);
  }
}
