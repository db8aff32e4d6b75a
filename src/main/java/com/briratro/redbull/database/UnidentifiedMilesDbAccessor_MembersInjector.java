/*
 * Fills the injected analytics wrapper field of an already built UnidentifiedMilesDbAccessor. It
 * does this either through an instance holding a provider or through the static helper, which the
 * factory also calls.
 */
package com.briratro.redbull.database;

import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnidentifiedMilesDbAccessor_MembersInjector implements MembersInjector<UnidentifiedMilesDbAccessor> {
  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;

  public UnidentifiedMilesDbAccessor_MembersInjector(
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider) {
    this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
  }

  public static MembersInjector<UnidentifiedMilesDbAccessor> create(
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider) {
    return new UnidentifiedMilesDbAccessor_MembersInjector(analyticsUtilsWrapperProvider);
  }

  @Override
  public void injectMembers(UnidentifiedMilesDbAccessor instance) {
    // The provider is asked again on every call, so each injection gets whatever it returns at
    // that moment.
    injectAnalyticsUtilsWrapper(instance, analyticsUtilsWrapperProvider.get());
  }

  public static void injectAnalyticsUtilsWrapper(UnidentifiedMilesDbAccessor instance,
      AnalyticsUtilsWrapper analyticsUtilsWrapper) {
    // Assigns the field directly, which works only while that field is not private and stays in
    // this package.
    instance.analyticsUtilsWrapper = analyticsUtilsWrapper;
  }
}
