/*
 * Supplies PowerUpEventUtils objects for Dagger with no dependencies, so create() hands every
 * caller one shared factory while get() still builds a fresh object on each call.
 */
package com.briratro.redbull.utilities;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PowerUpEventUtils_Factory implements Factory<PowerUpEventUtils> {
  @Override
  public PowerUpEventUtils get() {
    return newInstance();
  }

  public static PowerUpEventUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PowerUpEventUtils newInstance() {
    return new PowerUpEventUtils();
  }

  // The JVM initializes this holder class, and so INSTANCE, on its first use.
  private static final class InstanceHolder {
    private static final PowerUpEventUtils_Factory INSTANCE = new PowerUpEventUtils_Factory();
  }
}
