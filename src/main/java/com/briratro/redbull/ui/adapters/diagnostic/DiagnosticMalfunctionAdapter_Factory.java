/*
 * Provides DiagnosticMalfunctionAdapter objects, each built with no arguments, through a single
 * factory that all callers share.
 */
package com.briratro.redbull.ui.adapters.diagnostic;

import dagger.internal.Factory;

public final class DiagnosticMalfunctionAdapter_Factory implements Factory<DiagnosticMalfunctionAdapter> {
  @Override
  public DiagnosticMalfunctionAdapter get() {
    return newInstance();
  }

  public static DiagnosticMalfunctionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiagnosticMalfunctionAdapter newInstance() {
    return new DiagnosticMalfunctionAdapter();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE on the first create() call, exactly once, even across
   * threads.
   */
  private static final class InstanceHolder {
    private static final DiagnosticMalfunctionAdapter_Factory INSTANCE = new DiagnosticMalfunctionAdapter_Factory();
  }
}
