/*
 * Fills three fields of an existing DataTransferService: the REST client, the active drivers and
 * the data-transfer state machine. Each injectMembers call asks the three providers for values in
 * that order and passes them to static methods that assign the fields directly. The same methods
 * can set one field when a caller already has the value.
 */
package com.briratro.redbull.services;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.rest.service.DataTransferRestClient;
import com.briratro.redbull.selfmonitoring.statemachines.DataTransferStateMachine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataTransferService_MembersInjector implements MembersInjector<DataTransferService> {
  private final Provider<DataTransferRestClient> dataTransferRestClientProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<DataTransferStateMachine> dataTransferStateMachineProvider;

  public DataTransferService_MembersInjector(
      Provider<DataTransferRestClient> dataTransferRestClientProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DataTransferStateMachine> dataTransferStateMachineProvider) {
    this.dataTransferRestClientProvider = dataTransferRestClientProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.dataTransferStateMachineProvider = dataTransferStateMachineProvider;
  }

  /**
   * Returns the interface type, so callers see only MembersInjector rather than this class.
   */
  public static MembersInjector<DataTransferService> create(
      Provider<DataTransferRestClient> dataTransferRestClientProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DataTransferStateMachine> dataTransferStateMachineProvider) {
    return new DataTransferService_MembersInjector(dataTransferRestClientProvider, activeDriversProvider, dataTransferStateMachineProvider);
  }

  /**
   * Gets each value at call time, so a provider that builds new objects gives every injected
   * service its own instance.
   */
  @Override
  public void injectMembers(DataTransferService instance) {
    injectDataTransferRestClient(instance, dataTransferRestClientProvider.get());
    injectActiveDrivers(instance, activeDriversProvider.get());
    injectDataTransferStateMachine(instance, dataTransferStateMachineProvider.get());
  }

  /**
   * Assigns without checks, overwriting any client already set.
   */
  public static void injectDataTransferRestClient(DataTransferService instance,
      DataTransferRestClient dataTransferRestClient) {
    instance.dataTransferRestClient = dataTransferRestClient;
  }

  public static void injectActiveDrivers(DataTransferService instance, ActiveDrivers activeDrivers) {
    instance.activeDrivers = activeDrivers;
  }

  public static void injectDataTransferStateMachine(DataTransferService instance,
      DataTransferStateMachine dataTransferStateMachine) {
    instance.dataTransferStateMachine = dataTransferStateMachine;
  }
}
