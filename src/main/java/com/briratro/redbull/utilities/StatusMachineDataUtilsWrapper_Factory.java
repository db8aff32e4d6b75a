/*
 * Builds StatusMachineDataUtilsWrapper objects for Dagger from two dependencies, a StatusMachine
 * and a HosDataPersistence, each held behind its own provider. get() resolves both providers and
 * passes the results in the constructor's order, status machine first and then persistence.
 * newInstance() does the same from values already in hand.
 */
package com.briratro.redbull.utilities;

import com.briratro.redbull.status.StatusMachine;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusMachineDataUtilsWrapper_Factory implements Factory<StatusMachineDataUtilsWrapper> {
  private final Provider<StatusMachine> statusMachineProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  public StatusMachineDataUtilsWrapper_Factory(Provider<StatusMachine> statusMachineProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider) {
    this.statusMachineProvider = statusMachineProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
  }

  @Override
  public StatusMachineDataUtilsWrapper get() {
    // Both providers are queried on every call, so how each provider is scoped decides whether
    // these dependencies are shared or fresh.
    return newInstance(statusMachineProvider.get(), hosDataPersistenceProvider.get());
  }

  public static StatusMachineDataUtilsWrapper_Factory create(
      Provider<StatusMachine> statusMachineProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider) {
    return new StatusMachineDataUtilsWrapper_Factory(statusMachineProvider, hosDataPersistenceProvider);
  }

  public static StatusMachineDataUtilsWrapper newInstance(StatusMachine statusMachine,
      HosDataPersistence dataPersistence) {
    return new StatusMachineDataUtilsWrapper(statusMachine, dataPersistence);
  }
}
