/*
 * Supplies AnalyticsUtilsWrapper objects, which need no dependencies. create() returns one shared
 * factory, and every get() builds a new wrapper through newInstance.
 */
package com.briratro.redbull.utilities;

import dagger.internal.Factory;

public final class AnalyticsUtilsWrapper_Factory implements Factory<AnalyticsUtilsWrapper> {
  @Override
  public AnalyticsUtilsWrapper get() {
    return newInstance();
  }

  public static AnalyticsUtilsWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsUtilsWrapper newInstance() {
    return new AnalyticsUtilsWrapper();
  }

  /**
   * This field is initialised when create() first touches the holder class, so the factory is not
   * built at class load of the outer type.
   */
  private static final class InstanceHolder {
    private static final AnalyticsUtilsWrapper_Factory INSTANCE = new AnalyticsUtilsWrapper_Factory();
  }
}
