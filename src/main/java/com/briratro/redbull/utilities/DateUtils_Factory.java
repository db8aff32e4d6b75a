/*
 * Dagger factory for DateUtils: one shared factory instance, held in a lazily loaded holder class,
 * returns a new DateUtils on each get().
 */
package com.briratro.redbull.utilities;

import dagger.internal.Factory;

public final class DateUtils_Factory implements Factory<DateUtils> {
  @Override
  public DateUtils get() {
    return newInstance();
  }

  public static DateUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateUtils newInstance() {
    return new DateUtils();
  }

  private static final class InstanceHolder {
    private static final DateUtils_Factory INSTANCE = new DateUtils_Factory();
  }
}
