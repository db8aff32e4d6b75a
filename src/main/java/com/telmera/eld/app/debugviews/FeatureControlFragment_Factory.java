/*
 * Dagger factory that creates a new FeatureControlFragment on every get() using the no-argument
 * constructor. create() returns the same factory each time, held in a holder class that is
 * initialised on first use.
 */
package com.telmera.eld.app.debugviews;

import dagger.internal.Factory;

public final class FeatureControlFragment_Factory implements Factory<FeatureControlFragment> {
  @Override
  public FeatureControlFragment get() {
    return newInstance();
  }

  public static FeatureControlFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureControlFragment newInstance() {
    return new FeatureControlFragment();
  }

  private static final class InstanceHolder {
    private static final FeatureControlFragment_Factory INSTANCE = new FeatureControlFragment_Factory();
  }
}
