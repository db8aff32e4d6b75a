/*
 * Creates OZChangeScreenStateHolder objects, which need no dependencies. create returns one shared
 * factory, while get and newInstance each construct a new holder.
 */
package com.briratro.redbull.ozchange;

import dagger.internal.Factory;

public final class OZChangeScreenStateHolder_Factory implements Factory<OZChangeScreenStateHolder> {
  @Override
  public OZChangeScreenStateHolder get() {
    return newInstance();
  }

  public static OZChangeScreenStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OZChangeScreenStateHolder newInstance() {
    return new OZChangeScreenStateHolder();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE, thread-safely, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final OZChangeScreenStateHolder_Factory INSTANCE = new OZChangeScreenStateHolder_Factory();
  }
}
