/*
 * Supplies AlertManagerWrapper objects, which need no dependencies. create() returns one shared
 * factory, and each get() constructs a new wrapper.
 */
package com.briratro.redbull.utilities;

import dagger.internal.Factory;

public final class AlertManagerWrapper_Factory implements Factory<AlertManagerWrapper> {
  @Override
  public AlertManagerWrapper get() {
    return newInstance();
  }

  public static AlertManagerWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertManagerWrapper newInstance() {
    return new AlertManagerWrapper();
  }

  /**
   * The shared factory is created only when this holder class is first initialised, which happens
   * on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AlertManagerWrapper_Factory INSTANCE = new AlertManagerWrapper_Factory();
  }
}
