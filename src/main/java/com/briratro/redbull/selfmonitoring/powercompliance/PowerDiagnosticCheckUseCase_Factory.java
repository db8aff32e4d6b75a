/*
 * Supplies PowerDiagnosticCheckUseCase instances from four providers: the diagnostic API, the
 * diagnostic event use case, the vehicle database accessor and the active drivers. get() resolves
 * each provider and forwards the results to newInstance, the only place the use case constructor
 * is called. create() and the public constructor both just wrap the four providers.
 */
package com.briratro.redbull.selfmonitoring.powercompliance;

import com.briratro.redbull.database.VehicleDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.network.service.PowerDiagnosticApi;
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerDiagnosticCheckUseCase_Factory implements Factory<PowerDiagnosticCheckUseCase> {
  private final Provider<PowerDiagnosticApi> apiProvider;

  private final Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider;

  private final Provider<VehicleDbAccessor> vehicleDbAccessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  public PowerDiagnosticCheckUseCase_Factory(
      Provider<PowerDiagnosticApi> apiProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<VehicleDbAccessor> vehicleDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    this.apiProvider = apiProvider;
    this.diagnosticEventUseCaseProvider = diagnosticEventUseCaseProvider;
    this.vehicleDbAccessorProvider = vehicleDbAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
  }

  @Override
  public PowerDiagnosticCheckUseCase get() {
    // Arguments are evaluated left to right, so apiProvider is queried first and
    // activeDriversProvider last; if one provider throws, the later ones are never asked and no
    // use case is built.
    return newInstance(
        apiProvider.get(),
        diagnosticEventUseCaseProvider.get(),
        vehicleDbAccessorProvider.get(),
        activeDriversProvider.get());
  }

  public static PowerDiagnosticCheckUseCase_Factory create(
      Provider<PowerDiagnosticApi> apiProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<VehicleDbAccessor> vehicleDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider) {
    // Same as the public constructor and does no caching, so two create() calls give two
    // independent factories.
    return new PowerDiagnosticCheckUseCase_Factory(apiProvider, diagnosticEventUseCaseProvider, vehicleDbAccessorProvider, activeDriversProvider);
  }

  public static PowerDiagnosticCheckUseCase newInstance(
      PowerDiagnosticApi api,
      DiagnosticEventUseCase diagnosticEventUseCase,
      VehicleDbAccessor vehicleDbAccessor,
      ActiveDrivers activeDrivers) {
    return new PowerDiagnosticCheckUseCase(api, diagnosticEventUseCase, vehicleDbAccessor, activeDrivers);
  }
}
