/*
 * Builds an UpdateUnidentifiedMilesProposalApi for injection by passing a Retrofit.Builder and an
 * OkHttpClient to the matching NetworkApisModule method. Construction only stores the module and
 * the two providers. Each get() resolves both providers and calls the module method again, with no
 * caching in this class.
 */
package com.briratro.redbull.network.di;

import com.briratro.redbull.network.service.UpdateUnidentifiedMilesProposalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkApisModule_ProvidesUpdateUnidentifiedMilesProposalApiFactory implements Factory<UpdateUnidentifiedMilesProposalApi> {
  private final NetworkApisModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkApisModule_ProvidesUpdateUnidentifiedMilesProposalApiFactory(
      NetworkApisModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UpdateUnidentifiedMilesProposalApi get() {
    // Java evaluates the arguments left to right, so the builder is obtained before the client,
    // and an exception from the builder binding means the client is never requested.
    return providesUpdateUnidentifiedMilesProposalApi(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkApisModule_ProvidesUpdateUnidentifiedMilesProposalApiFactory create(
      NetworkApisModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkApisModule_ProvidesUpdateUnidentifiedMilesProposalApiFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  /**
   * Because this is static, a caller that already holds concrete arguments can reach the module
   * method without building a factory.
   */
  public static UpdateUnidentifiedMilesProposalApi providesUpdateUnidentifiedMilesProposalApi(
      NetworkApisModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateUnidentifiedMilesProposalApi(retrofitBuilder, okHttpClient));
  }
}
