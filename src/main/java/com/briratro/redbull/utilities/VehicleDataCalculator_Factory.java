/*
 * Supplies VehicleDataCalculator objects for Dagger with no inputs; create() returns one shared
 * factory, and get() builds a new calculator on each call.
 */
package com.briratro.redbull.utilities;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleDataCalculator_Factory implements Factory<VehicleDataCalculator> {
  @Override
  public VehicleDataCalculator get() {
    return newInstance();
  }

  public static VehicleDataCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleDataCalculator newInstance() {
    return new VehicleDataCalculator();
  }

  // The JVM initializes this holder, and so INSTANCE, the first time create() reads it.
  private static final class InstanceHolder {
    private static final VehicleDataCalculator_Factory INSTANCE = new VehicleDataCalculator_Factory();
  }
}
