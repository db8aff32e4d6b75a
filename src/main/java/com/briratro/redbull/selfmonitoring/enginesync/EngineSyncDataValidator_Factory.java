/*
 * Supplies EngineSyncDataValidator objects, which need no dependencies. create() returns one
 * shared factory kept in a nested class, while each get() still builds a new validator.
 */
package com.briratro.redbull.selfmonitoring.enginesync;

import dagger.internal.Factory;

public final class EngineSyncDataValidator_Factory implements Factory<EngineSyncDataValidator> {
  @Override
  public EngineSyncDataValidator get() {
    return newInstance();
  }

  public static EngineSyncDataValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EngineSyncDataValidator newInstance() {
    return new EngineSyncDataValidator();
  }

  /**
   * This holder class is loaded on the first call to create(), so the shared factory is made
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final EngineSyncDataValidator_Factory INSTANCE = new EngineSyncDataValidator_Factory();
  }
}
