/*
 * Builds FirstUserPostLoginUseCase objects from seven providers: the Android Context, the service
 * manager, the alarm scheduler, the active drivers, the engine sync configurator, a TimeProvider
 * and the diagnostic malfunction data service. The constructor and create only store the
 * providers, and nothing is resolved until get. get pulls one value from each provider and
 * forwards them to newInstance. newInstance is the only place that calls the use case constructor,
 * so a change to that constructor's parameters has to be mirrored in the fields, constructor,
 * create, get and newInstance here.
 */
package com.briratro.redbull.ui.usecase.login;

import android.content.Context;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.EngineSyncConfigurator;
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstUserPostLoginUseCase_Factory implements Factory<FirstUserPostLoginUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider;

  /**
   * Despite its name, this field is a provider of TimeProvider objects, so timeProvider.get()
   * yields a TimeProvider rather than a time value.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider;

  public FirstUserPostLoginUseCase_Factory(Provider<Context> contextProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider,
      Provider<TimeProvider> timeProvider,
      Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider) {
    this.contextProvider = contextProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.engineSyncConfiguratorProvider = engineSyncConfiguratorProvider;
    this.timeProvider = timeProvider;
    this.diagnosticMalfunctionDataServiceProvider = diagnosticMalfunctionDataServiceProvider;
  }

  @Override
  public FirstUserPostLoginUseCase get() {
    // Arguments are evaluated left to right, so the seven providers are called in this order, once
    // per get call. A provider that throws stops the build before later providers run.
    return newInstance(contextProvider.get(), serviceManagerProvider.get(), alarmSchedulerProvider.get(), activeDriversProvider.get(), engineSyncConfiguratorProvider.get(), timeProvider.get(), diagnosticMalfunctionDataServiceProvider.get());
  }

  public static FirstUserPostLoginUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider,
      Provider<TimeProvider> timeProvider,
      Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider) {
    return new FirstUserPostLoginUseCase_Factory(contextProvider, serviceManagerProvider, alarmSchedulerProvider, activeDriversProvider, engineSyncConfiguratorProvider, timeProvider, diagnosticMalfunctionDataServiceProvider);
  }

  /**
   * Passes the values through unchanged and in the order it receives them, so get's argument list
   * must keep this same order.
   */
  public static FirstUserPostLoginUseCase newInstance(Context context,
      ServiceManager serviceManager, AlarmScheduler alarmScheduler, ActiveDrivers activeDrivers,
      EngineSyncConfigurator engineSyncConfigurator, TimeProvider timeProvider,
      DiagnosticMalfunctionDataService diagnosticMalfunctionDataService) {
    return new FirstUserPostLoginUseCase(context, serviceManager, alarmScheduler, activeDrivers, engineSyncConfigurator, timeProvider, diagnosticMalfunctionDataService);
  }
}
