/*
 * Builds UnidentifiedMilesStateMachine objects for Dagger from seven providers, one per
 * constructor argument. create wraps the providers in a factory. get pulls a value from each
 * provider and passes them to newInstance, which calls the constructor directly. Each get call
 * resolves the providers again and returns a freshly constructed machine.
 */
package com.briratro.redbull.selfmonitoring.statemachines;

import android.content.Context;

import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.briratro.redbull.ui.usecase.UnidentifiedMilesUseCase;
import com.telmera.eld.data.source.DiagnosticDataDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UnidentifiedMilesStateMachine_Factory implements Factory<UnidentifiedMilesStateMachine> {
  /**
   * One provider per constructor parameter, stored in the same order the constructor takes them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  private final Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider;

  private final Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

  private final Provider<UnidentifiedMilesUseCase> unidentifiedMilesUseCaseProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get runs.
   */
  public UnidentifiedMilesStateMachine_Factory(Provider<Context> contextProvider,
      Provider<ActiveVehicle> activeVehicleProvider,
      Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider,
      Provider<UnidentifiedMilesUseCase> unidentifiedMilesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.activeVehicleProvider = activeVehicleProvider;
    this.diagnosticDataDataSourceProvider = diagnosticDataDataSourceProvider;
    this.diagnosticEventUseCaseProvider = diagnosticEventUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.selfMonitoringUtilsProvider = selfMonitoringUtilsProvider;
    this.unidentifiedMilesUseCaseProvider = unidentifiedMilesUseCaseProvider;
  }

  /**
   * Asks every provider for its value in constructor order and builds a new instance. Whatever a
   * provider returns is passed through unchanged.
   */
  @Override
  public UnidentifiedMilesStateMachine get() {
    return newInstance(contextProvider.get(), activeVehicleProvider.get(), diagnosticDataDataSourceProvider.get(), diagnosticEventUseCaseProvider.get(), eventBusProvider.get(), selfMonitoringUtilsProvider.get(), unidentifiedMilesUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with these providers.
   */
  public static UnidentifiedMilesStateMachine_Factory create(
      Provider<Context> contextProvider, Provider<ActiveVehicle> activeVehicleProvider,
      Provider<DiagnosticDataDataSource> diagnosticDataDataSourceProvider,
      Provider<DiagnosticEventUseCase> diagnosticEventUseCaseProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider,
      Provider<UnidentifiedMilesUseCase> unidentifiedMilesUseCaseProvider) {
    return new UnidentifiedMilesStateMachine_Factory(contextProvider, activeVehicleProvider, diagnosticDataDataSourceProvider, diagnosticEventUseCaseProvider, eventBusProvider, selfMonitoringUtilsProvider, unidentifiedMilesUseCaseProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build the machine without providers; the
   * argument order must match the constructor's.
   */
  public static UnidentifiedMilesStateMachine newInstance(Context context,
      ActiveVehicle activeVehicle, DiagnosticDataDataSource diagnosticDataDataSource,
      DiagnosticEventUseCase diagnosticEventUseCase, EventBus eventBus,
      SelfMonitoringUtils selfMonitoringUtils,
      UnidentifiedMilesUseCase unidentifiedMilesUseCase) {
    return new UnidentifiedMilesStateMachine(context, activeVehicle, diagnosticDataDataSource, diagnosticEventUseCase, eventBus, selfMonitoringUtils, unidentifiedMilesUseCase);
  }
}
