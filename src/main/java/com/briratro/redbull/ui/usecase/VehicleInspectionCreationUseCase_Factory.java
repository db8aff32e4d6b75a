/*
 * Supplies VehicleInspectionCreationUseCase objects built from an Android Context and a
 * TimeProvider, each taken from its stored provider when get() runs. create() wraps the
 * constructor, and newInstance() takes both values directly.
 */
package com.briratro.redbull.ui.usecase;

import android.content.Context;

import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleInspectionCreationUseCase_Factory
    implements Factory<VehicleInspectionCreationUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * A Provider despite its name, and its get() runs on every factory get().
   */
  private final Provider<TimeProvider> timeProvider;

  public VehicleInspectionCreationUseCase_Factory(Provider<Context> contextProvider,
                                                  Provider<TimeProvider> timeProvider) {
    this.contextProvider = contextProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public VehicleInspectionCreationUseCase get() {
    // Context comes first and the time source second, matching the use case constructor. A new use
    // case is made on each call.
    return new VehicleInspectionCreationUseCase(contextProvider.get(), timeProvider.get());
  }

  public static VehicleInspectionCreationUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<TimeProvider> timeProvider) {
    return new VehicleInspectionCreationUseCase_Factory(contextProvider, timeProvider);
  }

  /**
   * Proxies {@link VehicleInspectionCreationUseCase#VehicleInspectionCreationUseCase}
   */
  public static VehicleInspectionCreationUseCase newInstance(
      Context context, TimeProvider timeProvider) {
    return new VehicleInspectionCreationUseCase(context, timeProvider);
  }
}
