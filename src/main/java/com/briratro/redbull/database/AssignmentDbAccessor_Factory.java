/*
 * Dagger factory for AssignmentDbAccessor: create hands out a single factory instance held by a
 * nested holder class, and each get call constructs a new accessor with no arguments.
 */
package com.briratro.redbull.database;

import dagger.internal.Factory;

public final class AssignmentDbAccessor_Factory implements Factory<AssignmentDbAccessor> {
  @Override
  public AssignmentDbAccessor get() {
    return newInstance();
  }

  public static AssignmentDbAccessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssignmentDbAccessor newInstance() {
    return new AssignmentDbAccessor();
  }

  private static final class InstanceHolder {
    private static final AssignmentDbAccessor_Factory INSTANCE = new AssignmentDbAccessor_Factory();
  }
}
