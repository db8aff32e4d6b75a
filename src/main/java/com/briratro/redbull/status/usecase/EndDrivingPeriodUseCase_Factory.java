/*
 * Supplies EndDrivingPeriodUseCase instances to the injection framework. The factory stores one
 * Provider for each of the use case's four constructor dependencies. get() resolves all four
 * providers in declaration order and passes the values to newInstance, which calls the
 * constructor. create() builds a factory from providers without resolving any of them.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndDrivingPeriodUseCase_Factory implements Factory<EndDrivingPeriodUseCase> {
  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public EndDrivingPeriodUseCase_Factory(
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  /**
   * Every call asks each provider again and constructs a new use case, so this factory caches no
   * use case instance.
   */
  @Override
  public EndDrivingPeriodUseCase get() {
    return newInstance(hosDataPersistenceProvider.get(), activeVehicleProvider.get(),
        shippingReferencesUseCaseProvider.get(), logbookPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor; the providers are stored untouched until get() runs.
   */
  public static EndDrivingPeriodUseCase_Factory create(
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new EndDrivingPeriodUseCase_Factory(hosDataPersistenceProvider, activeVehicleProvider,
        shippingReferencesUseCaseProvider, logbookPreferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold the HOS persistence, active vehicle,
   * shipping references use case and logbook preferences.
   */
  public static EndDrivingPeriodUseCase newInstance(HosDataPersistence hosDataPersistence,
      ActiveVehicle activeVehicle, ShippingReferencesUseCase shippingReferencesUseCase,
      LogbookPreferences logbookPreferences) {
    return new EndDrivingPeriodUseCase(hosDataPersistence, activeVehicle, shippingReferencesUseCase,
        logbookPreferences);
  }
}
