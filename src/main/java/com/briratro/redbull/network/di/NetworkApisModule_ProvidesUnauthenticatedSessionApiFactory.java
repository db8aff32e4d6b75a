/*
 * Supplies a SessionApi to Dagger by calling NetworkApisModule.providesUnauthenticatedSessionApi
 * with a Retrofit.Builder and an OkHttpClient taken from its two providers. Nothing is resolved at
 * construction, only when get() runs. The class keeps no built instance, so each get() calls the
 * module method again.
 */
package com.briratro.redbull.network.di;

import com.briratro.redbull.network.service.SessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkApisModule_ProvidesUnauthenticatedSessionApiFactory implements Factory<SessionApi> {
  private final NetworkApisModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkApisModule_ProvidesUnauthenticatedSessionApiFactory(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SessionApi get() {
    // Both providers are queried on every call, so the builder and client passed in are whatever
    // those bindings yield at that moment.
    return providesUnauthenticatedSessionApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkApisModule_ProvidesUnauthenticatedSessionApiFactory create(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkApisModule_ProvidesUnauthenticatedSessionApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static SessionApi providesUnauthenticatedSessionApi(NetworkApisModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providesUnauthenticatedSessionApi(retrofitBuilder, okHttpClient));
  }
}
