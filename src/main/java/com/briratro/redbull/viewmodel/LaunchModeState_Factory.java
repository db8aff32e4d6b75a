/*
 * Creates LaunchModeState objects with the no-argument constructor. create() hands out one shared
 * factory, but each get() or newInstance() call builds a new LaunchModeState.
 */
package com.briratro.redbull.viewmodel;

import dagger.internal.Factory;

public final class LaunchModeState_Factory implements Factory<LaunchModeState> {
  @Override
  public LaunchModeState get() {
    return newInstance();
  }

  public static LaunchModeState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchModeState newInstance() {
    return new LaunchModeState();
  }

  private static final class InstanceHolder {
    private static final LaunchModeState_Factory INSTANCE = new LaunchModeState_Factory();
  }
}
