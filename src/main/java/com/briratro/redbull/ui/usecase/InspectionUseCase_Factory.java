/*
 * Builds InspectionUseCase objects from a single InspectionDbAccessor provider. create stores the
 * provider, and get calls it once per request before newInstance runs the constructor.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.database.InspectionDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionUseCase_Factory implements Factory<InspectionUseCase> {
  private final Provider<InspectionDbAccessor> inspectionDbAccessorProvider;

  public InspectionUseCase_Factory(
      Provider<InspectionDbAccessor> inspectionDbAccessorProvider) {
    this.inspectionDbAccessorProvider = inspectionDbAccessorProvider;
  }

  @Override
  public InspectionUseCase get() {
    // Each call returns a new use case. It shares the accessor with earlier ones only if the
    // provider returns the same object.
    return newInstance(inspectionDbAccessorProvider.get());
  }

  public static InspectionUseCase_Factory create(
      Provider<InspectionDbAccessor> inspectionDbAccessorProvider) {
    return new InspectionUseCase_Factory(inspectionDbAccessorProvider);
  }

  public static InspectionUseCase newInstance(InspectionDbAccessor inspectionDbAccessor) {
    return new InspectionUseCase(inspectionDbAccessor);
  }
}
