/*
 * Dagger Factory that builds a new LogoutFragment on every get(), while create hands back one
 * shared factory instance.
 */
package com.briratro.redbull.ui.fragments;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutFragment_Factory implements Factory<LogoutFragment> {
  @Override
  public LogoutFragment get() {
    return newInstance();
  }

  public static LogoutFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutFragment newInstance() {
    return new LogoutFragment();
  }

  // Holder class: the JVM creates the shared factory once, when create first touches it.
  private static final class InstanceHolder {
    private static final LogoutFragment_Factory INSTANCE = new LogoutFragment_Factory();
  }
}
