/*
 * Dagger factory for AndroidSchedulerProvider, which needs no dependencies: get and newInstance
 * build a new provider on each call, while create returns one shared factory object.
 */
package com.briratro.redbull.executors;

import dagger.internal.Factory;

public final class AndroidSchedulerProvider_Factory implements Factory<AndroidSchedulerProvider> {
  @Override
  public AndroidSchedulerProvider get() {
    return newInstance();
  }

  public static AndroidSchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidSchedulerProvider newInstance() {
    return new AndroidSchedulerProvider();
  }

  /**
   * Loaded the first time create runs, so the shared factory is built only once it is needed.
   */
  private static final class InstanceHolder {
    private static final AndroidSchedulerProvider_Factory INSTANCE = new AndroidSchedulerProvider_Factory();
  }
}
