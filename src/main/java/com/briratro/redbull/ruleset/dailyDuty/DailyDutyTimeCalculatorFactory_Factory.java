/*
 * Dagger factory that keeps a Provider of TimeProvider and builds a new
 * DailyDutyTimeCalculatorFactory on each get(), resolving the provider again every time.
 */
package com.briratro.redbull.ruleset.dailyDuty;

import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyDutyTimeCalculatorFactory_Factory implements Factory<DailyDutyTimeCalculatorFactory> {
  private final Provider<TimeProvider> timeProvider;

  public DailyDutyTimeCalculatorFactory_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public DailyDutyTimeCalculatorFactory get() {
    // The provider is resolved here rather than in the constructor, so each product gets whatever
    // TimeProvider the provider returns at that call.
    return newInstance(timeProvider.get());
  }

  public static DailyDutyTimeCalculatorFactory_Factory create(Provider<TimeProvider> timeProvider) {
    return new DailyDutyTimeCalculatorFactory_Factory(timeProvider);
  }

  public static DailyDutyTimeCalculatorFactory newInstance(TimeProvider timeProvider) {
    return new DailyDutyTimeCalculatorFactory(timeProvider);
  }
}
