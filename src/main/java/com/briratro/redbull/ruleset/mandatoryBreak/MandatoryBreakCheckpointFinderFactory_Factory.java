/*
 * Supplies MandatoryBreakCheckpointFinderFactory objects through Dagger's Factory interface. get()
 * and newInstance() each build a fresh, argument-free instance, and create() always returns the
 * single factory object kept in the nested holder class.
 */
package com.briratro.redbull.ruleset.mandatoryBreak;

import dagger.internal.Factory;

public final class MandatoryBreakCheckpointFinderFactory_Factory implements Factory<MandatoryBreakCheckpointFinderFactory> {
  @Override
  public MandatoryBreakCheckpointFinderFactory get() {
    return newInstance();
  }

  public static MandatoryBreakCheckpointFinderFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MandatoryBreakCheckpointFinderFactory newInstance() {
    return new MandatoryBreakCheckpointFinderFactory();
  }

  private static final class InstanceHolder {
    private static final MandatoryBreakCheckpointFinderFactory_Factory INSTANCE = new MandatoryBreakCheckpointFinderFactory_Factory();
  }
}
