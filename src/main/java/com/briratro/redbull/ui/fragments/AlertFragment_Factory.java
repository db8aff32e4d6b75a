/*
 * Hands out plain AlertFragment objects that need nothing injected. create returns one shared
 * factory held in a nested class, which the JVM initializes only on its first use.
 */
package com.briratro.redbull.ui.fragments;

import dagger.internal.Factory;

public final class AlertFragment_Factory implements Factory<AlertFragment> {
  @Override
  public AlertFragment get() {
    return newInstance();
  }

  public static AlertFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertFragment newInstance() {
    return new AlertFragment();
  }

  private static final class InstanceHolder {
    private static final AlertFragment_Factory INSTANCE = new AlertFragment_Factory();
  }
}
