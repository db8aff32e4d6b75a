/*
 * Holds providers for EventEditingUtils, SpecialDrivingCircumstanceDutyEventUseCase and
 * SdcEditUtils. On each get(), it queries them in that order and hands the values to newInstance,
 * which constructs a new SdcToSdcEditProcessor. The provider fields are final, so one factory
 * object always draws from the same three sources.
 */
package com.briratro.redbull.status.usecase.editing.sdc.processors;

import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceDutyEventUseCase;
import com.briratro.redbull.status.usecase.editing.EventEditingUtils;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdcToSdcEditProcessor_Factory implements Factory<SdcToSdcEditProcessor> {
  private final Provider<EventEditingUtils> eventEditingUtilsProvider;

  /**
   * Provides the duty event use case that newInstance passes as the processor's second constructor
   * argument.
   */
  private final Provider<SpecialDrivingCircumstanceDutyEventUseCase> specialDrivingCircumstanceDutyEventUseCaseProvider;

  private final Provider<SdcEditUtils> sdcEditUtilsProvider;

  public SdcToSdcEditProcessor_Factory(
      Provider<EventEditingUtils> eventEditingUtilsProvider,
      Provider<SpecialDrivingCircumstanceDutyEventUseCase> specialDrivingCircumstanceDutyEventUseCaseProvider,
      Provider<SdcEditUtils> sdcEditUtilsProvider) {
    this.eventEditingUtilsProvider = eventEditingUtilsProvider;
    this.specialDrivingCircumstanceDutyEventUseCaseProvider = specialDrivingCircumstanceDutyEventUseCaseProvider;
    this.sdcEditUtilsProvider = sdcEditUtilsProvider;
  }

  @Override
  public SdcToSdcEditProcessor get() {
    // There is no memoization: two calls give two distinct processors, even if the providers
    // return shared dependencies.
    return newInstance(
        eventEditingUtilsProvider.get(),
        specialDrivingCircumstanceDutyEventUseCaseProvider.get(),
        sdcEditUtilsProvider.get());
  }

  public static SdcToSdcEditProcessor_Factory create(
      Provider<EventEditingUtils> eventEditingUtilsProvider,
      Provider<SpecialDrivingCircumstanceDutyEventUseCase> specialDrivingCircumstanceDutyEventUseCaseProvider,
      Provider<SdcEditUtils> sdcEditUtilsProvider) {
    return new SdcToSdcEditProcessor_Factory(
        eventEditingUtilsProvider,
        specialDrivingCircumstanceDutyEventUseCaseProvider,
        sdcEditUtilsProvider);
  }

  /**
   * Lets code that already has the three objects construct the processor directly. Argument
   * positions must stay aligned with the processor constructor.
   */
  public static SdcToSdcEditProcessor newInstance(EventEditingUtils eventEditingUtils,
      SpecialDrivingCircumstanceDutyEventUseCase specialDrivingCircumstanceDutyEventUseCase,
      SdcEditUtils sdcEditUtils) {
    return new SdcToSdcEditProcessor(eventEditingUtils, specialDrivingCircumstanceDutyEventUseCase, sdcEditUtils);
  }
}
