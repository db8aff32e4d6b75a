/*
 * Supplies the ConfigurationApi built by the module's authenticated-configuration method. get()
 * reads the current Retrofit.Builder and OkHttpClient from the stored providers and passes them,
 * with the module, to the static providesAuthenticatedConfigurationApi(). That static method can
 * also be called directly with values already in hand. Building the factory through create() or
 * the constructor does nothing beyond storing references.
 */
package com.briratro.redbull.network.di;

import com.briratro.redbull.network.service.ConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkApisModule_ProvidesAuthenticatedConfigurationApiFactory implements Factory<ConfigurationApi> {
  private final NetworkApisModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkApisModule_ProvidesAuthenticatedConfigurationApiFactory(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConfigurationApi get() {
    // Nothing is cached: every call reads both providers and calls the module method again.
    return providesAuthenticatedConfigurationApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkApisModule_ProvidesAuthenticatedConfigurationApiFactory create(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkApisModule_ProvidesAuthenticatedConfigurationApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static ConfigurationApi providesAuthenticatedConfigurationApi(NetworkApisModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // Throws NullPointerException when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticatedConfigurationApi(retrofitBuilder, okHttpClient));
  }
}
