/*
 * Supplies UpdateConfigurationUseCase instances to Dagger from ten dependency providers. The
 * constructor stores the providers, and get() resolves each one in declaration order and forwards
 * the results to newInstance, which calls the use case constructor. create() builds the factory
 * from the same ten providers. Because every dependency is passed positionally, the order of the
 * fields, parameters and arguments must stay aligned with the use case constructor when any
 * dependency is added or removed.
 */
package com.briratro.redbull.rest.service;

import com.briratro.redbull.database.HosNotificationDbAccessor;
import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.status.usecase.CheckCycleChangeUseCase;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Final and stateless apart from the provider references, so one factory can serve any number of
 * get() calls.
 */
public final class UpdateConfigurationUseCase_Factory implements Factory<UpdateConfigurationUseCase> {
  /**
   * Each of the ten provider fields is final and assigned once in the constructor. get() reads all
   * of them on every call.
   */
  private final Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider;

  private final Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider;

  private final Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider;

  private final Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider;

  private final Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

  private final Provider<RTEStore> rteStoreProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * Parameters arrive in the same order as the use case constructor expects and are copied
   * one-to-one into the fields.
   */
  public UpdateConfigurationUseCase_Factory(
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider,
      Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.userConfigurationDbAccessorProvider = userConfigurationDbAccessorProvider;
    this.eventBusProvider = eventBusProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.syncTimeRecordDataSourceProvider = syncTimeRecordDataSourceProvider;
    this.hosNotificationDbAccessorProvider = hosNotificationDbAccessorProvider;
    this.checkCycleChangeUseCaseProvider = checkCycleChangeUseCaseProvider;
    this.getCurrentStatusUseCaseProvider = getCurrentStatusUseCaseProvider;
    this.regulationUtilsWrapperProvider = regulationUtilsWrapperProvider;
    this.rteStoreProvider = rteStoreProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  /**
   * No instance is cached, so each call asks every provider again and builds a new
   * UpdateConfigurationUseCase. Whether a provider returns a shared or fresh object is decided by
   * that provider, not here.
   */
  @Override
  public UpdateConfigurationUseCase get() {
    return newInstance(
        userConfigurationDbAccessorProvider.get(),
        eventBusProvider.get(),
        activeDriversProvider.get(),
        syncTimeRecordDataSourceProvider.get(),
        hosNotificationDbAccessorProvider.get(),
        checkCycleChangeUseCaseProvider.get(),
        getCurrentStatusUseCaseProvider.get(),
        regulationUtilsWrapperProvider.get(),
        rteStoreProvider.get(),
        logbookPreferencesProvider.get());
  }

  /**
   * This is a static wrapper around the constructor. The injector can call it without naming the
   * constructor, and it produces the same factory as direct construction.
   */
  public static UpdateConfigurationUseCase_Factory create(
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider,
      Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new UpdateConfigurationUseCase_Factory(
        userConfigurationDbAccessorProvider,
        eventBusProvider,
        activeDriversProvider,
        syncTimeRecordDataSourceProvider,
        hosNotificationDbAccessorProvider,
        checkCycleChangeUseCaseProvider,
        getCurrentStatusUseCaseProvider,
        regulationUtilsWrapperProvider,
        rteStoreProvider,
        logbookPreferencesProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the use case without going through
   * providers. Supplying the arguments in a different order would place objects of the wrong type
   * only where types match, so keep the declared order.
   */
  public static UpdateConfigurationUseCase newInstance(
      UserConfigurationDbAccessor userConfigurationDbAccessor,
      EventBus eventBus,
      ActiveDrivers activeDrivers,
      SyncTimeRecordDataSource syncTimeRecordDataSource,
      HosNotificationDbAccessor hosNotificationDbAccessor,
      CheckCycleChangeUseCase checkCycleChangeUseCase,
      GetCurrentStatusUseCase getCurrentStatusUseCase,
      RegulationUtilsWrapper regulationUtilsWrapper,
      RTEStore rteStore,
      LogbookPreferences logbookPreferences) {
    // This is the single place where the use case is constructed, so a change to its constructor
    // signature requires matching edits here, in get(), and in both parameter lists above.
    return new UpdateConfigurationUseCase(
        userConfigurationDbAccessor,
        eventBus,
        activeDrivers,
        syncTimeRecordDataSource,
        hosNotificationDbAccessor,
        checkCycleChangeUseCase,
        getCurrentStatusUseCase,
        regulationUtilsWrapper,
        rteStore,
        logbookPreferences);
  }
}
