/*
 * Supplies ApiAdapter objects through one shared, stateless factory, and each get() builds a new
 * adapter.
 */
package com.briratro.redbull.ui.adapters;

import dagger.internal.Factory;

public final class ApiAdapter_Factory implements Factory<ApiAdapter> {
  @Override
  public ApiAdapter get() {
    return newInstance();
  }

  public static ApiAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiAdapter newInstance() {
    return new ApiAdapter();
  }

  /**
   * The JVM initializes this holder only on first use in create(), so the factory is built lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final ApiAdapter_Factory INSTANCE = new ApiAdapter_Factory();
  }
}
