/*
 * Dagger factory for VehicleMotionMonitor. It stores eight providers, one for each constructor
 * dependency. Each get() pulls a value from every provider and passes them to newInstance, which
 * calls the constructor. Whether those dependencies are shared or fresh depends on the providers
 * themselves. create() and the public constructor are equivalent ways to build the factory.
 */
package com.briratro.redbull.vehicle;

import android.content.SharedPreferences;

import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.ui.usecase.TrackerTimeWhileDrivingUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleMotionMonitor_Factory implements Factory<VehicleMotionMonitor> {
  /**
   * The provider fields are final and set only in the constructor, so one factory always draws
   * from the same eight sources.
   */
  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<StationaryTimeout> stationaryTimeoutProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Named timeProvider, unlike the other fields, but it still holds a Provider of TimeProvider
   * rather than a TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<TrackerTimeWhileDrivingUseCase> trackerTimeDrivingUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider;

  public VehicleMotionMonitor_Factory(Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<StationaryTimeout> stationaryTimeoutProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TimeProvider> timeProvider,
      Provider<TrackerTimeWhileDrivingUseCase> trackerTimeDrivingUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<ActiveVehicle> activeVehicleProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider) {
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.stationaryTimeoutProvider = stationaryTimeoutProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timeProvider = timeProvider;
    this.trackerTimeDrivingUseCaseProvider = trackerTimeDrivingUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.getCurrentStatusUseCaseProvider = getCurrentStatusUseCaseProvider;
  }

  @Override
  public VehicleMotionMonitor get() {
    // Every provider is queried on every call in parameter order, so each call yields a new
    // VehicleMotionMonitor even when some of its dependencies are shared.
    return newInstance(alarmSchedulerProvider.get(), stationaryTimeoutProvider.get(),
        sharedPreferencesProvider.get(), timeProvider.get(), trackerTimeDrivingUseCaseProvider.get(),
        eventBusProvider.get(), activeVehicleProvider.get(), getCurrentStatusUseCaseProvider.get());
  }

  public static VehicleMotionMonitor_Factory create(Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<StationaryTimeout> stationaryTimeoutProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<TimeProvider> timeProvider,
      Provider<TrackerTimeWhileDrivingUseCase> trackerTimeDrivingUseCaseProvider,
      Provider<EventBus> eventBusProvider, Provider<ActiveVehicle> activeVehicleProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider) {
    return new VehicleMotionMonitor_Factory(alarmSchedulerProvider, stationaryTimeoutProvider, sharedPreferencesProvider, timeProvider, trackerTimeDrivingUseCaseProvider, eventBusProvider, activeVehicleProvider, getCurrentStatusUseCaseProvider);
  }

  /**
   * Builds the monitor directly from dependencies that are already resolved, without going through
   * any provider.
   */
  public static VehicleMotionMonitor newInstance(AlarmScheduler alarmScheduler,
      StationaryTimeout stationaryTimeout, SharedPreferences sharedPreferences,
      TimeProvider timeProvider, TrackerTimeWhileDrivingUseCase trackerTimeDrivingUseCase,
      EventBus eventBus, ActiveVehicle activeVehicle,
      GetCurrentStatusUseCase getCurrentStatusUseCase) {
    return new VehicleMotionMonitor(alarmScheduler, stationaryTimeout, sharedPreferences, timeProvider, trackerTimeDrivingUseCase, eventBus, activeVehicle, getCurrentStatusUseCase);
  }
}
