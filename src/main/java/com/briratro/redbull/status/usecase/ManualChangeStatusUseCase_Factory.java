/*
 * Assembles ManualChangeStatusUseCase objects for Dagger from twenty-four Providers, one per
 * constructor dependency. These cover Android objects (Context, SharedPreferences), a greenrobot
 * EventBus, database accessors, a cache and other use cases. The factory is obtained through its
 * constructor or create(). Each get() call then asks every provider for a value and forwards them
 * all to newInstance(), which calls the ManualChangeStatusUseCase constructor. The only state is
 * the set of provider references fixed at construction and shared by all get() calls. The factory
 * never keeps the instance it returns.
 */
package com.briratro.redbull.status.usecase;

import android.content.Context;
import android.content.SharedPreferences;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.ui.usecase.dashboard.GetLatestLocationUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.StatusCommentUtils;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ManualChangeStatusUseCase_Factory implements Factory<ManualChangeStatusUseCase> {
  /**
   * Because it keeps a Provider instead of a Context, the factory itself holds no Context. Each
   * use case receives whatever Context the provider yields at that get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * The SharedPreferences instance is only passed through; this factory never reads or writes
   * preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider;

  /**
   * The EventBus is likewise only handed to the use case; the factory neither registers with it
   * nor posts to it.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  private final Provider<GetLatestLocationUseCase> getLatestLocationUseCaseProvider;

  private final Provider<RTEStore> rteStoreProvider;

  /**
   * StatusChangeLocalChangeSaveUseCase, StatusChangeEventUseCase,
   * SpecialDrivingCircumstanceEventUseCase and CheckCycleChangeUseCase need no import because they
   * sit in this same package. They are resolved through providers like every other dependency.
   */
  private final Provider<StatusChangeLocalChangeSaveUseCase>
      statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider;

  private final Provider<SpecialDrivingCircumstanceEventUseCase>
      specialDrivingCircumstanceEventUseCaseProvider;

  private final Provider<StatusCommentUtils> statusCommentUtilsProvider;

  private final Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

  private final Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * The parameter order here defines the order of the fields, of the provider calls in get(), and
   * of newInstance()'s parameters. All of these lists are kept in step by position.
   */
  public ManualChangeStatusUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<GetLatestLocationUseCase> getLatestLocationUseCaseProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<SpecialDrivingCircumstanceEventUseCase> specialDrivingCircumstanceEventUseCaseProvider,
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    // Each provider is stored unchanged and unchecked. A null provider causes a
    // NullPointerException only when get() reaches it, not here.
    this.contextProvider = contextProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.syncTimeRecordDataSourceProvider = syncTimeRecordDataSourceProvider;
    this.eventBusProvider = eventBusProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.getLatestLocationUseCaseProvider = getLatestLocationUseCaseProvider;
    this.rteStoreProvider = rteStoreProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.statusChangeEventUseCaseProvider = statusChangeEventUseCaseProvider;
    this.specialDrivingCircumstanceEventUseCaseProvider = specialDrivingCircumstanceEventUseCaseProvider;
    this.statusCommentUtilsProvider = statusCommentUtilsProvider;
    this.addStatusTotalsUseCaseProvider = addStatusTotalsUseCaseProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.regulationUtilsWrapperProvider = regulationUtilsWrapperProvider;
    this.checkCycleChangeUseCaseProvider = checkCycleChangeUseCaseProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  /**
   * Returns a new ManualChangeStatusUseCase on every call. Whether the underlying dependencies are
   * shared across calls is decided by each provider, not by this factory.
   */
  @Override
  public ManualChangeStatusUseCase get() {
    // With twenty-four arguments evaluated left to right, contextProvider is asked first and
    // logbookPreferencesProvider last. For example, if the fifteenth provider throws, the first
    // fourteen values have already been obtained, the remaining nine are never requested, and no
    // use case is built.
    return newInstance(
        contextProvider.get(),
        activeDriversProvider.get(),
        alarmSchedulerProvider.get(),
        sharedPreferencesProvider.get(),
        syncTimeRecordDataSourceProvider.get(),
        eventBusProvider.get(),
        statusFmDBAccessorProvider.get(),
        driverDbAccessorProvider.get(),
        getLatestLocationUseCaseProvider.get(),
        rteStoreProvider.get(),
        statusChangeLocalChangeSaveUseCaseProvider.get(),
        latestStatusCacheProvider.get(),
        hardwareManagerProvider.get(),
        statusChangeEventUseCaseProvider.get(),
        specialDrivingCircumstanceEventUseCaseProvider.get(),
        statusCommentUtilsProvider.get(),
        addStatusTotalsUseCaseProvider.get(),
        eventLocalChangeSaveUseCaseProvider.get(),
        hosDataPersistenceProvider.get(),
        regulationUtilsWrapperProvider.get(),
        checkCycleChangeUseCaseProvider.get(),
        activeVehicleProvider.get(),
        shippingReferencesUseCaseProvider.get(),
        logbookPreferencesProvider.get());
  }

  /**
   * Static counterpart to the constructor with the identical parameter list; it does nothing
   * beyond calling it.
   */
  public static ManualChangeStatusUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<GetLatestLocationUseCase> getLatestLocationUseCaseProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<SpecialDrivingCircumstanceEventUseCase> specialDrivingCircumstanceEventUseCaseProvider,
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    // The providers go straight into the new factory, so nothing is resolved until its get() runs.
    return new ManualChangeStatusUseCase_Factory(
        contextProvider,
        activeDriversProvider,
        alarmSchedulerProvider,
        sharedPreferencesProvider,
        syncTimeRecordDataSourceProvider,
        eventBusProvider,
        statusFmDBAccessorProvider,
        driverDbAccessorProvider,
        getLatestLocationUseCaseProvider,
        rteStoreProvider,
        statusChangeLocalChangeSaveUseCaseProvider,
        latestStatusCacheProvider,
        hardwareManagerProvider,
        statusChangeEventUseCaseProvider,
        specialDrivingCircumstanceEventUseCaseProvider,
        statusCommentUtilsProvider,
        addStatusTotalsUseCaseProvider,
        eventLocalChangeSaveUseCaseProvider,
        hosDataPersistenceProvider,
        regulationUtilsWrapperProvider,
        checkCycleChangeUseCaseProvider,
        activeVehicleProvider,
        shippingReferencesUseCaseProvider,
        logbookPreferencesProvider);
  }

  /**
   * Builds the use case from concrete objects without any providers, so a caller such as a test
   * can pass its own instances directly.
   */
  public static ManualChangeStatusUseCase newInstance(
      Context context,
      ActiveDrivers activeDrivers,
      AlarmScheduler alarmScheduler,
      SharedPreferences sharedPreferences,
      SyncTimeRecordDataSource syncTimeRecordDataSource,
      EventBus eventBus,
      StatusFmDBAccessor statusFmDBAccessor,
      DriverDbAccessor driverDbAccessor,
      GetLatestLocationUseCase getLatestLocationUseCase,
      RTEStore rteStore,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      LatestStatusCache latestStatusCache,
      HardwareManager hardwareManager,
      StatusChangeEventUseCase statusChangeEventUseCase,
      SpecialDrivingCircumstanceEventUseCase specialDrivingCircumstanceEventUseCase,
      StatusCommentUtils statusCommentUtils,
      AddStatusTotalsUseCase addStatusTotalsUseCase,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
      HosDataPersistence hosDataPersistence,
      RegulationUtilsWrapper regulationUtilsWrapper,
      CheckCycleChangeUseCase checkCycleChangeUseCase,
      ActiveVehicle activeVehicle,
      ShippingReferencesUseCase shippingReferencesUseCase,
      LogbookPreferences logbookPreferences) {
    // Arguments are matched to the ManualChangeStatusUseCase constructor by position. Adding a
    // dependency means adding it, at the same position, to the fields, the constructor and
    // create() parameters, the provider calls in get(), and the parameters here. Otherwise the
    // argument lists fall out of line with that constructor.
    return new ManualChangeStatusUseCase(
        context,
        activeDrivers,
        alarmScheduler,
        sharedPreferences,
        syncTimeRecordDataSource,
        eventBus,
        statusFmDBAccessor,
        driverDbAccessor,
        getLatestLocationUseCase,
        rteStore,
        statusChangeLocalChangeSaveUseCase,
        latestStatusCache,
        hardwareManager,
        statusChangeEventUseCase,
        specialDrivingCircumstanceEventUseCase,
        statusCommentUtils,
        addStatusTotalsUseCase,
        eventLocalChangeSaveUseCase,
        hosDataPersistence,
        regulationUtilsWrapper,
        checkCycleChangeUseCase,
        activeVehicle,
        shippingReferencesUseCase,
        logbookPreferences);
  }
}
