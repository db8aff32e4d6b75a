/*
 * Supplies ActiveDrivers objects to dependency injection from nineteen stored Provider objects,
 * one per constructor dependency. The constructor only stores the providers. Each get() call asks
 * every provider for a value and passes the values to newInstance, which calls the ActiveDrivers
 * constructor, so each call builds a new ActiveDrivers. create() is a static way to build the
 * factory from the same providers. newInstance is a static way to build ActiveDrivers from
 * concrete values with no providers at all.
 */
package com.briratro.redbull.model.roles;

import android.content.Context;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.ruleset.validation.ViolationHolderProcessor;
import com.briratro.redbull.ruleset.validation.WarningHolderProcessor;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase;
import com.briratro.redbull.ui.usecase.TimezoneProvider;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ActiveDrivers_Factory implements Factory<ActiveDrivers> {
  /**
   * Fields hold Provider wrappers rather than values, so no dependency is obtained when the
   * factory is built; each is resolved only when get() runs, and again on every later get() call.
   */
  private final Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  private final Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<WarningHolderProcessor> warningHolderProcessorProvider;

  private final Provider<ViolationHolderProcessor> violationHolderProcessorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the Android Context passed straight through to ActiveDrivers; the factory itself
   * never uses it.
   */
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is a Provider that yields a TimezoneProvider, not the
   * TimezoneProvider itself; call get() on it to obtain one.
   */
  private final Provider<TimezoneProvider> timezoneProvider;

  private final Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider;

  private final Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * ActiveVehicle lives in this same package; whatever this provider yields on each get() call is
   * what the new ActiveDrivers receives.
   */
  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<AuthorizedState> authorizedStateProvider;

  /**
   * Like timezoneProvider, this is a Provider wrapping a SchedulerProvider, so two get() levels
   * separate this field from an actual scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LogUploadUseCase> logUploadUseCaseProvider;

  /**
   * Parameter order here must match create() and newInstance(); every parameter has a distinct
   * type, so a mismatched order fails to compile rather than silently swapping dependencies.
   */
  public ActiveDrivers_Factory(
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<WarningHolderProcessor> warningHolderProcessorProvider,
      Provider<ViolationHolderProcessor> violationHolderProcessorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<TimezoneProvider> timezoneProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LogUploadUseCase> logUploadUseCaseProvider) {
    // Assignments are stored without null checks, so a null provider goes unnoticed here and only
    // fails with a NullPointerException when get() dereferences it.
    this.userConfigurationDbAccessorProvider = userConfigurationDbAccessorProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.driversAvatarUseCaseProvider = driversAvatarUseCaseProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.warningHolderProcessorProvider = warningHolderProcessorProvider;
    this.violationHolderProcessorProvider = violationHolderProcessorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.timezoneProvider = timezoneProvider;
    this.getCurrentStatusUseCaseProvider = getCurrentStatusUseCaseProvider;
    this.vehicleMotionMonitorProvider = vehicleMotionMonitorProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.regulationUtilsWrapperProvider = regulationUtilsWrapperProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.authorizedStateProvider = authorizedStateProvider;
    this.schedulerProvider = schedulerProvider;
    this.logUploadUseCaseProvider = logUploadUseCaseProvider;
  }

  /**
   * Builds a fresh ActiveDrivers on every call; nothing is cached in this factory.
   */
  @Override
  public ActiveDrivers get() {
    // Java evaluates these arguments left to right, so providers are queried in field order; if
    // any get() throws, the later providers are never queried and no ActiveDrivers is built.
    return newInstance(
        userConfigurationDbAccessorProvider.get(),
        logbookPreferencesProvider.get(),
        driverDbAccessorProvider.get(),
        driversAvatarUseCaseProvider.get(),
        latestStatusCacheProvider.get(),
        warningHolderProcessorProvider.get(),
        violationHolderProcessorProvider.get(),
        eventBusProvider.get(),
        contextProvider.get(),
        timezoneProvider.get(),
        getCurrentStatusUseCaseProvider.get(),
        vehicleMotionMonitorProvider.get(),
        alarmSchedulerProvider.get(),
        activeVehicleProvider.get(),
        regulationUtilsWrapperProvider.get(),
        hosDataPersistenceProvider.get(),
        authorizedStateProvider.get(),
        schedulerProvider.get(),
        logUploadUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-dependency factories in this package that
   * hand back one shared instance, because each factory here carries its own set of providers.
   */
  public static ActiveDrivers_Factory create(
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<WarningHolderProcessor> warningHolderProcessorProvider,
      Provider<ViolationHolderProcessor> violationHolderProcessorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<TimezoneProvider> timezoneProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LogUploadUseCase> logUploadUseCaseProvider) {
    // Delegates to the constructor, so create() and new ActiveDrivers_Factory(...) produce
    // equivalent factories.
    return new ActiveDrivers_Factory(
        userConfigurationDbAccessorProvider,
        logbookPreferencesProvider,
        driverDbAccessorProvider,
        driversAvatarUseCaseProvider,
        latestStatusCacheProvider,
        warningHolderProcessorProvider,
        violationHolderProcessorProvider,
        eventBusProvider,
        contextProvider,
        timezoneProvider,
        getCurrentStatusUseCaseProvider,
        vehicleMotionMonitorProvider,
        alarmSchedulerProvider,
        activeVehicleProvider,
        regulationUtilsWrapperProvider,
        hosDataPersistenceProvider,
        authorizedStateProvider,
        schedulerProvider,
        logUploadUseCaseProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build ActiveDrivers without Provider
   * wrappers; get() also routes through here, so the constructor call lives in one place.
   */
  public static ActiveDrivers newInstance(UserConfigurationDbAccessor userConfigurationDbAccessor,
      LogbookPreferences logbookPreferences, DriverDbAccessor driverDbAccessor,
      DriversAvatarUseCase driversAvatarUseCase, LatestStatusCache latestStatusCache,
      WarningHolderProcessor warningHolderProcessor,
      ViolationHolderProcessor violationHolderProcessor, EventBus eventBus, Context context,
      TimezoneProvider timezoneProvider, GetCurrentStatusUseCase getCurrentStatusUseCase,
      VehicleMotionMonitor vehicleMotionMonitor, AlarmScheduler alarmScheduler,
      ActiveVehicle activeVehicle, RegulationUtilsWrapper regulationUtilsWrapper,
      HosDataPersistence hosDataPersistence, AuthorizedState authorizedState,
      SchedulerProvider schedulerProvider, LogUploadUseCase logUploadUseCase) {
    // Arguments are passed positionally and must match the ActiveDrivers constructor order
    // exactly; the call adds no validation, so null values reach that constructor unchanged.
    return new ActiveDrivers(userConfigurationDbAccessor, logbookPreferences, driverDbAccessor,
        driversAvatarUseCase, latestStatusCache, warningHolderProcessor, violationHolderProcessor,
        eventBus, context, timezoneProvider, getCurrentStatusUseCase, vehicleMotionMonitor,
        alarmScheduler, activeVehicle, regulationUtilsWrapper, hosDataPersistence, authorizedState,
        schedulerProvider, logUploadUseCase);
  }
}
