/*
 * Supplies TimezoneDbAccessor instances to Dagger from one shared, stateless factory. Each get
 * call builds a new accessor through the no-argument constructor.
 */
package com.briratro.redbull.database;

import dagger.internal.Factory;

public final class TimezoneDbAccessor_Factory implements Factory<TimezoneDbAccessor> {
  @Override
  public TimezoneDbAccessor get() {
    return newInstance();
  }

  public static TimezoneDbAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimezoneDbAccessor newInstance() {
    return new TimezoneDbAccessor();
  }

  /**
   * The nested holder creates the shared factory the first time create runs.
   */
  private static final class InstanceHolder {
    private static final TimezoneDbAccessor_Factory INSTANCE = new TimezoneDbAccessor_Factory();
  }
}
