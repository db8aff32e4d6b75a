/*
 * Builds ForcedLogoutUseCase objects for Dagger from seven dependency providers. The constructor
 * only stores the providers. Each get() call asks every provider for its value and passes the
 * results to newInstance, which calls the use case constructor, so every get() returns a new
 * ForcedLogoutUseCase. The calls share no state beyond the stored providers. The argument order,
 * from Context through AuthorizedState, appears in the constructor, create, get and newInstance,
 * and it must match the use case constructor's parameter order.
 */
package com.briratro.redbull.ui.usecase.logout;

import android.content.Context;

import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.utilities.AlarmScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForcedLogoutUseCase_Factory implements Factory<ForcedLogoutUseCase> {
  /**
   * Each provider field is final and is held unresolved. Its get() runs only when this factory's
   * get() runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<DriverDbAccessor> driverDbAccessorProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<AuthorizedState> authorizedStateProvider;

  public ForcedLogoutUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<AuthorizedState> authorizedStateProvider) {
    // There is no null check here. A null provider is stored as is and fails with a
    // NullPointerException only when get() reaches it.
    this.contextProvider = contextProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.driverDbAccessorProvider = driverDbAccessorProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.authorizedStateProvider = authorizedStateProvider;
  }

  @Override
  public ForcedLogoutUseCase get() {
    // Java evaluates these arguments left to right, so contextProvider.get() runs first and
    // authorizedStateProvider.get() runs last. If one throws, the providers after it are not asked
    // and no use case is built.
    return newInstance(
        contextProvider.get(),
        activeDriversProvider.get(),
        hardwareManagerProvider.get(),
        driverDbAccessorProvider.get(),
        serviceManagerProvider.get(),
        alarmSchedulerProvider.get(),
        authorizedStateProvider.get());
  }

  public static ForcedLogoutUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<DriverDbAccessor> driverDbAccessorProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<AuthorizedState> authorizedStateProvider) {
    return new ForcedLogoutUseCase_Factory(
        contextProvider,
        activeDriversProvider,
        hardwareManagerProvider,
        driverDbAccessorProvider,
        serviceManagerProvider,
        alarmSchedulerProvider,
        authorizedStateProvider);
  }

  public static ForcedLogoutUseCase newInstance(
      Context context,
      ActiveDrivers activeDrivers,
      HardwareManager hardwareManager,
      DriverDbAccessor driverDbAccessor,
      ServiceManager serviceManager,
      AlarmScheduler alarmScheduler,
      AuthorizedState authorizedState) {
    return new ForcedLogoutUseCase(
        context,
        activeDrivers,
        hardwareManager,
        driverDbAccessor,
        serviceManager,
        alarmScheduler,
        authorizedState);
  }
}
