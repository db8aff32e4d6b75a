/*
 * Dagger factory for the no-argument AlertDbAccessor constructor; create always returns one shared
 * factory held in a lazily loaded holder class, while get builds a new accessor on each call.
 */
package com.briratro.redbull.database;

import dagger.internal.Factory;

public final class AlertDbAccessor_Factory implements Factory<AlertDbAccessor> {
  @Override
  public AlertDbAccessor get() {
    return newInstance();
  }

  public static AlertDbAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertDbAccessor newInstance() {
    return new AlertDbAccessor();
  }

  private static final class InstanceHolder {
    private static final AlertDbAccessor_Factory INSTANCE = new AlertDbAccessor_Factory();
  }
}
