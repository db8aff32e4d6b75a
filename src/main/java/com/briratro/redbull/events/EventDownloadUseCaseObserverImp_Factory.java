/*
 * Builds EventDownloadUseCaseObserverImp objects for Dagger's Factory contract. It needs no
 * dependencies, so one factory instance is shared, while get constructs a new object on each call.
 */
package com.briratro.redbull.events;

import dagger.internal.Factory;

public final class EventDownloadUseCaseObserverImp_Factory implements Factory<EventDownloadUseCaseObserverImp> {
  @Override
  public EventDownloadUseCaseObserverImp get() {
    return newInstance();
  }

  public static EventDownloadUseCaseObserverImp_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventDownloadUseCaseObserverImp newInstance() {
    return new EventDownloadUseCaseObserverImp();
  }

  /**
   * The JVM runs this holder's initializer only when create first reads INSTANCE, so the single
   * factory is built lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final EventDownloadUseCaseObserverImp_Factory INSTANCE = new EventDownloadUseCaseObserverImp_Factory();
  }
}
