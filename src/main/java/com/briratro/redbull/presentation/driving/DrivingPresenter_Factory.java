/*
 * Produces DrivingPresenter objects from sixteen dependencies, each held as a provider field. The
 * constructor and create only keep the providers and call none of them. get queries every provider
 * once per call, in the order the fields are declared, and passes the results positionally to
 * newInstance, which runs the presenter constructor. Because that path always ends in new, each
 * get call returns a separate presenter even when the providers hand back shared objects.
 * newInstance alone serves callers that already hold all sixteen values.
 */
package com.briratro.redbull.presentation.driving;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.domain.usecase.driving.ChangeStatusFromLockScreenUseCase;
import com.briratro.redbull.domain.usecase.driving.GetDailyDrivingTimeDialUseCase;
import com.briratro.redbull.domain.usecase.driving.GetDailyOnDutyTimeDialUseCase;
import com.briratro.redbull.domain.usecase.driving.GetDrivingTimeRemainingUseCase;
import com.briratro.redbull.domain.usecase.driving.GetMandatoryBreakTimeDialUseCase;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder;
import com.briratro.redbull.utilities.AppSeeUtils;
import com.briratro.redbull.utilities.DrivingStatusLog;
import com.briratro.redbull.vehicle.StationaryTimeout;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DrivingPresenter_Factory implements Factory<DrivingPresenter> {
  /**
   * EventBus is the first value resolved on every get call.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  /**
   * VehicleMotionMonitor and StationaryTimeout come from separate providers and reach the
   * presenter as separate arguments, third and sixteenth.
   */
  private final Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  /**
   * Provider of SchedulerProvider; in newInstance the same name stands for the resolved
   * SchedulerProvider object.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The four use-case providers starting here are resolved on every get call, one after another,
   * between the scheduler source and the lock-screen status change use case.
   */
  private final Provider<GetDrivingTimeRemainingUseCase> getDrivingTimeRemainingUseCaseProvider;

  private final Provider<GetDailyOnDutyTimeDialUseCase> getDailyOnDutyTimeDialUseCaseProvider;

  private final Provider<GetDailyDrivingTimeDialUseCase> getDailyDrivingTimeDialUseCaseProvider;

  private final Provider<GetMandatoryBreakTimeDialUseCase> getMandatoryBreakTimeDialUseCaseProvider;

  /**
   * AutoDutyPresenter_Factory takes a provider of this same type, together with providers for
   * EventBus, SchedulerProvider, LockScreenStateHolder, AppSeeUtils and LogbookPreferences;
   * whether the two presenters share objects depends on how those providers are bound.
   */
  private final Provider<ChangeStatusFromLockScreenUseCase> changeStatusFromLockScreenUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<LockScreenStateHolder> lockScreenStateHolderProvider;

  private final Provider<AppSeeUtils> appSeeUtilsProvider;

  private final Provider<DrivingStatusLog> drivingStatusLogProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<StationaryTimeout> stationaryTimeoutProvider;

  /**
   * The parameter order must line up with create and the field list, because it fixes the order in
   * which get later queries the providers.
   */
  public DrivingPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GetDrivingTimeRemainingUseCase> getDrivingTimeRemainingUseCaseProvider,
      Provider<GetDailyOnDutyTimeDialUseCase> getDailyOnDutyTimeDialUseCaseProvider,
      Provider<GetDailyDrivingTimeDialUseCase> getDailyDrivingTimeDialUseCaseProvider,
      Provider<GetMandatoryBreakTimeDialUseCase> getMandatoryBreakTimeDialUseCaseProvider,
      Provider<ChangeStatusFromLockScreenUseCase> changeStatusFromLockScreenUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<AppSeeUtils> appSeeUtilsProvider,
      Provider<DrivingStatusLog> drivingStatusLogProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<StationaryTimeout> stationaryTimeoutProvider) {
    // The constructor only stores references and calls no provider, so no dependency is built
    // until the first get call.
    this.eventBusProvider = eventBusProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.vehicleMotionMonitorProvider = vehicleMotionMonitorProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.getDrivingTimeRemainingUseCaseProvider = getDrivingTimeRemainingUseCaseProvider;
    this.getDailyOnDutyTimeDialUseCaseProvider = getDailyOnDutyTimeDialUseCaseProvider;
    this.getDailyDrivingTimeDialUseCaseProvider = getDailyDrivingTimeDialUseCaseProvider;
    this.getMandatoryBreakTimeDialUseCaseProvider = getMandatoryBreakTimeDialUseCaseProvider;
    this.changeStatusFromLockScreenUseCaseProvider = changeStatusFromLockScreenUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.lockScreenStateHolderProvider = lockScreenStateHolderProvider;
    this.appSeeUtilsProvider = appSeeUtilsProvider;
    this.drivingStatusLogProvider = drivingStatusLogProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.stationaryTimeoutProvider = stationaryTimeoutProvider;
  }

  /**
   * Java evaluates the arguments left to right, so eventBusProvider is queried first and
   * stationaryTimeoutProvider last; if any provider throws, the ones after it are skipped and no
   * presenter is built. Example: a failure in logbookPreferencesProvider, the eleventh, leaves the
   * last five providers untouched.
   */
  @Override
  public DrivingPresenter get() {
    return newInstance(eventBusProvider.get(), activeDriversProvider.get(), vehicleMotionMonitorProvider.get(), latestStatusCacheProvider.get(), schedulerProvider.get(), getDrivingTimeRemainingUseCaseProvider.get(), getDailyOnDutyTimeDialUseCaseProvider.get(), getDailyDrivingTimeDialUseCaseProvider.get(), getMandatoryBreakTimeDialUseCaseProvider.get(), changeStatusFromLockScreenUseCaseProvider.get(), logbookPreferencesProvider.get(), lockScreenStateHolderProvider.get(), appSeeUtilsProvider.get(), drivingStatusLogProvider.get(), activeVehicleProvider.get(), stationaryTimeoutProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order and returns a
   * new factory each time.
   */
  public static DrivingPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<GetDrivingTimeRemainingUseCase> getDrivingTimeRemainingUseCaseProvider,
      Provider<GetDailyOnDutyTimeDialUseCase> getDailyOnDutyTimeDialUseCaseProvider,
      Provider<GetDailyDrivingTimeDialUseCase> getDailyDrivingTimeDialUseCaseProvider,
      Provider<GetMandatoryBreakTimeDialUseCase> getMandatoryBreakTimeDialUseCaseProvider,
      Provider<ChangeStatusFromLockScreenUseCase> changeStatusFromLockScreenUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
      Provider<AppSeeUtils> appSeeUtilsProvider,
      Provider<DrivingStatusLog> drivingStatusLogProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<StationaryTimeout> stationaryTimeoutProvider) {
    return new DrivingPresenter_Factory(eventBusProvider, activeDriversProvider, vehicleMotionMonitorProvider, latestStatusCacheProvider, schedulerProvider, getDrivingTimeRemainingUseCaseProvider, getDailyOnDutyTimeDialUseCaseProvider, getDailyDrivingTimeDialUseCaseProvider, getMandatoryBreakTimeDialUseCaseProvider, changeStatusFromLockScreenUseCaseProvider, logbookPreferencesProvider, lockScreenStateHolderProvider, appSeeUtilsProvider, drivingStatusLogProvider, activeVehicleProvider, stationaryTimeoutProvider);
  }

  /**
   * Forwards its arguments unchanged and in the same order to the DrivingPresenter constructor.
   * Adding, removing or reordering a dependency there means matching edits to the fields, the
   * factory constructor, create, get and this method.
   */
  public static DrivingPresenter newInstance(EventBus eventBus, ActiveDrivers activeDrivers,
      VehicleMotionMonitor vehicleMotionMonitor, LatestStatusCache latestStatusCache,
      SchedulerProvider schedulerProvider,
      GetDrivingTimeRemainingUseCase getDrivingTimeRemainingUseCase,
      GetDailyOnDutyTimeDialUseCase getDailyOnDutyTimeDialUseCase,
      GetDailyDrivingTimeDialUseCase getDailyDrivingTimeDialUseCase,
      GetMandatoryBreakTimeDialUseCase getMandatoryBreakTimeDialUseCase,
      ChangeStatusFromLockScreenUseCase changeStatusFromLockScreenUseCase,
      LogbookPreferences logbookPreferences, LockScreenStateHolder lockScreenStateHolder,
      AppSeeUtils appSeeUtils, DrivingStatusLog drivingStatusLog, ActiveVehicle activeVehicle,
      StationaryTimeout stationaryTimeout) {
    // Nothing on the way checks for null, so whatever a provider returns, null included, reaches
    // the presenter.
    return new DrivingPresenter(eventBus, activeDrivers, vehicleMotionMonitor, latestStatusCache, schedulerProvider, getDrivingTimeRemainingUseCase, getDailyOnDutyTimeDialUseCase, getDailyDrivingTimeDialUseCase, getMandatoryBreakTimeDialUseCase, changeStatusFromLockScreenUseCase, logbookPreferences, lockScreenStateHolder, appSeeUtils, drivingStatusLog, activeVehicle, stationaryTimeout);
  }
}
