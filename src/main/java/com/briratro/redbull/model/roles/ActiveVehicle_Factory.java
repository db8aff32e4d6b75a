/*
 * Supplies ActiveVehicle objects through one shared, stateless factory; every get() builds a new
 * ActiveVehicle.
 */
package com.briratro.redbull.model.roles;

import dagger.internal.Factory;

public final class ActiveVehicle_Factory implements Factory<ActiveVehicle> {
  @Override
  public ActiveVehicle get() {
    return newInstance();
  }

  public static ActiveVehicle_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveVehicle newInstance() {
    return new ActiveVehicle();
  }

  /**
   * The holder class delays building INSTANCE until create() first needs it, relying on JVM class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final ActiveVehicle_Factory INSTANCE = new ActiveVehicle_Factory();
  }
}
