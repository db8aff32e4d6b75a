/*
 * Supplies EngineSyncContext objects through Dagger's Factory interface. The factory holds one
 * Provider for each of nine dependencies and calls them only when get() runs. get() then passes
 * the nine values to newInstance, which calls the EngineSyncContext constructor. create() builds a
 * factory from the same providers as the public constructor. The argument order in get(), create()
 * and newInstance follows the constructor's parameter order, so adding or reordering a dependency
 * means changing all three along with the constructor.
 */
package com.briratro.redbull.selfmonitoring.enginesync;

import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.EngineSyncConfigurator;
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.telmera.eld.data.source.DiagnosticDataDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EngineSyncContext_Factory implements Factory<EngineSyncContext> {
  /**
   * Providers are stored rather than their values, so building the factory creates none of the
   * dependencies.
   */
  private final Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider;

  private final Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider;

  private final Provider<EngineSyncDataValidator> validatorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventDbAccessor> eventDbAccessorProvider;

  private final Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider;

  private final Provider<EngineSyncMalfunctionCheckServiceInterface> engineSyncMalfunctionCheckServiceProvider;

  private final Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the nine providers; none of them is called here.
   */
  public EngineSyncContext_Factory(
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider,
      Provider<EngineSyncDataValidator> validatorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider,
      Provider<EngineSyncMalfunctionCheckServiceInterface> engineSyncMalfunctionCheckServiceProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider,
      Provider<EventBus> eventBusProvider) {
    this.diagnosticEventUseCaseProvider = diagnosticEventUseCaseProvider;
    this.diagnosticDataDataSourceProvider = diagnosticDataDataSourceProvider;
    this.validatorProvider = validatorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.eventDbAccessorProvider = eventDbAccessorProvider;
    this.engineSyncConfiguratorProvider = engineSyncConfiguratorProvider;
    this.engineSyncMalfunctionCheckServiceProvider = engineSyncMalfunctionCheckServiceProvider;
    this.selfMonitoringUtilsProvider = selfMonitoringUtilsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call fetches a value from every provider, in constructor order, and builds a new
   * EngineSyncContext. Whether those dependencies are shared between contexts depends on what each
   * provider returns, not on this factory.
   */
  @Override
  public EngineSyncContext get() {
    return newInstance(
        diagnosticEventUseCaseProvider.get(),
        diagnosticDataDataSourceProvider.get(),
        validatorProvider.get(),
        activeDriversProvider.get(),
        eventDbAccessorProvider.get(),
        engineSyncConfiguratorProvider.get(),
        engineSyncMalfunctionCheckServiceProvider.get(),
        selfMonitoringUtilsProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static EngineSyncContext_Factory create(
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider,
      Provider<EngineSyncDataValidator> validatorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventDbAccessor> eventDbAccessorProvider,
      Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider,
      Provider<EngineSyncMalfunctionCheckServiceInterface> engineSyncMalfunctionCheckServiceProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider,
      Provider<EventBus> eventBusProvider) {
    return new EngineSyncContext_Factory(
        diagnosticEventUseCaseProvider,
        diagnosticDataDataSourceProvider,
        validatorProvider,
        activeDriversProvider,
        eventDbAccessorProvider,
        engineSyncConfiguratorProvider,
        engineSyncMalfunctionCheckServiceProvider,
        selfMonitoringUtilsProvider,
        eventBusProvider);
  }

  /**
   * Builds a context directly from dependencies the caller already has, without providers. get()
   * also goes through here, so both paths reach the constructor the same way.
   */
  public static EngineSyncContext newInstance(
      DiagnosticEventUseCase diagnosticEventUseCase,
      DiagnosticDataDataSource diagnosticDataDataSource,
      EngineSyncDataValidator validator,
      ActiveDrivers activeDrivers,
      EventDbAccessor eventDbAccessor,
      EngineSyncConfigurator engineSyncConfigurator,
      EngineSyncMalfunctionCheckServiceInterface engineSyncMalfunctionCheckService,
      SelfMonitoringUtils selfMonitoringUtils,
      EventBus eventBus) {
    return new EngineSyncContext(
        diagnosticEventUseCase,
        diagnosticDataDataSource,
        validator,
        activeDrivers,
        eventDbAccessor,
        engineSyncConfigurator,
        engineSyncMalfunctionCheckService,
        selfMonitoringUtils,
        eventBus);
  }
}
