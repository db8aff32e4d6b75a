/*
 * Assembles the OkHttpClient for authenticated requests by handing an AuthorizedState, a Context,
 * an EventBus, a TokenRenewalInterceptor and a NetworkUseCase to
 * NetworkModule.providesAuthenticatedOkHttpClient. The five providers are stored at construction,
 * and each is resolved once per get() call, just before the module method runs. How those inputs
 * are wired into the client is up to the module method. This class only gathers them and rejects a
 * null result.
 */
package com.briratro.redbull.network.di;

import android.content.Context;

import com.briratro.redbull.network.interceptor.TokenRenewalInterceptor;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.ui.usecase.NetworkUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class NetworkModule_ProvidesAuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AuthorizedState> authorizedStateProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Resolved on each get(). Whether the same interceptor instance is reused depends on its
   * binding, not on this class.
   */
  private final Provider<TokenRenewalInterceptor> tokenRenewalInterceptorProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  public NetworkModule_ProvidesAuthenticatedOkHttpClientFactory(NetworkModule module,
      Provider<AuthorizedState> authorizedStateProvider, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TokenRenewalInterceptor> tokenRenewalInterceptorProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    this.module = module;
    this.authorizedStateProvider = authorizedStateProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.tokenRenewalInterceptorProvider = tokenRenewalInterceptorProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all five providers left to right, in the module method's parameter order,
    // then asks the module for a client. This class stores none of them.
    return providesAuthenticatedOkHttpClient(module, authorizedStateProvider.get(), contextProvider.get(), eventBusProvider.get(), tokenRenewalInterceptorProvider.get(), networkUseCaseProvider.get());
  }

  public static NetworkModule_ProvidesAuthenticatedOkHttpClientFactory create(
      NetworkModule module, Provider<AuthorizedState> authorizedStateProvider,
      Provider<Context> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<TokenRenewalInterceptor> tokenRenewalInterceptorProvider,
      Provider<NetworkUseCase> networkUseCaseProvider) {
    return new NetworkModule_ProvidesAuthenticatedOkHttpClientFactory(module, authorizedStateProvider, contextProvider, eventBusProvider, tokenRenewalInterceptorProvider, networkUseCaseProvider);
  }

  public static OkHttpClient providesAuthenticatedOkHttpClient(NetworkModule instance,
      AuthorizedState authorizedState, Context context, EventBus eventBus,
      TokenRenewalInterceptor tokenRenewalInterceptor, NetworkUseCase networkUseCase) {
    // Throws NullPointerException if the module returns null, so dependents are never handed a
    // null client.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthenticatedOkHttpClient(authorizedState, context, eventBus, tokenRenewalInterceptor, networkUseCase));
  }
}
