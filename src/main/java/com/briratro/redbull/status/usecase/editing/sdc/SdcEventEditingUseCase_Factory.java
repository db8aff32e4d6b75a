/*
 * Supplies SdcEventEditingUseCase instances built from an SdcEditProcessorFactory and an
 * EventEditingUtils. The two providers are kept from construction. Each get() queries both, the
 * processor factory first, then passes the results to newInstance, which runs the use case
 * constructor, so no instance is reused across calls.
 */
package com.briratro.redbull.status.usecase.editing.sdc;

import com.briratro.redbull.status.usecase.editing.EventEditingUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdcEventEditingUseCase_Factory implements Factory<SdcEventEditingUseCase> {
  private final Provider<SdcEditProcessorFactory> sdcEditProcessorFactoryProvider;

  private final Provider<EventEditingUtils> eventEditingUtilsProvider;

  public SdcEventEditingUseCase_Factory(
      Provider<SdcEditProcessorFactory> sdcEditProcessorFactoryProvider,
      Provider<EventEditingUtils> eventEditingUtilsProvider) {
    this.sdcEditProcessorFactoryProvider = sdcEditProcessorFactoryProvider;
    this.eventEditingUtilsProvider = eventEditingUtilsProvider;
  }

  @Override
  public SdcEventEditingUseCase get() {
    return newInstance(
        sdcEditProcessorFactoryProvider.get(), eventEditingUtilsProvider.get());
  }

  public static SdcEventEditingUseCase_Factory create(
      Provider<SdcEditProcessorFactory> sdcEditProcessorFactoryProvider,
      Provider<EventEditingUtils> eventEditingUtilsProvider) {
    return new SdcEventEditingUseCase_Factory(
        sdcEditProcessorFactoryProvider, eventEditingUtilsProvider);
  }

  /**
   * Argument order must match the use case constructor: processor factory first, then the editing
   * utils. Callers that hold both objects can build the use case here without providers.
   */
  public static SdcEventEditingUseCase newInstance(SdcEditProcessorFactory sdcEditProcessorFactory,
      EventEditingUtils eventEditingUtils) {
    return new SdcEventEditingUseCase(sdcEditProcessorFactory, eventEditingUtils);
  }
}
