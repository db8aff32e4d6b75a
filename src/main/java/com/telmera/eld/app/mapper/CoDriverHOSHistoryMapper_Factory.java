/*
 * Supplies CoDriverHOSHistoryMapper objects through Dagger's Factory interface. create() returns
 * one shared factory, and every get() call builds a new mapper with its no-argument constructor.
 */
package com.telmera.eld.app.mapper;

import dagger.internal.Factory;

public final class CoDriverHOSHistoryMapper_Factory implements Factory<CoDriverHOSHistoryMapper> {
  @Override
  public CoDriverHOSHistoryMapper get() {
    return newInstance();
  }

  public static CoDriverHOSHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoDriverHOSHistoryMapper newInstance() {
    return new CoDriverHOSHistoryMapper();
  }

  private static final class InstanceHolder {
    private static final CoDriverHOSHistoryMapper_Factory INSTANCE = new CoDriverHOSHistoryMapper_Factory();
  }
}
