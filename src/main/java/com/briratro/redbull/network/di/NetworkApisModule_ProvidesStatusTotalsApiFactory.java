/*
 * Gives Dagger a StatusTotalsApi by calling NetworkApisModule.providesStatusTotalsApi with a
 * Retrofit.Builder and an OkHttpClient. The constructor only stores the module and the two
 * providers. Those providers are read on each get(), so the arguments always reflect whatever the
 * providers yield at that call. The static helper does the actual work and is shared by get() and
 * by any caller that already holds resolved dependencies.
 */
package com.briratro.redbull.network.di;

import com.briratro.redbull.network.service.StatusTotalsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkApisModule_ProvidesStatusTotalsApiFactory implements Factory<StatusTotalsApi> {
  private final NetworkApisModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkApisModule_ProvidesStatusTotalsApiFactory(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StatusTotalsApi get() {
    return providesStatusTotalsApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkApisModule_ProvidesStatusTotalsApiFactory create(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkApisModule_ProvidesStatusTotalsApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * This can be called without a factory instance once the module and both dependencies are in
   * hand. A null from the module method raises a NullPointerException here instead of being handed
   * on.
   */
  public static StatusTotalsApi providesStatusTotalsApi(NetworkApisModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesStatusTotalsApi(retrofitBuilder, okHttpClient));
  }
}
