/*
 * Builds LoadHosLogDataServiceDelegator instances for Dagger. Each get resolves a Context and
 * passes it to the constructor, and unlike the inspection download factory there is no
 * field-injection step.
 */
package com.briratro.redbull.services.delegators;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadHosLogDataServiceDelegator_Factory
    implements Factory<LoadHosLogDataServiceDelegator> {
  private final Provider<Context> contextProvider;

  public LoadHosLogDataServiceDelegator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadHosLogDataServiceDelegator get() {
    return newInstance(contextProvider.get());
  }

  public static LoadHosLogDataServiceDelegator_Factory create(
      Provider<Context> contextProvider) {
    return new LoadHosLogDataServiceDelegator_Factory(contextProvider);
  }

  /**
   * Static, so code that already holds a Context can construct the delegator without going through
   * a factory or provider.
   */
  public static LoadHosLogDataServiceDelegator newInstance(Context context) {
    return new LoadHosLogDataServiceDelegator(context);
  }
}
