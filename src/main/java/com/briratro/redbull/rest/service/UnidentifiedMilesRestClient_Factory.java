/*
 * Builds UnidentifiedMilesRestClient instances from four injected providers. The providers are
 * stored once at construction, and each get() pulls one value from every provider and passes them
 * to the client constructor in a fixed order. create() and newInstance() expose the same two steps
 * statically. One builds the factory, and the other calls the constructor with ready-made
 * dependencies.
 */
package com.briratro.redbull.rest.service;

import com.briratro.redbull.domain.usecase.unidentifiedmiles.ProcessGetUnidentifiedMilesResponseUseCase;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.selfmonitoring.statemachines.UnidentifiedMilesStateMachine;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so the injector obtains clients by calling get().
 */
public final class UnidentifiedMilesRestClient_Factory implements Factory<UnidentifiedMilesRestClient> {
  /**
   * Each provider field is final and assigned exactly once, in the constructor.
   */
  private final Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider;

  private final Provider<ProcessGetUnidentifiedMilesResponseUseCase> processGetUnidentifiedMilesResponseUseCaseProvider;

  private final Provider<UnidentifiedMilesStateMachine> unidentifiedMilesStateMachineProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  public UnidentifiedMilesRestClient_Factory(
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<ProcessGetUnidentifiedMilesResponseUseCase>
          processGetUnidentifiedMilesResponseUseCaseProvider,
      Provider<UnidentifiedMilesStateMachine> unidentifiedMilesStateMachineProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    this.syncTimeRecordDataSourceProvider = syncTimeRecordDataSourceProvider;
    this.processGetUnidentifiedMilesResponseUseCaseProvider =
        processGetUnidentifiedMilesResponseUseCaseProvider;
    this.unidentifiedMilesStateMachineProvider = unidentifiedMilesStateMachineProvider;
    this.activeVehicleProvider = activeVehicleProvider;
  }

  /**
   * No result is cached here, so every call resolves the four providers again and constructs a new
   * client. Any single-instance behaviour must come from how the injector wraps this factory.
   */
  @Override
  public UnidentifiedMilesRestClient get() {
    return newInstance(
        syncTimeRecordDataSourceProvider.get(),
        processGetUnidentifiedMilesResponseUseCaseProvider.get(),
        unidentifiedMilesStateMachineProvider.get(),
        activeVehicleProvider.get());
  }

  /**
   * This is equivalent to calling the constructor. It keeps provider order identical to the
   * constructor's parameter order.
   */
  public static UnidentifiedMilesRestClient_Factory create(
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<ProcessGetUnidentifiedMilesResponseUseCase>
          processGetUnidentifiedMilesResponseUseCaseProvider,
      Provider<UnidentifiedMilesStateMachine> unidentifiedMilesStateMachineProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    return new UnidentifiedMilesRestClient_Factory(
        syncTimeRecordDataSourceProvider,
        processGetUnidentifiedMilesResponseUseCaseProvider,
        unidentifiedMilesStateMachineProvider,
        activeVehicleProvider);
  }

  /**
   * Argument order must match UnidentifiedMilesRestClient's constructor exactly: data source, use
   * case, state machine, active vehicle.
   */
  public static UnidentifiedMilesRestClient newInstance(
      SyncTimeRecordDataSource syncTimeRecordDataSource,
      ProcessGetUnidentifiedMilesResponseUseCase processGetUnidentifiedMilesResponseUseCase,
      UnidentifiedMilesStateMachine unidentifiedMilesStateMachine,
      ActiveVehicle activeVehicle) {
    return new UnidentifiedMilesRestClient(
        syncTimeRecordDataSource,
        processGetUnidentifiedMilesResponseUseCase,
        unidentifiedMilesStateMachine,
        activeVehicle);
  }
}
