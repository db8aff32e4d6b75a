/*
 * Dagger factory for EnvironmentController: one shared factory instance, created lazily by the
 * holder class, returns a new EnvironmentController on each get().
 */
package com.briratro.redbull.utilities;

import dagger.internal.Factory;

public final class EnvironmentController_Factory implements Factory<EnvironmentController> {
  @Override
  public EnvironmentController get() {
    return newInstance();
  }

  public static EnvironmentController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentController newInstance() {
    return new EnvironmentController();
  }

  private static final class InstanceHolder {
    private static final EnvironmentController_Factory INSTANCE = new EnvironmentController_Factory();
  }
}
