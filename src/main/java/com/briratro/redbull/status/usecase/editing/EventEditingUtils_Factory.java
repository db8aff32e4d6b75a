/*
 * Supplies EventEditingUtils for Dagger through one shared factory, held in a nested class so it
 * is created lazily the first time create is called.
 */
package com.briratro.redbull.status.usecase.editing;

import dagger.internal.Factory;

public final class EventEditingUtils_Factory implements Factory<EventEditingUtils> {
  @Override
  public EventEditingUtils get() {
    return newInstance();
  }

  public static EventEditingUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventEditingUtils newInstance() {
    return new EventEditingUtils();
  }

  private static final class InstanceHolder {
    private static final EventEditingUtils_Factory INSTANCE = new EventEditingUtils_Factory();
  }
}
