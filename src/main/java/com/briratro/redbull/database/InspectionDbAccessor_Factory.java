/*
 * Supplies InspectionDbAccessor objects to Dagger, building a fresh accessor on each get() through
 * the no-argument constructor.
 */
package com.briratro.redbull.database;

import dagger.internal.Factory;

public final class InspectionDbAccessor_Factory implements Factory<InspectionDbAccessor> {
  @Override
  public InspectionDbAccessor get() {
    return newInstance();
  }

  public static InspectionDbAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InspectionDbAccessor newInstance() {
    return new InspectionDbAccessor();
  }

  /**
   * The single shared factory is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final InspectionDbAccessor_Factory INSTANCE = new InspectionDbAccessor_Factory();
  }
}
