/*
 * Hands out CertificationDbAccessor objects through one shared factory; create always returns that
 * same factory, while get and newInstance build a new accessor on each call.
 */
package com.briratro.redbull.database.certification;

import dagger.internal.Factory;

public final class CertificationDbAccessor_Factory implements Factory<CertificationDbAccessor> {
  @Override
  public CertificationDbAccessor get() {
    return newInstance();
  }

  public static CertificationDbAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertificationDbAccessor newInstance() {
    return new CertificationDbAccessor();
  }

  /**
   * Holder class delays building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final CertificationDbAccessor_Factory INSTANCE = new CertificationDbAccessor_Factory();
  }
}
