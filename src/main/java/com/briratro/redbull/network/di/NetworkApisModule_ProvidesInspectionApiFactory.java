/*
 * Makes the InspectionApi available through a Factory. get() takes a Retrofit.Builder and an
 * OkHttpClient from its providers and calls the static providesInspectionApi(), which asks
 * NetworkApisModule for the API and checks the result. The stored module and providers never
 * change after construction.
 */
package com.briratro.redbull.network.di;

import com.briratro.redbull.network.service.InspectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkApisModule_ProvidesInspectionApiFactory implements Factory<InspectionApi> {
  private final NetworkApisModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkApisModule_ProvidesInspectionApiFactory(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public InspectionApi get() {
    // Each call fetches fresh values from both providers before the module call. Java evaluates
    // arguments left to right, so the builder is fetched before the client.
    return providesInspectionApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkApisModule_ProvidesInspectionApiFactory create(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Reads neither provider; it only builds the factory around them.
    return new NetworkApisModule_ProvidesInspectionApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static InspectionApi providesInspectionApi(NetworkApisModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // A NullPointerException follows if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInspectionApi(retrofitBuilder, okHttpClient));
  }
}
