/*
 * Builds SdcEditProcessorFactory objects from an AnalyticsUtilsWrapper and three edit processors,
 * each taken from its own provider. The four providers are stored once at construction, and every
 * get() asks all of them for a value and hands the results to newInstance. create is a static
 * route to the same constructor. Nothing is cached here, so each get() returns a new
 * SdcEditProcessorFactory.
 */
package com.briratro.redbull.status.usecase.editing.sdc;

import com.briratro.redbull.status.usecase.editing.sdc.processors.DrivingToSdcEditProcessor;
import com.briratro.redbull.status.usecase.editing.sdc.processors.SdcToDrivingEditProcessor;
import com.briratro.redbull.status.usecase.editing.sdc.processors.SdcToSdcEditProcessor;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdcEditProcessorFactory_Factory implements Factory<SdcEditProcessorFactory> {
  /**
   * Each of the four provider fields is set once and never replaced. None is checked for null, so
   * a null provider fails with a NullPointerException only when get() calls it.
   */
  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;

  private final Provider<DrivingToSdcEditProcessor> drivingToSdcEditProcessorProvider;

  private final Provider<SdcToSdcEditProcessor> sdcToSdcEditProcessorProvider;

  private final Provider<SdcToDrivingEditProcessor> sdcToDrivingEditProcessorProvider;

  public SdcEditProcessorFactory_Factory(
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<DrivingToSdcEditProcessor> drivingToSdcEditProcessorProvider,
      Provider<SdcToSdcEditProcessor> sdcToSdcEditProcessorProvider,
      Provider<SdcToDrivingEditProcessor> sdcToDrivingEditProcessorProvider) {
    this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
    this.drivingToSdcEditProcessorProvider = drivingToSdcEditProcessorProvider;
    this.sdcToSdcEditProcessorProvider = sdcToSdcEditProcessorProvider;
    this.sdcToDrivingEditProcessorProvider = sdcToDrivingEditProcessorProvider;
  }

  @Override
  public SdcEditProcessorFactory get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // AnalyticsUtilsWrapper, DrivingToSdcEditProcessor, SdcToSdcEditProcessor,
    // SdcToDrivingEditProcessor. If one throws, the later ones are not asked and no object is
    // returned.
    return newInstance(
        analyticsUtilsWrapperProvider.get(),
        drivingToSdcEditProcessorProvider.get(),
        sdcToSdcEditProcessorProvider.get(),
        sdcToDrivingEditProcessorProvider.get());
  }

  public static SdcEditProcessorFactory_Factory create(
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<DrivingToSdcEditProcessor> drivingToSdcEditProcessorProvider,
      Provider<SdcToSdcEditProcessor> sdcToSdcEditProcessorProvider,
      Provider<SdcToDrivingEditProcessor> sdcToDrivingEditProcessorProvider) {
    return new SdcEditProcessorFactory_Factory(
        analyticsUtilsWrapperProvider,
        drivingToSdcEditProcessorProvider,
        sdcToSdcEditProcessorProvider,
        sdcToDrivingEditProcessorProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold them. get() routes
   * through here, so both paths build the object the same way.
   */
  public static SdcEditProcessorFactory newInstance(AnalyticsUtilsWrapper analyticsUtilsWrapper,
      DrivingToSdcEditProcessor drivingToSdcEditProcessor,
      SdcToSdcEditProcessor sdcToSdcEditProcessor,
      SdcToDrivingEditProcessor sdcToDrivingEditProcessor) {
    return new SdcEditProcessorFactory(analyticsUtilsWrapper, drivingToSdcEditProcessor, sdcToSdcEditProcessor, sdcToDrivingEditProcessor);
  }
}
