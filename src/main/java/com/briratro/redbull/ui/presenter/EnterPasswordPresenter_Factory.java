/*
 * Dagger factory for EnterPasswordPresenter that holds providers for the session-login use case,
 * the operation manager, the active drivers, the vehicle motion monitor and the event bus. get
 * resolves each provider and passes the values to newInstance, which calls the presenter's
 * constructor.
 */
package com.briratro.redbull.ui.presenter;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ui.operations.OperationManager;
import com.briratro.redbull.ui.usecase.login.SessionLoginUseCase;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EnterPasswordPresenter_Factory implements Factory<EnterPasswordPresenter> {
  /**
   * The five provider fields match the constructor parameters one to one and are read only in get.
   */
  private final Provider<SessionLoginUseCase> sessionloginUseCaseProvider;

  private final Provider<OperationManager> operationManagerProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public EnterPasswordPresenter_Factory(
      Provider<SessionLoginUseCase> sessionloginUseCaseProvider,
      Provider<OperationManager> operationManagerProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<EventBus> eventBusProvider) {
    this.sessionloginUseCaseProvider = sessionloginUseCaseProvider;
    this.operationManagerProvider = operationManagerProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.vehicleMotionMonitorProvider = vehicleMotionMonitorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EnterPasswordPresenter get() {
    // Each call resolves every provider once and returns a new presenter; the five types all
    // differ, so a swapped argument fails to compile.
    return newInstance(
        sessionloginUseCaseProvider.get(),
        operationManagerProvider.get(),
        activeDriversProvider.get(),
        vehicleMotionMonitorProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static entry point, the same as calling the constructor with the same five providers.
   */
  public static EnterPasswordPresenter_Factory create(
      Provider<SessionLoginUseCase> sessionloginUseCaseProvider,
      Provider<OperationManager> operationManagerProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider,
      Provider<EventBus> eventBusProvider) {
    return new EnterPasswordPresenter_Factory(
        sessionloginUseCaseProvider,
        operationManagerProvider,
        activeDriversProvider,
        vehicleMotionMonitorProvider,
        eventBusProvider);
  }

  /**
   * Constructs the presenter from values that are already resolved, so construction lives in one
   * place.
   */
  public static EnterPasswordPresenter newInstance(
      SessionLoginUseCase sessionloginUseCase,
      OperationManager operationManager,
      ActiveDrivers activeDrivers,
      VehicleMotionMonitor vehicleMotionMonitor,
      EventBus eventBus) {
    return new EnterPasswordPresenter(
        sessionloginUseCase,
        operationManager,
        activeDrivers,
        vehicleMotionMonitor,
        eventBus);
  }
}
