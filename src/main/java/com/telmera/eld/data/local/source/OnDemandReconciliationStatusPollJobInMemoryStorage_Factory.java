/*
 * Supplies OnDemandReconciliationStatusPollJobInMemoryStorage objects for Dagger. create() returns
 * one lazily built shared factory, while get() and newInstance() construct a new storage object on
 * every call, with no arguments.
 */
package com.telmera.eld.data.local.source;

import dagger.internal.Factory;

public final class OnDemandReconciliationStatusPollJobInMemoryStorage_Factory implements Factory<OnDemandReconciliationStatusPollJobInMemoryStorage> {
  @Override
  public OnDemandReconciliationStatusPollJobInMemoryStorage get() {
    // Each get() returns a distinct storage object, so two callers of this factory do not receive
    // the same object.
    return newInstance();
  }

  public static OnDemandReconciliationStatusPollJobInMemoryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnDemandReconciliationStatusPollJobInMemoryStorage newInstance() {
    return new OnDemandReconciliationStatusPollJobInMemoryStorage();
  }

  private static final class InstanceHolder {
    private static final OnDemandReconciliationStatusPollJobInMemoryStorage_Factory INSTANCE = new OnDemandReconciliationStatusPollJobInMemoryStorage_Factory();
  }
}
