/*
 * Supplies DriverDbAccessor objects to Dagger; each get() call builds a new one through the
 * no-argument constructor.
 */
package com.briratro.redbull.database;

import dagger.internal.Factory;

public final class DriverDbAccessor_Factory implements Factory<DriverDbAccessor> {
  @Override
  public DriverDbAccessor get() {
    return newInstance();
  }

  public static DriverDbAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriverDbAccessor newInstance() {
    return new DriverDbAccessor();
  }

  /**
   * Loaded on the first create() call, so the JVM builds the one shared factory lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final DriverDbAccessor_Factory INSTANCE = new DriverDbAccessor_Factory();
  }
}
