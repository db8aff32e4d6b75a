/*
 * Builds TimingStateMachine objects for Dagger from six dependencies. Its constructor order
 * differs from the other state-machine factories: the use case comes first, followed by a
 * DiagnosticDataDbAccessor, ActiveDrivers, the event bus, a TimeProvider and the utilities.
 * Providers are stored as given and resolved only in get(). get() passes their values to
 * newInstance, which calls the constructor, and create is a static shorthand for building the
 * factory.
 */
package com.briratro.redbull.selfmonitoring.statemachines;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.briratro.redbull.utilities.TimeProvider;
import com.telmera.eld.data.local.source.DiagnosticDataDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TimingStateMachine_Factory implements Factory<TimingStateMachine> {
  private final Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider;

  /**
   * Named like a data source but typed as DiagnosticDataDbAccessor, which is the type the
   * TimingStateMachine constructor takes.
   */
  private final Provider<DiagnosticDataDbAccessor> diagnosticDataDataSourceProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Despite its name, this is a Provider of TimeProvider, not a TimeProvider itself; get() unwraps
   * it.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

  /**
   * Only saves the six Providers; none is invoked here, so building the factory has no effect on
   * the dependencies.
   */
  public TimingStateMachine_Factory(
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<DiagnosticDataDbAccessor> diagnosticDataDataSourceProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TimeProvider> timeProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider) {
    this.diagnosticEventUseCaseProvider = diagnosticEventUseCaseProvider;
    this.diagnosticDataDataSourceProvider = diagnosticDataDataSourceProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.eventBusProvider = eventBusProvider;
    this.timeProvider = timeProvider;
    this.selfMonitoringUtilsProvider = selfMonitoringUtilsProvider;
  }

  /**
   * Constructs a new TimingStateMachine on every call. Its cached timing state is a static field,
   * so any instance built here shares the state of the others.
   */
  @Override
  public TimingStateMachine get() {
    return newInstance(
        diagnosticEventUseCaseProvider.get(),
        diagnosticDataDataSourceProvider.get(),
        activeDriversProvider.get(),
        eventBusProvider.get(),
        timeProvider.get(),
        selfMonitoringUtilsProvider.get());
  }

  public static TimingStateMachine_Factory create(
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<DiagnosticDataDbAccessor> diagnosticDataDataSourceProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TimeProvider> timeProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider) {
    // Passes the Providers through unchanged, in the constructor's declared order.
    return new TimingStateMachine_Factory(
        diagnosticEventUseCaseProvider,
        diagnosticDataDataSourceProvider,
        activeDriversProvider,
        eventBusProvider,
        timeProvider,
        selfMonitoringUtilsProvider);
  }

  /** Proxies {@link TimingStateMachine#TimingStateMachine} */
  public static TimingStateMachine newInstance(
      DiagnosticEventUseCase diagnosticEventUseCase,
      DiagnosticDataDbAccessor diagnosticDataDataSource,
      ActiveDrivers activeDrivers,
      EventBus eventBus,
      TimeProvider timeProvider,
      SelfMonitoringUtils selfMonitoringUtils) {
    // Calls the constructor directly for callers holding resolved dependencies; the argument order
    // must match the constructor, with the use case first.
    return new TimingStateMachine(
        diagnosticEventUseCase,
        diagnosticDataDataSource,
        activeDrivers,
        eventBus,
        timeProvider,
        selfMonitoringUtils);
  }
}
