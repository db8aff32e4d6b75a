/*
 * Supplies DialViewHolderBinder objects through Dagger's Factory interface. create() returns one
 * shared factory, made when InstanceHolder is first loaded, while get() builds a new binder on
 * each call.
 */
package com.briratro.redbull.ui.dashboard.holders;

import dagger.internal.Factory;

public final class DialViewHolderBinder_Factory implements Factory<DialViewHolderBinder> {
  @Override
  public DialViewHolderBinder get() {
    return newInstance();
  }

  public static DialViewHolderBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialViewHolderBinder newInstance() {
    return new DialViewHolderBinder();
  }

  private static final class InstanceHolder {
    private static final DialViewHolderBinder_Factory INSTANCE = new DialViewHolderBinder_Factory();
  }
}
