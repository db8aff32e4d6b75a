/*
 * Supplies EngineSyncConfigurator objects through one shared, stateless factory; every get() call
 * builds a new EngineSyncConfigurator with its no-argument constructor.
 */
package com.briratro.redbull.model.roles;

import dagger.internal.Factory;

public final class EngineSyncConfigurator_Factory implements Factory<EngineSyncConfigurator> {
  @Override
  public EngineSyncConfigurator get() {
    return newInstance();
  }

  public static EngineSyncConfigurator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EngineSyncConfigurator newInstance() {
    return new EngineSyncConfigurator();
  }

  /**
   * INSTANCE is created lazily when create() first touches this holder, and class initialization
   * keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final EngineSyncConfigurator_Factory INSTANCE = new EngineSyncConfigurator_Factory();
  }
}
