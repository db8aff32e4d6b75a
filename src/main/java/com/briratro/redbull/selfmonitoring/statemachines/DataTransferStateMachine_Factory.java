/*
 * Builds DataTransferStateMachine objects inside Dagger's object graph. Four Providers are kept as
 * given and resolved only when get() runs. get() passes them to newInstance in constructor order:
 * data source, diagnostic event use case, event bus, utilities. create builds the factory from the
 * same Providers.
 */
package com.briratro.redbull.selfmonitoring.statemachines;

import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.telmera.eld.data.source.DiagnosticDataDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DataTransferStateMachine_Factory implements Factory<DataTransferStateMachine> {
  /**
   * Each field is a Provider, so resolution is deferred until get() instead of happening here.
   */
  private final Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider;

  private final Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

  /**
   * Only stores the Providers; none is called here, so building the factory has no effect on its
   * dependencies.
   */
  public DataTransferStateMachine_Factory(
      Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider) {
    this.diagnosticDataDataSourceProvider = diagnosticDataDataSourceProvider;
    this.diagnosticEventUseCaseProvider = diagnosticEventUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.selfMonitoringUtilsProvider = selfMonitoringUtilsProvider;
  }

  /**
   * Constructs a new DataTransferStateMachine on each call; whether the four dependencies handed
   * in are shared with other objects depends on how each Provider is bound.
   */
  @Override
  public DataTransferStateMachine get() {
    return newInstance(
        diagnosticDataDataSourceProvider.get(),
        diagnosticEventUseCaseProvider.get(),
        eventBusProvider.get(),
        selfMonitoringUtilsProvider.get());
  }

  public static DataTransferStateMachine_Factory create(
      Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider) {
    // Static entry point that simply wraps the public constructor with the same four Providers.
    return new DataTransferStateMachine_Factory(
        diagnosticDataDataSourceProvider,
        diagnosticEventUseCaseProvider,
        eventBusProvider,
        selfMonitoringUtilsProvider);
  }

  /** Proxies {@link DataTransferStateMachine#DataTransferStateMachine} */
  public static DataTransferStateMachine newInstance(
      DiagnosticDataDataSource diagnosticDataDataSource,
      DiagnosticEventUseCase diagnosticEventUseCase,
      EventBus eventBus,
      SelfMonitoringUtils selfMonitoringUtils) {
    // Calls the constructor directly, for callers that already hold resolved dependencies rather
    // than Providers.
    return new DataTransferStateMachine(
        diagnosticDataDataSource, diagnosticEventUseCase, eventBus, selfMonitoringUtils);
  }
}
