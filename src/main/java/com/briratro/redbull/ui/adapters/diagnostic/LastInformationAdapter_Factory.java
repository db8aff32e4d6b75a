/*
 * Provides new LastInformationAdapter objects on every get() call, through one factory instance
 * that all callers share.
 */
package com.briratro.redbull.ui.adapters.diagnostic;

import dagger.internal.Factory;

public final class LastInformationAdapter_Factory implements Factory<LastInformationAdapter> {
  @Override
  public LastInformationAdapter get() {
    return newInstance();
  }

  /**
   * Always returns the same holder instance, because the factory has no state of its own.
   */
  public static LastInformationAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastInformationAdapter newInstance() {
    return new LastInformationAdapter();
  }

  private static final class InstanceHolder {
    private static final LastInformationAdapter_Factory INSTANCE = new LastInformationAdapter_Factory();
  }
}
