/*
 * Supplies SdcToDrivingEditProcessor instances, which need only an EventEditingUtils: get()
 * fetches one from the stored provider and passes it to newInstance, which builds a new processor
 * each time.
 */
package com.briratro.redbull.status.usecase.editing.sdc.processors;

import com.briratro.redbull.status.usecase.editing.EventEditingUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdcToDrivingEditProcessor_Factory implements Factory<SdcToDrivingEditProcessor> {
  private final Provider<EventEditingUtils> eventEditingUtilsProvider;

  public SdcToDrivingEditProcessor_Factory(
      Provider<EventEditingUtils> eventEditingUtilsProvider) {
    this.eventEditingUtilsProvider = eventEditingUtilsProvider;
  }

  @Override
  public SdcToDrivingEditProcessor get() {
    return newInstance(eventEditingUtilsProvider.get());
  }

  /**
   * Gives the same result as the public constructor and sits beside newInstance, which bypasses
   * the provider entirely.
   */
  public static SdcToDrivingEditProcessor_Factory create(
      Provider<EventEditingUtils> eventEditingUtilsProvider) {
    return new SdcToDrivingEditProcessor_Factory(eventEditingUtilsProvider);
  }

  public static SdcToDrivingEditProcessor newInstance(EventEditingUtils eventEditingUtils) {
    return new SdcToDrivingEditProcessor(eventEditingUtils);
  }
}
