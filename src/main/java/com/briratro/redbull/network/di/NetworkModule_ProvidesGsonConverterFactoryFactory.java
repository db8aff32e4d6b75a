/*
 * Exposes NetworkModule.providesGsonConverterFactory as a Dagger Factory for Converter.Factory. It
 * needs no other dependencies, so get() just calls the module method each time and checks that the
 * result is not null.
 */
package com.briratro.redbull.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetworkModule_ProvidesGsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  public NetworkModule_ProvidesGsonConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Converter.Factory get() {
    return providesGsonConverterFactory(module);
  }

  public static NetworkModule_ProvidesGsonConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesGsonConverterFactoryFactory(module);
  }

  public static Converter.Factory providesGsonConverterFactory(NetworkModule instance) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGsonConverterFactory());
  }
}
