/*
 * Builds BuildManuallyAddedStatusChangeUseCase objects for Dagger from three providers, in the
 * order activeDrivers, timeProvider, manualChangeStatusUseCase. get resolves them and calls
 * newInstance, which forwards them to the use case constructor.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildManuallyAddedStatusChangeUseCase_Factory implements Factory<BuildManuallyAddedStatusChangeUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider;

  /**
   * Holds a Provider of TimeProvider despite the name, so get is needed to reach the TimeProvider.
   */
  private final Provider<TimeProvider> timeProvider;

  public BuildManuallyAddedStatusChangeUseCase_Factory(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.timeProvider = timeProvider;
    this.manualChangeStatusUseCaseProvider = manualChangeStatusUseCaseProvider;
  }

  @Override
  public BuildManuallyAddedStatusChangeUseCase get() {
    // Resolves all three providers on every call and returns a new use case each time. Resolving
    // manualChangeStatusUseCaseProvider may in turn build that use case's own dependencies.
    return newInstance(
        activeDriversProvider.get(), timeProvider.get(), manualChangeStatusUseCaseProvider.get());
  }

  public static BuildManuallyAddedStatusChangeUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider) {
    return new BuildManuallyAddedStatusChangeUseCase_Factory(
        activeDriversProvider, timeProvider, manualChangeStatusUseCaseProvider);
  }

  /**
   * Usable directly with ready objects, and passes them to the constructor in the same order.
   */
  public static BuildManuallyAddedStatusChangeUseCase newInstance(
      ActiveDrivers activeDrivers, TimeProvider timeProvider, ManualChangeStatusUseCase manualChangeStatusUseCase) {
    return new BuildManuallyAddedStatusChangeUseCase(
        activeDrivers, timeProvider, manualChangeStatusUseCase);
  }
}
