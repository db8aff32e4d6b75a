/*
 * Dagger factory that builds a new AuthUtils on each get(), while create() returns one shared
 * factory held in a holder class that loads on first use.
 */
package com.telmera.eld.app;

import dagger.internal.Factory;

public final class AuthUtils_Factory implements Factory<AuthUtils> {
  @Override
  public AuthUtils get() {
    return newInstance();
  }

  public static AuthUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthUtils newInstance() {
    return new AuthUtils();
  }

  private static final class InstanceHolder {
    private static final AuthUtils_Factory INSTANCE = new AuthUtils_Factory();
  }
}
