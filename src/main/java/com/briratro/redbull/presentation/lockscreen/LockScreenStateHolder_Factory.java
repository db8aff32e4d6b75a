/*
 * Supplies LockScreenStateHolder instances for Dagger; the holder needs no dependencies, so each
 * get call simply constructs a new one.
 */
package com.briratro.redbull.presentation.lockscreen;

import dagger.internal.Factory;

public final class LockScreenStateHolder_Factory implements Factory<LockScreenStateHolder> {
  @Override
  public LockScreenStateHolder get() {
    return newInstance();
  }

  public static LockScreenStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockScreenStateHolder newInstance() {
    return new LockScreenStateHolder();
  }

  /**
   * Holds the one shared factory, which is created when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final LockScreenStateHolder_Factory INSTANCE = new LockScreenStateHolder_Factory();
  }
}
