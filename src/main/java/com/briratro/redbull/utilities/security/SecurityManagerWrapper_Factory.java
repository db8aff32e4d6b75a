/*
 * Supplies SecurityManagerWrapper instances for dependency injection, with no dependencies. create
 * returns one shared factory held in a holder class, and each get builds a new wrapper.
 */
package com.briratro.redbull.utilities.security;

import dagger.internal.Factory;

public final class SecurityManagerWrapper_Factory implements Factory<SecurityManagerWrapper> {
  @Override
  public SecurityManagerWrapper get() {
    return newInstance();
  }

  public static SecurityManagerWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecurityManagerWrapper newInstance() {
    return new SecurityManagerWrapper();
  }

  /**
   * The holder class, and so the shared factory, is initialized only when create is first called.
   */
  private static final class InstanceHolder {
    private static final SecurityManagerWrapper_Factory INSTANCE = new SecurityManagerWrapper_Factory();
  }
}
