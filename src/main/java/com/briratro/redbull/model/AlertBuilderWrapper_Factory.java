package com.briratro.redbull.model;

import dagger.internal.Factory;

public final class AlertBuilderWrapper_Factory implements Factory<AlertBuilderWrapper> {
  @Override
  public AlertBuilderWrapper get() {
    return newInstance();
  }

  public static AlertBuilderWrapper_Factory create() {
    // One shared stateless factory, while each get() still returns a new AlertBuilderWrapper.
    return InstanceHolder.INSTANCE;
  }

  public static AlertBuilderWrapper newInstance() {
    return new AlertBuilderWrapper();
  }

  private static final class InstanceHolder {
    private static final AlertBuilderWrapper_Factory INSTANCE = new AlertBuilderWrapper_Factory();
  }
}
