/*
 * Hands out the EventApi that NetworkApisModule builds from a Retrofit.Builder and an
 * OkHttpClient. create() wraps the module and the two providers in a new factory. get() pulls a
 * value from each provider and forwards them to providesEventApi(), the static method that makes
 * the module call.
 */
package com.briratro.redbull.network.di;

import com.briratro.redbull.network.service.EventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkApisModule_ProvidesEventApiFactory implements Factory<EventApi> {
  private final NetworkApisModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkApisModule_ProvidesEventApiFactory(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EventApi get() {
    // Nothing is stored between calls, so each get() repeats the module call.
    return providesEventApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkApisModule_ProvidesEventApiFactory create(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Only stores the arguments; no provider is read until get() runs.
    return new NetworkApisModule_ProvidesEventApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static EventApi providesEventApi(NetworkApisModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // The module's result must not be null; a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEventApi(retrofitBuilder, okHttpClient));
  }
}
