/*
 * Dagger factory that returns a new MalfunctionEventsFragment from each get() through the
 * no-argument constructor, with no fields injected. create() always returns the single factory
 * held by InstanceHolder.
 */
package com.telmera.eld.app.debugviews;

import dagger.internal.Factory;

public final class MalfunctionEventsFragment_Factory implements Factory<MalfunctionEventsFragment> {
  @Override
  public MalfunctionEventsFragment get() {
    return newInstance();
  }

  public static MalfunctionEventsFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MalfunctionEventsFragment newInstance() {
    return new MalfunctionEventsFragment();
  }

  private static final class InstanceHolder {
    private static final MalfunctionEventsFragment_Factory INSTANCE = new MalfunctionEventsFragment_Factory();
  }
}
