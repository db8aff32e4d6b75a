/*
 * Dagger factory that creates an AlertDebugFragment with its no-argument constructor. create()
 * returns a single factory instance from the holder class, which is initialised on first use.
 */
package com.telmera.eld.app.debugviews;

import dagger.internal.Factory;

public final class AlertDebugFragment_Factory implements Factory<AlertDebugFragment> {
  @Override
  public AlertDebugFragment get() {
    return newInstance();
  }

  public static AlertDebugFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertDebugFragment newInstance() {
    return new AlertDebugFragment();
  }

  private static final class InstanceHolder {
    private static final AlertDebugFragment_Factory INSTANCE = new AlertDebugFragment_Factory();
  }
}
