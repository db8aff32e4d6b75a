/*
 * Builds SpecialDrivingCircumstanceDutyEventUseCase objects from a single EventEditingUtils
 * provider. get asks the provider once and passes the value to newInstance, which calls the
 * constructor, so every get returns a new use case.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.status.usecase.editing.EventEditingUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Provider of this use case, it can be handed to
 * SpecialDrivingCircumstanceEventUseCase_Factory as its duty-event provider.
 */
public final class SpecialDrivingCircumstanceDutyEventUseCase_Factory implements Factory<SpecialDrivingCircumstanceDutyEventUseCase> {
  private final Provider<EventEditingUtils> eventEditingUtilsProvider;

  public SpecialDrivingCircumstanceDutyEventUseCase_Factory(
      Provider<EventEditingUtils> eventEditingUtilsProvider) {
    this.eventEditingUtilsProvider = eventEditingUtilsProvider;
  }

  @Override
  public SpecialDrivingCircumstanceDutyEventUseCase get() {
    // A null or throwing provider stops get here, before any use case exists.
    return newInstance(eventEditingUtilsProvider.get());
  }

  public static SpecialDrivingCircumstanceDutyEventUseCase_Factory create(
      Provider<EventEditingUtils> eventEditingUtilsProvider) {
    return new SpecialDrivingCircumstanceDutyEventUseCase_Factory(eventEditingUtilsProvider);
  }

  public static SpecialDrivingCircumstanceDutyEventUseCase newInstance(
      EventEditingUtils eventEditingUtils) {
    return new SpecialDrivingCircumstanceDutyEventUseCase(eventEditingUtils);
  }
}
