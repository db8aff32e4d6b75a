/*
 * Yields a CertificationApi from NetworkApisModule. The factory holds the module plus providers
 * for a Retrofit.Builder and an OkHttpClient. get() resolves both providers and calls the static
 * providesCertificationApi(), which wraps the module call in a non-null check.
 */
package com.briratro.redbull.network.di;

import com.briratro.redbull.network.service.CertificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkApisModule_ProvidesCertificationApiFactory implements Factory<CertificationApi> {
  private final NetworkApisModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkApisModule_ProvidesCertificationApiFactory(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CertificationApi get() {
    // The providers are resolved when get() is called, not at construction, so each call uses
    // whatever they return at that moment and builds through the module anew.
    return providesCertificationApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkApisModule_ProvidesCertificationApiFactory create(NetworkApisModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkApisModule_ProvidesCertificationApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static CertificationApi providesCertificationApi(NetworkApisModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // A null CertificationApi from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCertificationApi(retrofitBuilder, okHttpClient));
  }
}
