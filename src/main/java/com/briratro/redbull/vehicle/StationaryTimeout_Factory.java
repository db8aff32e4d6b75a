/*
 * Dagger factory whose get() builds a new StationaryTimeout on each call, while create() hands out
 * one shared factory held in a lazily loaded holder class.
 */
package com.briratro.redbull.vehicle;

import dagger.internal.Factory;

public final class StationaryTimeout_Factory implements Factory<StationaryTimeout> {
  @Override
  public StationaryTimeout get() {
    return newInstance();
  }

  public static StationaryTimeout_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StationaryTimeout newInstance() {
    return new StationaryTimeout();
  }

  private static final class InstanceHolder {
    private static final StationaryTimeout_Factory INSTANCE = new StationaryTimeout_Factory();
  }
}
