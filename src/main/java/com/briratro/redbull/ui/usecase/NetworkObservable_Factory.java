/*
 * Builds NetworkObservable objects, which need no inputs, so one stateless factory serves all
 * callers while each get still constructs a new observable.
 */
package com.briratro.redbull.ui.usecase;

import dagger.internal.Factory;

public final class NetworkObservable_Factory implements Factory<NetworkObservable> {
  @Override
  public NetworkObservable get() {
    return newInstance();
  }

  public static NetworkObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkObservable newInstance() {
    return new NetworkObservable();
  }

  /**
   * The JVM initializes this holder once, on the first create call, so INSTANCE is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final NetworkObservable_Factory INSTANCE = new NetworkObservable_Factory();
  }
}
