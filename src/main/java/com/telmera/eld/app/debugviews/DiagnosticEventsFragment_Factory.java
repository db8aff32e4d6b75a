/*
 * Dagger factory that returns a new DiagnosticEventsFragment from each get() call. The factory
 * itself is single, created once inside InstanceHolder when create() first reads it.
 */
package com.telmera.eld.app.debugviews;

import dagger.internal.Factory;

public final class DiagnosticEventsFragment_Factory implements Factory<DiagnosticEventsFragment> {
  @Override
  public DiagnosticEventsFragment get() {
    return newInstance();
  }

  public static DiagnosticEventsFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiagnosticEventsFragment newInstance() {
    return new DiagnosticEventsFragment();
  }

  private static final class InstanceHolder {
    private static final DiagnosticEventsFragment_Factory INSTANCE = new DiagnosticEventsFragment_Factory();
  }
}
