/*
 * Makes Zipper objects for Dagger from an Android Context, an AnalyticsUtilsWrapper and a
 * DriverInfoProvider. get() resolves the three stored providers left to right on each call and
 * forwards them to newInstance, which calls the Zipper constructor, so every get() returns a new
 * Zipper.
 */
package com.briratro.redbull.utilities.autologupload;

import android.content.Context;

import com.briratro.redbull.ui.usecase.DriverInfoProvider;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} generating {@link Zipper} instances.
 */
public final class Zipper_Factory implements Factory<Zipper> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;

  /**
   * Named driverDetailsProvider but typed DriverInfoProvider; it feeds the constructor's third
   * parameter.
   */
  private final Provider<DriverInfoProvider> driverDetailsProvider;

  public Zipper_Factory(
      Provider<Context> contextProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<DriverInfoProvider> driverDetailsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
    this.driverDetailsProvider = driverDetailsProvider;
  }

  @Override
  public Zipper get() {
    return newInstance(
        contextProvider.get(),
        analyticsUtilsWrapperProvider.get(),
        driverDetailsProvider.get());
  }

  /**
   * Only stores the providers; no Context or driver data is fetched until get() runs.
   */
  public static Zipper_Factory create(
      Provider<Context> contextProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<DriverInfoProvider> driverDetailsProvider) {
    return new Zipper_Factory(
        contextProvider, analyticsUtilsWrapperProvider, driverDetailsProvider);
  }

  /**
   * Bypasses the providers and builds a Zipper from objects the caller already holds.
   */
  public static Zipper newInstance(Context context,
      AnalyticsUtilsWrapper analyticsUtilsWrapper, DriverInfoProvider driverDetailsProvider) {
    return new Zipper(context, analyticsUtilsWrapper, driverDetailsProvider);
  }
}
