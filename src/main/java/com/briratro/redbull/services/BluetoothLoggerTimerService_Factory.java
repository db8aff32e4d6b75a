/*
 * Supplies BluetoothLoggerTimerService instances to Dagger from a TimerTarget provider and a
 * CoroutineContextProvider provider. get resolves both and calls newInstance, which runs the
 * constructor, so each call yields a new service.
 */
package com.briratro.redbull.services;

import com.briratro.redbull.services.interfaces.TimerTarget;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothLoggerTimerService_Factory implements Factory<BluetoothLoggerTimerService> {
  private final Provider<TimerTarget> targetProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public BluetoothLoggerTimerService_Factory(Provider<TimerTarget> targetProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.targetProvider = targetProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the target before the coroutine context on every call.
   */
  @Override
  public BluetoothLoggerTimerService get() {
    return newInstance(targetProvider.get(), contextProvider.get());
  }

  public static BluetoothLoggerTimerService_Factory create(Provider<TimerTarget> targetProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new BluetoothLoggerTimerService_Factory(targetProvider, contextProvider);
  }

  /**
   * Builds the service directly from already resolved values, bypassing the providers.
   */
  public static BluetoothLoggerTimerService newInstance(TimerTarget target,
      CoroutineContextProvider contextProvider) {
    return new BluetoothLoggerTimerService(target, contextProvider);
  }
}
