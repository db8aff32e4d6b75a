/*
 * Supplies VehicleDbAccessor instances to Dagger. Create hands back the same factory object held
 * in the nested class, while get builds a new accessor on each call.
 */
package com.briratro.redbull.database;

import dagger.internal.Factory;

public final class VehicleDbAccessor_Factory implements Factory<VehicleDbAccessor> {
  @Override
  public VehicleDbAccessor get() {
    return newInstance();
  }

  public static VehicleDbAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleDbAccessor newInstance() {
    return new VehicleDbAccessor();
  }

  private static final class InstanceHolder {
    private static final VehicleDbAccessor_Factory INSTANCE = new VehicleDbAccessor_Factory();
  }
}
