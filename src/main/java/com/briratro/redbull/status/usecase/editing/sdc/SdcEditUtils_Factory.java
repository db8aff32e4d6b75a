/*
 * Supplies SdcEditUtils instances: get() asks the stored EventEditingUtils provider for a value
 * and hands it to newInstance, which calls the SdcEditUtils constructor, so every get() yields a
 * new SdcEditUtils.
 */
package com.briratro.redbull.status.usecase.editing.sdc;

import com.briratro.redbull.status.usecase.editing.EventEditingUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdcEditUtils_Factory implements Factory<SdcEditUtils> {
  private final Provider<EventEditingUtils> eventEditingUtilsProvider;

  public SdcEditUtils_Factory(Provider<EventEditingUtils> eventEditingUtilsProvider) {
    // Stored without a null check, so a null provider surfaces as a NullPointerException on the
    // first get().
    this.eventEditingUtilsProvider = eventEditingUtilsProvider;
  }

  @Override
  public SdcEditUtils get() {
    return newInstance(eventEditingUtilsProvider.get());
  }

  public static SdcEditUtils_Factory create(
      Provider<EventEditingUtils> eventEditingUtilsProvider) {
    return new SdcEditUtils_Factory(eventEditingUtilsProvider);
  }

  public static SdcEditUtils newInstance(EventEditingUtils eventEditingUtils) {
    return new SdcEditUtils(eventEditingUtils);
  }
}
