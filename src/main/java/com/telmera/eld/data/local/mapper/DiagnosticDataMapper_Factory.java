/*
 * Provides DiagnosticDataMapper instances for Dagger. create() hands out one shared factory, and
 * each get() builds a new mapper.
 */
package com.telmera.eld.data.local.mapper;

import dagger.internal.Factory;

public final class DiagnosticDataMapper_Factory implements Factory<DiagnosticDataMapper> {
  @Override
  public DiagnosticDataMapper get() {
    return newInstance();
  }

  public static DiagnosticDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiagnosticDataMapper newInstance() {
    return new DiagnosticDataMapper();
  }

  /**
   * The JVM initialises this holder, and so its INSTANCE, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DiagnosticDataMapper_Factory INSTANCE = new DiagnosticDataMapper_Factory();
  }
}
