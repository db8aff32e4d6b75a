/*
 * Provides OnDemandReconciliationTriggerMapper instances for Dagger. create() returns one lazily
 * built shared factory, and each get() builds a new mapper.
 */
package com.telmera.eld.data.local.mapper;

import dagger.internal.Factory;

public final class OnDemandReconciliationTriggerMapper_Factory implements Factory<OnDemandReconciliationTriggerMapper> {
  @Override
  public OnDemandReconciliationTriggerMapper get() {
    return newInstance();
  }

  public static OnDemandReconciliationTriggerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can build a mapper without a factory; get() delegates here.
   */
  public static OnDemandReconciliationTriggerMapper newInstance() {
    return new OnDemandReconciliationTriggerMapper();
  }

  private static final class InstanceHolder {
    private static final OnDemandReconciliationTriggerMapper_Factory INSTANCE = new OnDemandReconciliationTriggerMapper_Factory();
  }
}
