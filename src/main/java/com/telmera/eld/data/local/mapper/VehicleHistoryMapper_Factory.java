/*
 * Provides VehicleHistoryMapper instances for Dagger. create() returns one shared factory, and
 * each get() builds a new mapper.
 */
package com.telmera.eld.data.local.mapper;

import dagger.internal.Factory;

public final class VehicleHistoryMapper_Factory implements Factory<VehicleHistoryMapper> {
  @Override
  public VehicleHistoryMapper get() {
    return newInstance();
  }

  public static VehicleHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleHistoryMapper newInstance() {
    return new VehicleHistoryMapper();
  }

  /**
   * The JVM builds this factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final VehicleHistoryMapper_Factory INSTANCE = new VehicleHistoryMapper_Factory();
  }
}
