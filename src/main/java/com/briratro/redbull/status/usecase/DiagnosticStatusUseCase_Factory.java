/*
 * Creates DiagnosticStatusUseCase objects for the injection framework from seven stored providers,
 * one per constructor argument. The constructor only stores the providers. get() is the point
 * where each provider is asked for a value, and it forwards those values through newInstance to
 * the use case's constructor in the order the constructor declares them. create() is a static
 * shortcut for the factory constructor and resolves nothing itself.
 */
package com.briratro.redbull.status.usecase;

import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.network.service.StatusChangeApi;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.utilities.HosDataPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticStatusUseCase_Factory implements Factory<DiagnosticStatusUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<StatusChangeApi> statusChangeApiProvider;

  /**
   * This field holds a Provider of SchedulerProvider, so get() must call its own get() to obtain
   * the SchedulerProvider before passing it on.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public DiagnosticStatusUseCase_Factory(Provider<ActiveDrivers> activeDriversProvider,
      Provider<StatusChangeApi> statusChangeApiProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.statusChangeApiProvider = statusChangeApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.shippingReferencesUseCaseProvider = shippingReferencesUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order written. If
   * any provider throws, no use case is built and the providers after it are not asked.
   */
  @Override
  public DiagnosticStatusUseCase get() {
    return newInstance(activeDriversProvider.get(), statusChangeApiProvider.get(),
        schedulerProvider.get(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(),
        shippingReferencesUseCaseProvider.get(), logbookPreferencesProvider.get());
  }

  /**
   * Only stores the providers in a new factory; no dependency is resolved until get() is called on
   * the returned factory.
   */
  public static DiagnosticStatusUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<StatusChangeApi> statusChangeApiProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<ShippingReferencesUseCase> shippingReferencesUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    return new DiagnosticStatusUseCase_Factory(activeDriversProvider, statusChangeApiProvider,
        schedulerProvider, hosDataPersistenceProvider, activeVehicleProvider,
        shippingReferencesUseCaseProvider, logbookPreferencesProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds. The values are passed purely
   * by position, so this order must stay in step with the DiagnosticStatusUseCase constructor's
   * parameter order.
   */
  public static DiagnosticStatusUseCase newInstance(ActiveDrivers activeDrivers,
      StatusChangeApi statusChangeApi, SchedulerProvider schedulerProvider,
      HosDataPersistence hosDataPersistence, ActiveVehicle activeVehicle,
      ShippingReferencesUseCase shippingReferencesUseCase, LogbookPreferences logbookPreferences) {
    return new DiagnosticStatusUseCase(activeDrivers, statusChangeApi, schedulerProvider,
        hosDataPersistence, activeVehicle, shippingReferencesUseCase, logbookPreferences);
  }
}
