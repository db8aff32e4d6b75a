/*
 * Builds DataRecordingStateMachine objects for Dagger's object graph. The four Providers captured
 * at construction are not read until get() runs. get() then pulls one value from each and passes
 * them to newInstance in a fixed order: data source, diagnostic event use case, event bus,
 * utilities. newInstance calls the DataRecordingStateMachine constructor, and create is a static
 * shorthand for building the factory itself.
 */
package com.briratro.redbull.selfmonitoring.statemachines;

import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.telmera.eld.data.source.DiagnosticDataDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DataRecordingStateMachine_Factory implements Factory<DataRecordingStateMachine> {
  /**
   * Providers are stored rather than resolved values, so no dependency is fetched until get() is
   * called.
   */
  private final Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider;

  private final Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

  /**
   * Only saves the four Providers and invokes none of them, so building the factory has no effect
   * on the dependencies themselves.
   */
  public DataRecordingStateMachine_Factory(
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
   * Constructs a new DataRecordingStateMachine on each call; whether the four dependencies handed
   * in are shared with other objects depends on how each Provider is bound.
   */
  @Override
  public DataRecordingStateMachine get() {
    return newInstance(
        diagnosticDataDataSourceProvider.get(),
        diagnosticEventUseCaseProvider.get(),
        eventBusProvider.get(),
        selfMonitoringUtilsProvider.get());
  }

  public static DataRecordingStateMachine_Factory create(
      Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider) {
    return new DataRecordingStateMachine_Factory(
        diagnosticDataDataSourceProvider,
        diagnosticEventUseCaseProvider,
        eventBusProvider,
        selfMonitoringUtilsProvider);
  }

  /** Proxies {@link DataRecordingStateMachine#DataRecordingStateMachine} */
  public static DataRecordingStateMachine newInstance(
      DiagnosticDataDataSource diagnosticDataDataSource,
      DiagnosticEventUseCase diagnosticEventUseCase,
      EventBus eventBus,
      SelfMonitoringUtils selfMonitoringUtils) {
    // Lets a caller that already holds the four dependencies build the state machine without any
    // Providers, using the same argument order as get().
    return new DataRecordingStateMachine(
        diagnosticDataDataSource, diagnosticEventUseCase, eventBus, selfMonitoringUtils);
  }
}
