/*
 * Builds RevertInvalidOffDutyStatusesUseCase objects for the dependency-injection graph out of
 * five providers. The constructor only keeps the providers, and none of them is called until
 * get(). get() asks every provider for a value and hands the five results to the use case's
 * constructor in one fixed order. create() is a static shorthand for the constructor, and
 * newInstance() skips the providers for callers that already hold all five dependencies.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.events.usecase.UpdateEventSubStatusUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevertInvalidOffDutyStatusesUseCase_Factory
    implements Factory<RevertInvalidOffDutyStatusesUseCase> {
  /**
   * Despite the name, this is a Provider of TimeProvider, and its get() is called anew on each
   * get() of this factory.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase>
      statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<UpdateEventSubStatusUseCase> updateEventSubStatusUseCaseProvider;

  /**
   * Only stores the providers, so no dependency is resolved while the factory itself is being
   * built.
   */
  public RevertInvalidOffDutyStatusesUseCase_Factory(Provider<TimeProvider> timeProvider,
                                                     Provider<ActiveDrivers> activeDriversProvider,
                                                     Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
                                                     Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
                                                     Provider<UpdateEventSubStatusUseCase> updateEventSubStatusUseCaseProvider) {
    this.timeProvider = timeProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.updateEventSubStatusUseCaseProvider = updateEventSubStatusUseCaseProvider;
  }

  @Override
  public RevertInvalidOffDutyStatusesUseCase get() {
    // Every call asks all five providers again, so whether two use cases share a dependency
    // depends on what each provider returns. The argument order has to match the use case
    // constructor's parameters.
    return new RevertInvalidOffDutyStatusesUseCase(
        timeProvider.get(),
        activeDriversProvider.get(),
        statusFmDBAccessorProvider.get(),
        statusChangeLocalChangeSaveUseCaseProvider.get(),
        updateEventSubStatusUseCaseProvider.get());
  }

  public static RevertInvalidOffDutyStatusesUseCase_Factory create(
      Provider<TimeProvider> timeProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<UpdateEventSubStatusUseCase> updateEventSubStatusUseCaseProvider) {
    // Equivalent to calling the constructor, giving callers a static entry point that takes the
    // same five providers.
    return new RevertInvalidOffDutyStatusesUseCase_Factory(
        timeProvider,
        activeDriversProvider,
        statusFmDBAccessorProvider,
        statusChangeLocalChangeSaveUseCaseProvider,
        updateEventSubStatusUseCaseProvider);
  }

  /** Proxies {@link RevertInvalidOffDutyStatusesUseCase#RevertInvalidOffDutyStatusesUseCase} */
  public static RevertInvalidOffDutyStatusesUseCase newInstance(
      TimeProvider timeProvider,
      ActiveDrivers activeDrivers,
      StatusFmDBAccessor statusFmDBAccessor,
      StatusChangeLocalChangeSaveUseCase saveUseCase,
      UpdateEventSubStatusUseCase updateEventSubStatusUseCase) {
    // Takes the resolved dependencies directly, in the same order get() passes them.
    return new RevertInvalidOffDutyStatusesUseCase(
        timeProvider,
        activeDrivers,
        statusFmDBAccessor,
        saveUseCase,
        updateEventSubStatusUseCase);
  }
}
