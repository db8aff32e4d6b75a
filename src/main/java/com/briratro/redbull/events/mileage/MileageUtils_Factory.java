/*
 * Produces MileageUtils instances. It has no dependencies, so create returns a single lazily
 * created factory, and each get builds a new object.
 */
package com.briratro.redbull.events.mileage;

import dagger.internal.Factory;

public final class MileageUtils_Factory implements Factory<MileageUtils> {
  @Override
  public MileageUtils get() {
    return newInstance();
  }

  public static MileageUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MileageUtils newInstance() {
    return new MileageUtils();
  }

  private static final class InstanceHolder {
    private static final MileageUtils_Factory INSTANCE = new MileageUtils_Factory();
  }
}
