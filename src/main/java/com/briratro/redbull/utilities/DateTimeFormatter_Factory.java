/*
 * Produces this package's own DateTimeFormatter, which needs no dependencies. create() returns one
 * lazily created shared factory, and each get() returns a new formatter.
 */
package com.briratro.redbull.utilities;

import dagger.internal.Factory;

public final class DateTimeFormatter_Factory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return newInstance();
  }

  public static DateTimeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeFormatter newInstance() {
    return new DateTimeFormatter();
  }

  private static final class InstanceHolder {
    private static final DateTimeFormatter_Factory INSTANCE = new DateTimeFormatter_Factory();
  }
}
