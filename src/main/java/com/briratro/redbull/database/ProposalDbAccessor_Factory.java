/*
 * Supplies ProposalDbAccessor objects to Dagger; every get() or newInstance() call constructs a
 * new accessor with no arguments.
 */
package com.briratro.redbull.database;

import dagger.internal.Factory;

public final class ProposalDbAccessor_Factory implements Factory<ProposalDbAccessor> {
  @Override
  public ProposalDbAccessor get() {
    return newInstance();
  }

  public static ProposalDbAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProposalDbAccessor newInstance() {
    return new ProposalDbAccessor();
  }

  /**
   * Loaded lazily on the first create() call, so all callers share one factory.
   */
  private static final class InstanceHolder {
    private static final ProposalDbAccessor_Factory INSTANCE = new ProposalDbAccessor_Factory();
  }
}
