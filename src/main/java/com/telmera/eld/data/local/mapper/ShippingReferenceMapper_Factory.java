/*
 * Provides ShippingReferenceMapper instances for Dagger. create() returns one shared factory held
 * in a lazily initialised nested class, and each get() call builds a new mapper through
 * newInstance() with no arguments.
 */
package com.telmera.eld.data.local.mapper;

import dagger.internal.Factory;

public final class ShippingReferenceMapper_Factory implements Factory<ShippingReferenceMapper> {
  @Override
  public ShippingReferenceMapper get() {
    return newInstance();
  }

  public static ShippingReferenceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingReferenceMapper newInstance() {
    return new ShippingReferenceMapper();
  }

  private static final class InstanceHolder {
    private static final ShippingReferenceMapper_Factory INSTANCE = new ShippingReferenceMapper_Factory();
  }
}
