/*
 * Supplies HosNotificationDbAccessor objects to Dagger; get() and newInstance() create a new
 * accessor on every call, using its no-argument constructor.
 */
package com.briratro.redbull.database;

import dagger.internal.Factory;

public final class HosNotificationDbAccessor_Factory implements Factory<HosNotificationDbAccessor> {
  @Override
  public HosNotificationDbAccessor get() {
    return newInstance();
  }

  public static HosNotificationDbAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HosNotificationDbAccessor newInstance() {
    return new HosNotificationDbAccessor();
  }

  /**
   * Initialized on the first create() call, giving one lazily built shared factory.
   */
  private static final class InstanceHolder {
    private static final HosNotificationDbAccessor_Factory INSTANCE = new HosNotificationDbAccessor_Factory();
  }
}
