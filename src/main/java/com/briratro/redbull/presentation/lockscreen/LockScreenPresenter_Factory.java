/*
 * Builds LockScreenPresenter objects for Dagger from thirteen providers captured at construction.
 * get resolves every provider once, in constructor order, and passes the results to newInstance,
 * which calls the presenter's constructor with them in the same order. create is the static way to
 * obtain the factory. newInstance can also be called directly with dependencies that are already
 * resolved, which bypasses the providers entirely. The factory keeps no state beyond the provider
 * references, so it can hand out any number of presenters.
 */
package com.briratro.redbull.presentation.lockscreen;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.debugcontroller.DebugControllerObservable;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.status.StatusSnapshot;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.DrivingStatusLog;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public final class LockScreenPresenter_Factory implements Factory<LockScreenPresenter> {
    /**
     * Providers are kept unresolved, and each get call asks every one of them again, so the
     * presenter's dependencies are shared only as far as the providers' own bindings make them.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;
    private final Provider<ActiveDrivers> activeDriversProvider;
    private final Provider<LockScreenStateHolder> lockScreenStateHolderProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<LatestStatusCache> latestStatusCacheProvider;
    private final Provider<DrivingStatusLog> drivingStatusLogProvider;
    private final Provider<LogbookPreferences> logbookPreferencesProvider;
    private final Provider<StatusSnapshot> statusSnapshotProvider;
    private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;
    /**
     * This field is a provider of a FirebaseRemoteConfigProvider object; get passes the resolved
     * object, not the provider, to the presenter.
     */
    private final Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;
    private final Provider<DebugControllerObservable> debugControllerObservableProvider;
    private final Provider<ActiveVehicle> activeVehicleProvider;

    /**
     * Only stores the thirteen providers; nothing is resolved or validated here, so a provider
     * that fails will do so only when get is called.
     */
    public LockScreenPresenter_Factory(Provider<EventBus> eventBusProvider,
                                        Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
                                       Provider<ActiveDrivers> activeDrivers,
                                       Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
                                       Provider<SchedulerProvider> schedulerProvider,
                                       Provider<LatestStatusCache> latestStatusCacheProvider,
                                       Provider<DrivingStatusLog> drivingStatusLogProvider,
                                       Provider<LogbookPreferences> logbookPreferencesProvider,
                                       Provider<StatusSnapshot> statusSnapshotProvider,
                                       Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
                                       Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
                                       Provider<DebugControllerObservable> debugControllerObservableProvider,
                                       Provider<ActiveVehicle> activeVehicleProvider
       )
    {
      this.eventBusProvider = eventBusProvider;
      this.vehicleMotionMonitorProvider = vehicleMotionMonitorProvider;
      // The parameter is named activeDrivers, but it is the provider; it is stored under
      // activeDriversProvider and resolved in get. This is the only field whose name differs from
      // its parameter.
      this.activeDriversProvider = activeDrivers;
      this.lockScreenStateHolderProvider = lockScreenStateHolderProvider;
      this.schedulerProvider = schedulerProvider;
      this.latestStatusCacheProvider = latestStatusCacheProvider;
      this.drivingStatusLogProvider = drivingStatusLogProvider;
      this.logbookPreferencesProvider = logbookPreferencesProvider;
      this.statusSnapshotProvider = statusSnapshotProvider;
      this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
      this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
      this.debugControllerObservableProvider = debugControllerObservableProvider;
      this.activeVehicleProvider = activeVehicleProvider;
    }

    /**
     * Each call builds a new LockScreenPresenter. The thirteen get calls are evaluated left to
     * right in the order written, so if any provider throws, the later providers are not consulted
     * and no presenter is made.
     */
    public LockScreenPresenter get() {
      // Reusing newInstance here means the injected path and any direct newInstance call construct
      // the presenter in the same way.
      return newInstance(this.eventBusProvider.get()
                , this.vehicleMotionMonitorProvider.get()
                , this.activeDriversProvider.get()
                , this.lockScreenStateHolderProvider.get()
                , this.schedulerProvider.get()
                , this.latestStatusCacheProvider.get()
                , this.drivingStatusLogProvider.get()
                , this.logbookPreferencesProvider.get()
                , this.statusSnapshotProvider.get()
                , this.analyticsUtilsWrapperProvider.get()
                , this.firebaseRemoteConfigProvider.get()
                , this.debugControllerObservableProvider.get()
                , this.activeVehicleProvider.get()
      );
    }

    /**
     * Static construction path that forwards the providers untouched, in constructor order. The
     * parameter lists of create, the constructor, get and newInstance have to stay aligned
     * whenever a dependency is added or removed.
     */
    public static LockScreenPresenter_Factory create(Provider<EventBus> eventBusProvider,
                                                     Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
                                                     Provider<ActiveDrivers> activeDrivers,
                                                     Provider<LockScreenStateHolder> lockScreenStateHolderProvider,
                                                     Provider<SchedulerProvider> schedulerProvider,
                                                     Provider<LatestStatusCache> latestStatusCacheProvider,
                                                     Provider<DrivingStatusLog> drivingStatusLogProvider,
                                                     Provider<LogbookPreferences> logbookPreferencesProvider,
                                                     Provider<StatusSnapshot> statusSnapshotProvider,
                                                     Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
                                                     Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider,
                                                     Provider<DebugControllerObservable> debugControllerObservableProvider,
                                                     Provider<ActiveVehicle> activeVehicleProvider
                                                    ) {
      // A new factory is returned on every call; there is no shared instance, because each factory
      // carries its own set of providers.
      return new LockScreenPresenter_Factory(eventBusProvider,
              vehicleMotionMonitorProvider,
              activeDrivers,
              lockScreenStateHolderProvider,
              schedulerProvider,
              latestStatusCacheProvider,
              drivingStatusLogProvider,
              logbookPreferencesProvider,
              statusSnapshotProvider,
              analyticsUtilsWrapperProvider,
              firebaseRemoteConfigProvider,
              debugControllerObservableProvider,
              activeVehicleProvider
      );
    }

    /**
     * Performs the actual construction with ready values; because it takes plain objects rather
     * than providers, code that already holds the dependencies can create a presenter without a
     * factory.
     */
    public static LockScreenPresenter newInstance(EventBus eventBus,
                                                  VehicleMotionMonitor vehicleMotionMonitor,
                                                  ActiveDrivers activeDrivers,
                                                  LockScreenStateHolder lockScreenStateHolder,
                                                  SchedulerProvider schedulerProvider,
                                                  LatestStatusCache latestStatusCache,
                                                  DrivingStatusLog drivingStatusLog,
                                                  LogbookPreferences logbookPreferences,
                                                  StatusSnapshot statusSnapshot,
                                                  AnalyticsUtilsWrapper analyticsUtilsWrapper,
                                                  FirebaseRemoteConfigProvider firebaseRemoteConfigProvider,
                                                  DebugControllerObservable debugControllerObservable,
                                                  ActiveVehicle activeVehicle
     ) {
      // Arguments reach the presenter constructor by position, in the order they arrive here, with
      // no null checks or transformation.
      return new LockScreenPresenter(
              eventBus,
              vehicleMotionMonitor,
              activeDrivers,
              lockScreenStateHolder,
              schedulerProvider,
              latestStatusCache,
              drivingStatusLog,
              logbookPreferences,
              statusSnapshot,
              analyticsUtilsWrapper,
              firebaseRemoteConfigProvider,
              debugControllerObservable,
              activeVehicle
      );
    }


}
