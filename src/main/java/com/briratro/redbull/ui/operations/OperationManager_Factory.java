/*
 * Dagger factory that builds an OperationManager from a ChronosConnector provider; create wraps
 * the provider, and get or newInstance construct the manager.
 */
package com.briratro.redbull.ui.operations;

import com.redmadrobot.chronos.ChronosConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationManager_Factory implements Factory<OperationManager> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  public OperationManager_Factory(Provider<ChronosConnector> chronosConnectorProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
  }

  @Override
  public OperationManager get() {
    // Each call asks the provider for a connector and builds a new manager, because nothing is
    // cached in this factory.
    return newInstance(chronosConnectorProvider.get());
  }

  public static OperationManager_Factory create(
      Provider<ChronosConnector> chronosConnectorProvider) {
    return new OperationManager_Factory(chronosConnectorProvider);
  }

  public static OperationManager newInstance(ChronosConnector chronosConnector) {
    return new OperationManager(chronosConnector);
  }
}
