/*
 * Supplies CoroutineContextProvider objects, which need no dependencies. create() returns one
 * shared factory held in InstanceHolder, and each get() constructs a new provider through
 * newInstance.
 */
package com.briratro.redbull.utilities;

import dagger.internal.Factory;

public final class CoroutineContextProvider_Factory implements Factory<CoroutineContextProvider> {
  @Override
  public CoroutineContextProvider get() {
    return newInstance();
  }

  public static CoroutineContextProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProvider newInstance() {
    return new CoroutineContextProvider();
  }

  private static final class InstanceHolder {
    private static final CoroutineContextProvider_Factory INSTANCE = new CoroutineContextProvider_Factory();
  }
}
