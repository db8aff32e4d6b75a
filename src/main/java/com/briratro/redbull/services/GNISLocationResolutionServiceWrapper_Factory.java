/*
 * Creates GNISLocationResolutionServiceWrapper objects from a Context provider. get() resolves the
 * Context and builds a fresh wrapper on every call, with no caching; newInstance does the same
 * from a Context passed in directly.
 */
package com.briratro.redbull.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GNISLocationResolutionServiceWrapper_Factory implements Factory<GNISLocationResolutionServiceWrapper> {
  private final Provider<Context> contextProvider;

  public GNISLocationResolutionServiceWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GNISLocationResolutionServiceWrapper get() {
    return newInstance(contextProvider.get());
  }

  public static GNISLocationResolutionServiceWrapper_Factory create(
      Provider<Context> contextProvider) {
    return new GNISLocationResolutionServiceWrapper_Factory(contextProvider);
  }

  public static GNISLocationResolutionServiceWrapper newInstance(Context context) {
    return new GNISLocationResolutionServiceWrapper(context);
  }
}
