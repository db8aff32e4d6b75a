/*
 * Hands out StatusLogSubject objects; the factory itself has no state, so create returns one
 * shared factory, while each get() still builds a new StatusLogSubject.
 */
package com.briratro.redbull.status;

import dagger.internal.Factory;

public final class StatusLogSubject_Factory implements Factory<StatusLogSubject> {
  @Override
  public StatusLogSubject get() {
    return newInstance();
  }

  public static StatusLogSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusLogSubject newInstance() {
    return new StatusLogSubject();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create, so the shared factory
   * is built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final StatusLogSubject_Factory INSTANCE = new StatusLogSubject_Factory();
  }
}
