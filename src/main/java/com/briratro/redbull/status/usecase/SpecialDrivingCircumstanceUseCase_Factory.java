/*
 * Builds SpecialDrivingCircumstanceUseCase objects from six providers. They supply a latest-status
 * cache, the active drivers and vehicle, HOS data persistence, shipping references and logbook
 * preferences. get asks each provider once, in declaration order, and hands the values to
 * newInstance, which calls the use case's constructor. Unlike the event factory beside it, nothing
 * here depends on another use case from this package.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as a Provider<SpecialDrivingCircumstanceUseCase> through dagger.internal.Factory, so it can
 * be injected wherever such a provider is required.
 */
public final class SpecialDrivingCircumstanceUseCase_Factory implements Factory<SpecialDrivingCircumstanceUseCase> {
  /**
   * All six provider fields are final and set once. The factory holds no other state between get
   * calls.
   */
  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  /**
   * Only assigns the providers. They are neither called nor null-checked until get runs.
   */
  public SpecialDrivingCircumstanceUseCase_Factory(
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public SpecialDrivingCircumstanceUseCase get() {
    // Returns a new use case on every call, because newInstance always uses new. If a provider
    // throws, the providers after it are not asked.
    return newInstance(
        latestStatusCacheProvider.get(),
        activeDriversProvider.get(),
        hosDataPersistenceProvider.get(),
        activeVehicleProvider.get(),
        shippingReferencesUseCaseProvider.get(),
        logbookPreferencesProvider.get());
  }

  /**
   * Static route to the constructor with the same six providers in the same order.
   */
  public static SpecialDrivingCircumstanceUseCase_Factory create(
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new SpecialDrivingCircumstanceUseCase_Factory(
        latestStatusCacheProvider,
        activeDriversProvider,
        hosDataPersistenceProvider,
        activeVehicleProvider,
        shippingReferencesUseCaseProvider,
        logbookPreferencesProvider);
  }

  /**
   * Passes its arguments positionally to the use case's constructor. Keep this order, get and
   * create in step with any change to that constructor.
   */
  public static SpecialDrivingCircumstanceUseCase newInstance(
      LatestStatusCache latestStatusCache, ActiveDrivers activeDrivers,
      HosDataPersistence hosDataPersistence, ActiveVehicle activeVehicle,
      ShippingReferencesUseCase shippingReferencesUseCase,
      LogbookPreferences logbookPreferences) {
    return new SpecialDrivingCircumstanceUseCase(
        latestStatusCache,
        activeDrivers,
        hosDataPersistence,
        activeVehicle,
        shippingReferencesUseCase,
        logbookPreferences);
  }
}
