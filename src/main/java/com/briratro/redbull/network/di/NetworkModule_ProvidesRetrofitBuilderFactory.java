/*
 * Yields a Retrofit.Builder that NetworkModule.providesRetrofitBuilder makes from a
 * Converter.Factory and an EnvironmentSelector. Both are resolved from providers only when get()
 * runs. The class holds no built instance, so each get() calls the module method afresh.
 */
package com.briratro.redbull.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.briratro.redbull.network.EnvironmentSelector;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Resolved on each get(), so the module method receives whatever selector the binding yields at
   * that time.
   */
  private final Provider<EnvironmentSelector> environmentSelectorProvider;

  public NetworkModule_ProvidesRetrofitBuilderFactory(NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<EnvironmentSelector> environmentSelectorProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.environmentSelectorProvider = environmentSelectorProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The converter factory is requested before the environment selector, matching the module
    // method's parameter order.
    return providesRetrofitBuilder(module, converterFactoryProvider.get(), environmentSelectorProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitBuilderFactory create(NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<EnvironmentSelector> environmentSelectorProvider) {
    return new NetworkModule_ProvidesRetrofitBuilderFactory(module, converterFactoryProvider, environmentSelectorProvider);
  }

  public static Retrofit.Builder providesRetrofitBuilder(NetworkModule instance,
      Converter.Factory converterFactory, EnvironmentSelector environmentSelector) {
    // NullPointerException is thrown here if the module returns no builder.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitBuilder(converterFactory, environmentSelector));
  }
}
