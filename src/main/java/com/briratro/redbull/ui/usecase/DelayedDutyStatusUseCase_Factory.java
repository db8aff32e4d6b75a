/*
 * Supplies DelayedDutyStatusUseCase objects, which have the widest set of dependencies among these
 * factories. Its fifteen providers cover driver and vehicle roles, status and event database
 * access, two preference stores, an EventBus, alarm scheduling, location resolution, HOS data
 * persistence and several nested use cases. The providers are captured at construction and only
 * resolved inside get(), which passes the fifteen values in one fixed order to newInstance() and
 * on to the use case constructor. create() is a static twin of the constructor, and newInstance()
 * lets a caller that already holds every dependency build the use case without providers.
 */
package com.briratro.redbull.ui.usecase;

import android.content.SharedPreferences;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.services.GNISLocationResolutionServiceWrapper;
import com.briratro.redbull.status.usecase.StatusChangeEventUseCase;
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DelayedDutyStatusUseCase_Factory implements Factory<DelayedDutyStatusUseCase> {
  /**
   * Each field keeps a provider rather than a value, so nothing is looked up until get() runs. The
   * field order matches the argument order used in get().
   */
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider;

  /**
   * Two preference sources are injected side by side, the Android SharedPreferences and
   * LogbookPreferences. Because they are different types, they cannot be swapped by mistake in
   * get() or newInstance().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Two status use cases and one event save use case are nested here. They come from their own
   * providers, so any dependencies they need are resolved by those providers, not by this factory.
   */
  private final Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider;

  private final Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceWrapperProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  /**
   * The active vehicle sits beside the active drivers provider. Both are resolved on every get()
   * call, so each use case gets whatever the providers returned when that use case was built.
   */
  private final Provider<ActiveVehicle> activeVehicleProvider;

  /**
   * ShippingReferencesUseCase is in the same package, hence no import; it is resolved through its
   * provider like the rest.
   */
  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  /**
   * Only assigns fields; no provider is checked or called, so a null one shows up later as a
   * NullPointerException inside get(). Adding a dependency requires the same positional change
   * here, in the fields, get(), create() and newInstance().
   */
  public DelayedDutyStatusUseCase_Factory(Provider<ActiveDrivers> activeDriversProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceWrapperProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.statusChangeEventUseCaseProvider = statusChangeEventUseCaseProvider;
    this.addStatusTotalsUseCaseProvider = addStatusTotalsUseCaseProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.gnisLocationResolutionServiceWrapperProvider = gnisLocationResolutionServiceWrapperProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
  }

  /**
   * Resolves all fifteen providers left to right, from active drivers to the event database
   * accessor, then builds one new DelayedDutyStatusUseCase. Repeated calls build repeated
   * instances. If any provider throws, no use case is created and the exception propagates.
   */
  @Override
  public DelayedDutyStatusUseCase get() {
    return newInstance(activeDriversProvider.get(), statusFmDBAccessorProvider.get(), statusChangeLocalChangeSaveUseCaseProvider.get(), sharedPreferencesProvider.get(), logbookPreferencesProvider.get(), eventBusProvider.get(), statusChangeEventUseCaseProvider.get(), addStatusTotalsUseCaseProvider.get(), eventLocalChangeSaveUseCaseProvider.get(), alarmSchedulerProvider.get(), gnisLocationResolutionServiceWrapperProvider.get(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(), shippingReferencesUseCaseProvider.get(), eventDbAccessorProvider.get());
  }

  /**
   * Returns a factory equivalent to calling the public constructor with the same fifteen
   * providers.
   */
  public static DelayedDutyStatusUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<GNISLocationResolutionServiceWrapper> gnisLocationResolutionServiceWrapperProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider) {
    return new DelayedDutyStatusUseCase_Factory(activeDriversProvider, statusFmDBAccessorProvider, statusChangeLocalChangeSaveUseCaseProvider, sharedPreferencesProvider, logbookPreferencesProvider, eventBusProvider, statusChangeEventUseCaseProvider, addStatusTotalsUseCaseProvider, eventLocalChangeSaveUseCaseProvider, alarmSchedulerProvider, gnisLocationResolutionServiceWrapperProvider, hosDataPersistenceProvider, activeVehicleProvider, shippingReferencesUseCaseProvider, eventDbAccessorProvider);
  }

  /**
   * Builds the use case directly from already resolved values. All fifteen parameter types differ,
   * so misordered arguments fail to compile instead of being wired to the wrong slot.
   */
  public static DelayedDutyStatusUseCase newInstance(ActiveDrivers activeDrivers,
      StatusFmDBAccessor statusFmDBAccessor,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      SharedPreferences sharedPreferences, LogbookPreferences logbookPreferences,
      EventBus eventBus, StatusChangeEventUseCase statusChangeEventUseCase,
      AddStatusTotalsUseCase addStatusTotalsUseCase,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase, AlarmScheduler alarmScheduler,
      GNISLocationResolutionServiceWrapper gnisLocationResolutionServiceWrapper,
      HosDataPersistence hosDataPersistence, ActiveVehicle activeVehicle,
      ShippingReferencesUseCase shippingReferencesUseCase, EventDbAccessor eventDbAccessor) {
    return new DelayedDutyStatusUseCase(activeDrivers, statusFmDBAccessor, statusChangeLocalChangeSaveUseCase, sharedPreferences, logbookPreferences, eventBus, statusChangeEventUseCase, addStatusTotalsUseCase, eventLocalChangeSaveUseCase, alarmScheduler, gnisLocationResolutionServiceWrapper, hosDataPersistence, activeVehicle, shippingReferencesUseCase, eventDbAccessor);
  }
}
