/*
 * Builds ChangeStatusFromLockScreenUseCase objects from ten dependencies, among them
 * ActiveDrivers, LatestStatusCache, AlarmScheduler, the delayed and manual status-change use
 * cases, RTEStore, LockScreenStateHolder and AppSeeUtils. The factory keeps only providers. get()
 * resolves all ten in constructor order and passes them to newInstance, which calls the
 * constructor, so every get() yields a new use case. create() is a static alias for the
 * constructor, and newInstance serves callers that already hold the dependencies.
 */
package com.briratro.redbull.domain.usecase.driving;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder;
import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase;
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AppSeeUtils;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeStatusFromLockScreenUseCase_Factory
    implements Factory<ChangeStatusFromLockScreenUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider;

  private final Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider;

  private final Provider<RTEStore> rteStoreProvider;

  /**
   * Despite its name, this field is a Provider of SchedulerProvider. Calling get() on it yields
   * the SchedulerProvider object, and that object is what the use case receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LockScreenStateHolder> lockScreenStateHolderProvider;

  private final Provider<AppSeeUtils> appSeeUtilsProvider;

  /**
   * This field is likewise a Provider of TimeProvider. get() returns a TimeProvider object, not a
   * time value, so the use case is handed that object rather than a timestamp fixed when the
   * factory runs.
   */
  private final Provider<TimeProvider> timeProvider;

  public ChangeStatusFromLockScreenUseCase_Factory(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<AppSeeUtils> appSeeUtilsProvider,
      Provider<TimeProvider> timeProvider) {
    // The constructor only stores the providers, and no dependency is resolved while the factory
    // itself is built.
    this.activeDriversProvider = activeDriversProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.delayedDutyStatusUseCaseProvider = delayedDutyStatusUseCaseProvider;
    this.manualChangeStatusUseCaseProvider = manualChangeStatusUseCaseProvider;
    this.rteStoreProvider = rteStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.lockScreenStateHolderProvider = lockScreenStateHolderProvider;
    this.appSeeUtilsProvider = appSeeUtilsProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ChangeStatusFromLockScreenUseCase get() {
    // Arguments are evaluated left to right, so the providers are called in exactly this order. An
    // exception from one skips the rest, and no use case is created. All ten are resolved on every
    // call.
    return newInstance(
        activeDriversProvider.get(),
        latestStatusCacheProvider.get(),
        alarmSchedulerProvider.get(),
        delayedDutyStatusUseCaseProvider.get(),
        manualChangeStatusUseCaseProvider.get(),
        rteStoreProvider.get(),
        schedulerProvider.get(),
        lockScreenStateHolderProvider.get(),
        appSeeUtilsProvider.get(),
        timeProvider.get());
  }

  public static ChangeStatusFromLockScreenUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider,
      Provider<ManualChangeStatusUseCase> manualChangeStatusUseCaseProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<AppSeeUtils> appSeeUtilsProvider,
      Provider<TimeProvider> timeProvider) {
    return new ChangeStatusFromLockScreenUseCase_Factory(
        activeDriversProvider,
        latestStatusCacheProvider,
        alarmSchedulerProvider,
        delayedDutyStatusUseCaseProvider,
        manualChangeStatusUseCaseProvider,
        rteStoreProvider,
        schedulerProvider,
        lockScreenStateHolderProvider,
        appSeeUtilsProvider,
        timeProvider);
  }

  public static ChangeStatusFromLockScreenUseCase newInstance(
      ActiveDrivers activeDrivers,
      LatestStatusCache latestStatusCache,
      AlarmScheduler alarmScheduler,
      DelayedDutyStatusUseCase delayedDutyStatusUseCase,
      ManualChangeStatusUseCase manualChangeStatusUseCase,
      RTEStore rteStore,
      SchedulerProvider schedulerProvider,
      LockScreenStateHolder lockScreenStateHolder,
      AppSeeUtils appSeeUtils,
      TimeProvider timeProvider) {
    // Positional order must match the constructor. The ten types are distinct, so a swap is caught
    // at compile time rather than at runtime.
    return new ChangeStatusFromLockScreenUseCase(
        activeDrivers,
        latestStatusCache,
        alarmScheduler,
        delayedDutyStatusUseCase,
        manualChangeStatusUseCase,
        rteStore,
        schedulerProvider,
        lockScreenStateHolder,
        appSeeUtils,
        timeProvider);
  }
}
