/*
 * Creates VehicleInspectionViewModel instances for Dagger from seven dependencies: the
 * application, two inspection use cases, the active drivers and vehicle, a coroutine context
 * provider and a current-status use case. The constructor and create only store providers. get
 * resolves each provider and hands the values to newInstance, which calls the view model
 * constructor.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.inspection.InspectionDownloadUseCase;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.ui.usecase.InspectionUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleInspectionViewModel_Factory implements Factory<VehicleInspectionViewModel> {
  /**
   * Each field holds a Provider rather than a resolved value, so dependencies are resolved only
   * when get runs, and again on every call.
   */
  private final Provider<BaseApplication> applicationProvider;

  private final Provider<InspectionUseCase> inspectionUseCaseProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider;

  public VehicleInspectionViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<InspectionUseCase> inspectionUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<ActiveVehicle> activeVehicleProvider,
      Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider) {
    // Only stores the providers; no provider is called until get runs.
    this.applicationProvider = applicationProvider;
    this.inspectionUseCaseProvider = inspectionUseCaseProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.inspectionDownloadUseCaseProvider = inspectionDownloadUseCaseProvider;
    this.contextProvider = contextProvider;
    this.getCurrentStatusUseCaseProvider = getCurrentStatusUseCaseProvider;
  }

  @Override
  public VehicleInspectionViewModel get() {
    // Calls the seven providers left to right in constructor order and builds one new view model
    // per call. All seven parameter types differ, so a reordering here fails to compile instead of
    // passing a value to the wrong slot.
    return newInstance(applicationProvider.get(), inspectionUseCaseProvider.get(), activeDriversProvider.get(), activeVehicleProvider.get(), inspectionDownloadUseCaseProvider.get(), contextProvider.get(), getCurrentStatusUseCaseProvider.get());
  }

  public static VehicleInspectionViewModel_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<InspectionUseCase> inspectionUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider, Provider<ActiveVehicle> activeVehicleProvider,
      Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<GetCurrentStatusUseCase> getCurrentStatusUseCaseProvider) {
    // Wraps the given providers in a new factory each time; unlike the key factories, no instance
    // is shared.
    return new VehicleInspectionViewModel_Factory(applicationProvider, inspectionUseCaseProvider, activeDriversProvider, activeVehicleProvider, inspectionDownloadUseCaseProvider, contextProvider, getCurrentStatusUseCaseProvider);
  }

  public static VehicleInspectionViewModel newInstance(BaseApplication application,
      InspectionUseCase iuc, ActiveDrivers drivers, ActiveVehicle vehicle,
      InspectionDownloadUseCase iduc, CoroutineContextProvider provider,
      GetCurrentStatusUseCase gcsuc) {
    // Constructs the view model directly from resolved dependencies, bypassing the providers; the
    // parameters follow the constructor's order.
    return new VehicleInspectionViewModel(application, iuc, drivers, vehicle, iduc, provider, gcsuc);
  }
}
