/*
 * Supplies DrivingToSdcEditProcessor instances from three dependencies: EventEditingUtils,
 * SpecialDrivingCircumstanceDutyEventUseCase and SdcEditUtils. The providers are fixed at
 * construction. get() asks each one once, in that order, and newInstance passes the three values
 * to the processor constructor.
 */
package com.briratro.redbull.status.usecase.editing.sdc.processors;

import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceDutyEventUseCase;
import com.briratro.redbull.status.usecase.editing.EventEditingUtils;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingToSdcEditProcessor_Factory implements Factory<DrivingToSdcEditProcessor> {
  private final Provider<EventEditingUtils> eventEditingUtilsProvider;

  private final Provider<SpecialDrivingCircumstanceDutyEventUseCase> specialDrivingCircumstanceDutyEventUseCaseProvider;

  private final Provider<SdcEditUtils> sdcEditUtilsProvider;

  public DrivingToSdcEditProcessor_Factory(
      Provider<EventEditingUtils> eventEditingUtilsProvider,
      Provider<SpecialDrivingCircumstanceDutyEventUseCase> specialDrivingCircumstanceDutyEventUseCaseProvider,
      Provider<SdcEditUtils> sdcEditUtilsProvider) {
    this.eventEditingUtilsProvider = eventEditingUtilsProvider;
    this.specialDrivingCircumstanceDutyEventUseCaseProvider = specialDrivingCircumstanceDutyEventUseCaseProvider;
    this.sdcEditUtilsProvider = sdcEditUtilsProvider;
  }

  @Override
  public DrivingToSdcEditProcessor get() {
    // A fresh processor comes back on every call. An exception from one provider stops the build
    // before later providers are asked; for example, if the use case provider fails, SdcEditUtils
    // is never requested.
    return newInstance(
        eventEditingUtilsProvider.get(),
        specialDrivingCircumstanceDutyEventUseCaseProvider.get(),
        sdcEditUtilsProvider.get());
  }

  public static DrivingToSdcEditProcessor_Factory create(
      Provider<EventEditingUtils> eventEditingUtilsProvider,
      Provider<SpecialDrivingCircumstanceDutyEventUseCase> specialDrivingCircumstanceDutyEventUseCaseProvider,
      Provider<SdcEditUtils> sdcEditUtilsProvider) {
    return new DrivingToSdcEditProcessor_Factory(
        eventEditingUtilsProvider,
        specialDrivingCircumstanceDutyEventUseCaseProvider,
        sdcEditUtilsProvider);
  }

  /**
   * Static entry that skips providers. The parameters line up one to one with the processor's
   * constructor, so any reordering there must be repeated here.
   */
  public static DrivingToSdcEditProcessor newInstance(EventEditingUtils eventEditingUtils,
      SpecialDrivingCircumstanceDutyEventUseCase specialDrivingCircumstanceDutyEventUseCase,
      SdcEditUtils sdcEditUtils) {
    return new DrivingToSdcEditProcessor(eventEditingUtils, specialDrivingCircumstanceDutyEventUseCase, sdcEditUtils);
  }
}
