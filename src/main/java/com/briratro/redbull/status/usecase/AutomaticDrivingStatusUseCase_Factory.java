/*
 * Builds AutomaticDrivingStatusUseCase objects for Dagger from fifteen dependency providers. The
 * constructor and create store the providers unresolved. get resolves all of them in one fixed
 * order and passes the results to newInstance, which forwards them positionally to the use case
 * constructor. That order starts statusCommentUtils, activeDrivers, rteStore, statusFmDBAccessor
 * and ends activeVehicle, shippingReferencesUseCase, logbookPreferences. It is repeated in the
 * constructor, get, create and newInstance, and must stay identical in all four. The fields are
 * listed alphabetically, so their order is not the wiring order.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.GetDialsUseCase;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.StatusCommentUtils;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Several dependencies are other use cases from this package, such as StatusChangeEventUseCase and
 * CheckCycleChangeUseCase. Building this use case therefore also triggers their providers.
 */
public final class AutomaticDrivingStatusUseCase_Factory implements Factory<AutomaticDrivingStatusUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider;

  private final Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<GetDialsUseCase> getDialsUseCaseProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<RTEStore> rteStoreProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<StatusCommentUtils> statusCommentUtilsProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix. It still holds a Provider of
   * TimeProvider, not a TimeProvider, so get must be called on it to obtain the object.
   */
  private final Provider<TimeProvider> timeProvider;

  /**
   * Only stores the fifteen providers, with no calls made. Parameters are assigned by name, so
   * adding a dependency means adding a field, a parameter here and an assignment. The matching
   * argument in get, create and newInstance must also be added at the same position.
   */
  public AutomaticDrivingStatusUseCase_Factory(
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<TimeProvider> timeProvider,
      Provider<GetDialsUseCase> getDialsUseCaseProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.statusCommentUtilsProvider = statusCommentUtilsProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.rteStoreProvider = rteStoreProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.timeProvider = timeProvider;
    this.getDialsUseCaseProvider = getDialsUseCaseProvider;
    this.statusChangeEventUseCaseProvider = statusChangeEventUseCaseProvider;
    this.addStatusTotalsUseCaseProvider = addStatusTotalsUseCaseProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.checkCycleChangeUseCaseProvider = checkCycleChangeUseCaseProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public AutomaticDrivingStatusUseCase get() {
    // Each call resolves all fifteen providers, left to right as Java evaluates arguments. Side
    // effects of resolving, such as building StatusChangeEventUseCase, therefore happen in this
    // order and before the use case is constructed. If any provider throws, for example the tenth,
    // the nine before it have already been resolved, get fails and no use case is returned. Every
    // successful call returns a new AutomaticDrivingStatusUseCase.
    return newInstance(
        statusCommentUtilsProvider.get(), activeDriversProvider.get(), rteStoreProvider.get(), statusFmDBAccessorProvider.get(), statusChangeLocalChangeSaveUseCaseProvider.get(), timeProvider.get(), getDialsUseCaseProvider.get(), statusChangeEventUseCaseProvider.get(), addStatusTotalsUseCaseProvider.get(), eventLocalChangeSaveUseCaseProvider.get(), hosDataPersistenceProvider.get(), checkCycleChangeUseCaseProvider.get(), activeVehicleProvider.get(), shippingReferencesUseCaseProvider.get(), logbookPreferencesProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and only wraps them, with nothing
   * resolved yet.
   */
  public static AutomaticDrivingStatusUseCase_Factory create(
      Provider<StatusCommentUtils> statusCommentUtilsProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<RTEStore> rteStoreProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<TimeProvider> timeProvider,
      Provider<GetDialsUseCase> getDialsUseCaseProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<CheckCycleChangeUseCase> checkCycleChangeUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new AutomaticDrivingStatusUseCase_Factory(
        statusCommentUtilsProvider, activeDriversProvider, rteStoreProvider, statusFmDBAccessorProvider, statusChangeLocalChangeSaveUseCaseProvider, timeProvider, getDialsUseCaseProvider, statusChangeEventUseCaseProvider, addStatusTotalsUseCaseProvider, eventLocalChangeSaveUseCaseProvider, hosDataPersistenceProvider, checkCycleChangeUseCaseProvider, activeVehicleProvider, shippingReferencesUseCaseProvider, logbookPreferencesProvider);
  }

  /**
   * Forwards its arguments positionally to the use case constructor. A dependency moved here but
   * not there would fail to compile, because every parameter type is different.
   */
  public static AutomaticDrivingStatusUseCase newInstance(
      StatusCommentUtils statusCommentUtils, ActiveDrivers activeDrivers, RTEStore rteStore, StatusFmDBAccessor statusFmDBAccessor, StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase, TimeProvider timeProvider, GetDialsUseCase getDialsUseCase, StatusChangeEventUseCase statusChangeEventUseCase, AddStatusTotalsUseCase addStatusTotalsUseCase, EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase, HosDataPersistence hosDataPersistence, CheckCycleChangeUseCase checkCycleChangeUseCase, ActiveVehicle activeVehicle, ShippingReferencesUseCase shippingReferencesUseCase, LogbookPreferences logbookPreferences) {
    return new AutomaticDrivingStatusUseCase(
        statusCommentUtils, activeDrivers, rteStore, statusFmDBAccessor, statusChangeLocalChangeSaveUseCase, timeProvider, getDialsUseCase, statusChangeEventUseCase, addStatusTotalsUseCase, eventLocalChangeSaveUseCase, hosDataPersistence, checkCycleChangeUseCase, activeVehicle, shippingReferencesUseCase, logbookPreferences);
  }
}
