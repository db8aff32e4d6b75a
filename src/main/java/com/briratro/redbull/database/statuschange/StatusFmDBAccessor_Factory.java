/*
 * Hands out StatusFmDBAccessor objects through one shared factory; create always returns that
 * factory, while get and newInstance construct a new accessor every call.
 */
package com.briratro.redbull.database.statuschange;

import dagger.internal.Factory;

public final class StatusFmDBAccessor_Factory implements Factory<StatusFmDBAccessor> {
  @Override
  public StatusFmDBAccessor get() {
    return newInstance();
  }

  public static StatusFmDBAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusFmDBAccessor newInstance() {
    return new StatusFmDBAccessor();
  }

  /**
   * Holder class builds the shared factory lazily, on first use of create.
   */
  private static final class InstanceHolder {
    private static final StatusFmDBAccessor_Factory INSTANCE = new StatusFmDBAccessor_Factory();
  }
}
