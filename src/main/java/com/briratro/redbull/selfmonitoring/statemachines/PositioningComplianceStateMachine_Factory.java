/*
 * Builds PositioningComplianceStateMachine objects for Dagger, from six dependencies. Unlike the
 * transfer and recording factories, it also takes an Android Context and the ActiveDrivers holder,
 * ahead of the data source, use case, event bus and utilities. Each Provider is kept as given and
 * invoked only inside get(). get() hands the six resolved values to newInstance in that same
 * order. create is a static shorthand for the constructor.
 */
package com.briratro.redbull.selfmonitoring.statemachines;

import android.content.Context;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.telmera.eld.data.source.DiagnosticDataDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PositioningComplianceStateMachine_Factory implements Factory<PositioningComplianceStateMachine> {
  /**
   * An Android Context Provider; any Context resolved through it is passed straight into the state
   * machine with no other handling here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider;

  private final Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

  /**
   * Only saves the six Providers; none is called here, so constructing the factory has no effect
   * on the dependencies.
   */
  public PositioningComplianceStateMachine_Factory(
      Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider) {
    this.contextProvider = contextProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.diagnosticDataDataSourceProvider = diagnosticDataDataSourceProvider;
    this.diagnosticEventUseCaseProvider = diagnosticEventUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.selfMonitoringUtilsProvider = selfMonitoringUtilsProvider;
  }

  /**
   * Invokes every Provider once per call and constructs a new state machine; whether the resolved
   * objects are shared depends on how each Provider is bound.
   */
  @Override
  public PositioningComplianceStateMachine get() {
    return newInstance(
        contextProvider.get(),
        activeDriversProvider.get(),
        diagnosticDataDataSourceProvider.get(),
        diagnosticEventUseCaseProvider.get(),
        eventBusProvider.get(),
        selfMonitoringUtilsProvider.get());
  }

  public static PositioningComplianceStateMachine_Factory create(
      Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider) {
    // Arguments are passed through unchanged, in the same order the constructor above declares
    // them.
    return new PositioningComplianceStateMachine_Factory(
        contextProvider,
        activeDriversProvider,
        diagnosticDataDataSourceProvider,
        diagnosticEventUseCaseProvider,
        eventBusProvider,
        selfMonitoringUtilsProvider);
  }

  /** Proxies {@link PositioningComplianceStateMachine#PositioningComplianceStateMachine} */
  public static PositioningComplianceStateMachine newInstance(
      Context context,
      ActiveDrivers activeDrivers,
      DiagnosticDataDataSource diagnosticDataDataSource,
      DiagnosticEventUseCase diagnosticEventUseCase,
      EventBus eventBus,
      SelfMonitoringUtils selfMonitoringUtils) {
    // Calls the constructor directly for callers that already hold all six dependencies, and must
    // list them in the same order get() uses.
    return new PositioningComplianceStateMachine(
        context,
        activeDrivers,
        diagnosticDataDataSource,
        diagnosticEventUseCase,
        eventBus,
        selfMonitoringUtils);
  }
}
