/*
 * Creates an OkHttpClient by passing a Context, an EventBus and a NetworkUseCase to
 * NetworkModule.providesUnauthenticatedOkHttpClient. It mirrors the authenticated client factory
 * but takes no AuthorizedState or TokenRenewalInterceptor, so it holds only three providers. Each
 * get() resolves all three and calls the module method again, and no client is cached here.
 */
package com.briratro.redbull.network.di;

import android.content.Context;

import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class NetworkModule_ProvidesUnauthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  public NetworkModule_ProvidesUnauthenticatedOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved in parameter order: context, event bus, then network use case.
    return providesUnauthenticatedOkHttpClient(module, contextProvider.get(), eventBusProvider.get(), networkUseCaseProvider.get());
  }

  public static NetworkModule_ProvidesUnauthenticatedOkHttpClientFactory create(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkUseCase> networkUseCaseProvider) {
    return new NetworkModule_ProvidesUnauthenticatedOkHttpClientFactory(module, contextProvider, eventBusProvider, networkUseCaseProvider);
  }

  public static OkHttpClient providesUnauthenticatedOkHttpClient(NetworkModule instance,
      Context context, EventBus eventBus, NetworkUseCase networkUseCase) {
    // A null client from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUnauthenticatedOkHttpClient(context, eventBus, networkUseCase));
  }
}
