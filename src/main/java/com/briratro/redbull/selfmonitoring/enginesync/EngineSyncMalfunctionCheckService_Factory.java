/*
 * Supplies EngineSyncMalfunctionCheckService objects through Dagger's Factory interface from four
 * providers: a malfunction calculator factory, a notifier, an alarm scheduler and a diagnostic
 * event use case. The providers are kept as they are and asked for values only when get() runs.
 * get() passes the values in that order to newInstance, which calls the service constructor.
 */
package com.briratro.redbull.selfmonitoring.enginesync;

import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.MalfunctionCalculatorFactory;
import com.briratro.redbull.utilities.AlarmScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngineSyncMalfunctionCheckService_Factory implements Factory<EngineSyncMalfunctionCheckService> {
  /**
   * Supplies the MalfunctionCalculatorFactory that becomes the service's first constructor
   * argument.
   */
  private final Provider<MalfunctionCalculatorFactory> factoryProvider;

  private final Provider<EngineSyncMalfunctionNotifier> notifierProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider;

  /**
   * Only stores the providers; no dependency is created until get().
   */
  public EngineSyncMalfunctionCheckService_Factory(
      Provider<MalfunctionCalculatorFactory> factoryProvider,
      Provider<EngineSyncMalfunctionNotifier> notifierProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.notifierProvider = notifierProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.diagnosticEventUseCaseProvider = diagnosticEventUseCaseProvider;
  }

  /**
   * Each call builds a new service from the providers' current values, with the arguments in the
   * constructor's order.
   */
  @Override
  public EngineSyncMalfunctionCheckService get() {
    return newInstance(
        factoryProvider.get(),
        notifierProvider.get(),
        alarmSchedulerProvider.get(),
        diagnosticEventUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static EngineSyncMalfunctionCheckService_Factory create(
      Provider<MalfunctionCalculatorFactory> factoryProvider,
      Provider<EngineSyncMalfunctionNotifier> notifierProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider) {
    return new EngineSyncMalfunctionCheckService_Factory(
        factoryProvider, notifierProvider, alarmSchedulerProvider, diagnosticEventUseCaseProvider);
  }

  /**
   * Builds the service from dependencies the caller already has, without providers; get() uses it
   * too.
   */
  public static EngineSyncMalfunctionCheckService newInstance(
      MalfunctionCalculatorFactory factory,
      EngineSyncMalfunctionNotifier notifier,
      AlarmScheduler alarmScheduler,
      DiagnosticEventUseCase diagnosticEventUseCase) {
    return new EngineSyncMalfunctionCheckService(
        factory, notifier, alarmScheduler, diagnosticEventUseCase);
  }
}
