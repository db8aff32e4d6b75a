/*
 * Supplies MandatoryBreakTimeCalculatorFactory objects through Dagger's Factory interface, handing
 * each one a TimeProvider. get() pulls a TimeProvider from the stored Provider and passes it to
 * newInstance(). Unlike argument-free factories, create() builds a new factory object on every
 * call.
 */
package com.briratro.redbull.ruleset.mandatoryBreak;

import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MandatoryBreakTimeCalculatorFactory_Factory implements Factory<MandatoryBreakTimeCalculatorFactory> {
  private final Provider<TimeProvider> timeProvider;

  public MandatoryBreakTimeCalculatorFactory_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public MandatoryBreakTimeCalculatorFactory get() {
    // The TimeProvider is fetched on each get(), so whether two calculator factories share one
    // depends on how the Provider is bound.
    return newInstance(timeProvider.get());
  }

  public static MandatoryBreakTimeCalculatorFactory_Factory create(
      Provider<TimeProvider> timeProvider) {
    return new MandatoryBreakTimeCalculatorFactory_Factory(timeProvider);
  }

  public static MandatoryBreakTimeCalculatorFactory newInstance(TimeProvider timeProvider) {
    return new MandatoryBreakTimeCalculatorFactory(timeProvider);
  }
}
