/*
 * Supplies DebugController objects to Dagger; one shared stateless factory serves all requests,
 * while each get call builds a brand-new controller.
 */
package com.briratro.redbull.debugcontroller;

import dagger.internal.Factory;

public final class DebugController_Factory implements Factory<DebugController> {
  @Override
  public DebugController get() {
    return newInstance();
  }

  public static DebugController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugController newInstance() {
    return new DebugController();
  }

  /**
   * The JVM initializes this holder only on the first create call, so the shared factory is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final DebugController_Factory INSTANCE = new DebugController_Factory();
  }
}
