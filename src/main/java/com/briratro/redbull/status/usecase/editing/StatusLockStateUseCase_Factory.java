/*
 * Supplies StatusLockStateUseCase for Dagger; create hands out one shared factory kept in a lazily
 * initialized nested class, and get builds a new use case on each call.
 */
package com.briratro.redbull.status.usecase.editing;

import dagger.internal.Factory;

public final class StatusLockStateUseCase_Factory implements Factory<StatusLockStateUseCase> {
  @Override
  public StatusLockStateUseCase get() {
    return newInstance();
  }

  public static StatusLockStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusLockStateUseCase newInstance() {
    return new StatusLockStateUseCase();
  }

  private static final class InstanceHolder {
    private static final StatusLockStateUseCase_Factory INSTANCE = new StatusLockStateUseCase_Factory();
  }
}
