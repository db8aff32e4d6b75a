/*
 * Builds HourlyUseCase objects for Dagger, holding one Provider for each of the eleven constructor
 * dependencies. Callers get the factory through the constructor or create(). Each get() call then
 * takes a value from every provider and hands them to newInstance(), which calls the HourlyUseCase
 * constructor. The only state is the set of provider references fixed at construction. Every get()
 * call shares them, and the factory never keeps the HourlyUseCase it returns.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HourlyUseCase_Factory implements Factory<HourlyUseCase> {
  /**
   * Each field keeps a Provider rather than the dependency itself, so a value is requested only
   * when get() runs, not when the factory is built.
   */
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

  private final Provider<StatusChangeLocalChangeSaveUseCase>
      statusChangeLocalChangeSaveUseCaseProvider;

  private final Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider;

  private final Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider;

  private final Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * Stores the providers exactly as given, with no null check; a null provider shows up only as a
   * NullPointerException once get() calls it.
   */
  public HourlyUseCase_Factory(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.statusFmDBAccessorProvider = statusFmDBAccessorProvider;
    this.statusChangeLocalChangeSaveUseCaseProvider = statusChangeLocalChangeSaveUseCaseProvider;
    this.statusChangeEventUseCaseProvider = statusChangeEventUseCaseProvider;
    this.addStatusTotalsUseCaseProvider = addStatusTotalsUseCaseProvider;
    this.eventLocalChangeSaveUseCaseProvider = eventLocalChangeSaveUseCaseProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  /**
   * Every call constructs a fresh HourlyUseCase. Whether the dependencies inside it are shared
   * between calls depends on what each provider returns, not on this factory.
   */
  @Override
  public HourlyUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order. If
    // one throws, the providers after it are never asked and no HourlyUseCase is built.
    return newInstance(
        activeDriversProvider.get(),
        latestStatusCacheProvider.get(),
        statusFmDBAccessorProvider.get(),
        statusChangeLocalChangeSaveUseCaseProvider.get(),
        statusChangeEventUseCaseProvider.get(),
        addStatusTotalsUseCaseProvider.get(),
        eventLocalChangeSaveUseCaseProvider.get(),
        hosDataPersistenceProvider.get(),
        activeVehicleProvider.get(),
        shippingReferencesUseCaseProvider.get(),
        logbookPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; it adds no
   * checks and no caching.
   */
  public static HourlyUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<StatusFmDBAccessor> statusFmDBAccessorProvider,
      Provider<StatusChangeLocalChangeSaveUseCase> statusChangeLocalChangeSaveUseCaseProvider,
      Provider<StatusChangeEventUseCase> statusChangeEventUseCaseProvider,
      Provider<AddStatusTotalsUseCase> addStatusTotalsUseCaseProvider,
      Provider<EventLocalChangeSaveUseCase> eventLocalChangeSaveUseCaseProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new HourlyUseCase_Factory(
        activeDriversProvider,
        latestStatusCacheProvider,
        statusFmDBAccessorProvider,
        statusChangeLocalChangeSaveUseCaseProvider,
        statusChangeEventUseCaseProvider,
        addStatusTotalsUseCaseProvider,
        eventLocalChangeSaveUseCaseProvider,
        hosDataPersistenceProvider,
        activeVehicleProvider,
        shippingReferencesUseCaseProvider,
        logbookPreferencesProvider);
  }

  /**
   * Builds an HourlyUseCase directly from ready instances without any provider, so code or tests
   * can supply their own dependencies.
   */
  public static HourlyUseCase newInstance(
      ActiveDrivers activeDrivers,
      LatestStatusCache latestStatusCache,
      StatusFmDBAccessor statusFmDBAccessor,
      StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase,
      StatusChangeEventUseCase statusChangeEventUseCase,
      AddStatusTotalsUseCase addStatusTotalsUseCase,
      EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase,
      HosDataPersistence hosDataPersistence,
      ActiveVehicle activeVehicle,
      ShippingReferencesUseCase shippingReferencesUseCase,
      LogbookPreferences logbookPreferences) {
    // Arguments reach the HourlyUseCase constructor by position. Changing that constructor means
    // changing the parameter list here, the provider calls in get(), create(), and the factory's
    // fields and constructor together, in the same order.
    return new HourlyUseCase(
        activeDrivers,
        latestStatusCache,
        statusFmDBAccessor,
        statusChangeLocalChangeSaveUseCase,
        statusChangeEventUseCase,
        addStatusTotalsUseCase,
        eventLocalChangeSaveUseCase,
        hosDataPersistence,
        activeVehicle,
        shippingReferencesUseCase,
        logbookPreferences);
  }
}
