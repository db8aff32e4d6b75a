/*
 * Builds UnidentifiedMilesDbAccessor instances for Dagger in two steps: the no-argument
 * constructor runs first, then the analytics wrapper from the provider is set on the new
 * instance's field.
 */
package com.briratro.redbull.database;

import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnidentifiedMilesDbAccessor_Factory implements Factory<UnidentifiedMilesDbAccessor> {
  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;

  public UnidentifiedMilesDbAccessor_Factory(
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider) {
    this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
  }

  @Override
  public UnidentifiedMilesDbAccessor get() {
    UnidentifiedMilesDbAccessor instance = newInstance();
    // The field is set only after construction, so the accessor's constructor cannot use the
    // analytics wrapper yet.
    UnidentifiedMilesDbAccessor_MembersInjector.injectAnalyticsUtilsWrapper(instance, analyticsUtilsWrapperProvider.get());
    return instance;
  }

  public static UnidentifiedMilesDbAccessor_Factory create(
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider) {
    return new UnidentifiedMilesDbAccessor_Factory(analyticsUtilsWrapperProvider);
  }

  public static UnidentifiedMilesDbAccessor newInstance() {
    return new UnidentifiedMilesDbAccessor();
  }
}
