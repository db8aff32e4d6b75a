/*
 * Builds SelfMonitoringUtils for Dagger by taking a Context from the provider and passing it to
 * the constructor. Each get() makes a new instance, and newInstance does the same with a Context
 * the caller already holds.
 */
package com.briratro.redbull.selfmonitoring;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfMonitoringUtils_Factory implements Factory<SelfMonitoringUtils> {
  private final Provider<Context> contextProvider;

  public SelfMonitoringUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfMonitoringUtils get() {
    return newInstance(contextProvider.get());
  }

  public static SelfMonitoringUtils_Factory create(Provider<Context> contextProvider) {
    return new SelfMonitoringUtils_Factory(contextProvider);
  }

  public static SelfMonitoringUtils newInstance(Context context) {
    return new SelfMonitoringUtils(context);
  }
}
