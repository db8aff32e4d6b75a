/*
 * Builds CheckSDCUseCase objects for Dagger from a DriverDbAccessor provider and a
 * RegulationUtilsWrapper provider. get resolves both, in that order, and passes them through
 * newInstance to the use case constructor.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSDCUseCase_Factory implements Factory<CheckSDCUseCase> {
  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  /**
   * The name drops the word Wrapper, but the field holds a Provider of RegulationUtilsWrapper.
   */
  private final Provider<RegulationUtilsWrapper> regulationUtilsProvider;

  public CheckSDCUseCase_Factory(
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsProvider) {
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.regulationUtilsProvider = regulationUtilsProvider;
  }

  @Override
  public CheckSDCUseCase get() {
    // Builds a new CheckSDCUseCase per call. The driver accessor is resolved before the regulation
    // wrapper.
    return newInstance(
        driverDbAccessorProvider.get(), regulationUtilsProvider.get());
  }

  public static CheckSDCUseCase_Factory create(
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsProvider) {
    return new CheckSDCUseCase_Factory(
        driverDbAccessorProvider, regulationUtilsProvider);
  }

  public static CheckSDCUseCase newInstance(
      DriverDbAccessor driverDbAccessor, RegulationUtilsWrapper regulationUtils) {
    return new CheckSDCUseCase(
        driverDbAccessor, regulationUtils);
  }
}
