/*
 * Assembles MileageManager from a MileageProcessor, a MileageUtils and a MileageEventsFinder. The
 * providers passed to create are kept in fields, get resolves all three on each call, and
 * newInstance forwards them by position to the constructor.
 */
package com.briratro.redbull.events.mileage;

import com.briratro.redbull.events.mileage.processors.MileageProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageManager_Factory implements Factory<MileageManager> {
  private final Provider<MileageProcessor> mileageProcessorProvider;


  private final Provider<MileageUtils> mileageUtilsProvider;


  private final Provider<MileageEventsFinder> mileageEventsFinderProvider;

  public MileageManager_Factory(Provider<MileageProcessor> mileageProcessorProvider, Provider<MileageUtils> mileageUtilsProvider, Provider<MileageEventsFinder> mileageEventsFinderProvider) {
    this.mileageProcessorProvider = mileageProcessorProvider;
    this.mileageUtilsProvider = mileageUtilsProvider;
    this.mileageEventsFinderProvider = mileageEventsFinderProvider;
  }

  @Override
  public MileageManager get() {
    // Each call to get asks every provider again, so two managers share a processor, utils or
    // finder only if that provider is scoped.
    return newInstance(mileageProcessorProvider.get(), mileageUtilsProvider.get(), mileageEventsFinderProvider.get());
  }

  public static MileageManager_Factory create(Provider<MileageProcessor> mileageProcessorProvider, Provider<MileageUtils> mileageUtilsProvider, Provider<MileageEventsFinder> mileageEventsFinderProvider) {
    return new MileageManager_Factory(mileageProcessorProvider, mileageUtilsProvider, mileageEventsFinderProvider);
  }

  /**
   * The argument order must match the constructor: processor, then utils, then events finder.
   */
  public static MileageManager newInstance(MileageProcessor mileageProcessor, MileageUtils mileageUtils, MileageEventsFinder mileageEventsFinder) {
    return new MileageManager(mileageProcessor, mileageUtils, mileageEventsFinder);
  }
}
