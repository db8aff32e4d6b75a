/*
 * Supplies UnidentifiedMilesUseCase objects from two providers, one for the unidentified miles
 * database accessor and one for a TimeProvider. get() resolves both at call time and passes the
 * accessor first. create() wraps the constructor, and newInstance() takes resolved dependencies in
 * that same order.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;
import com.briratro.redbull.utilities.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnidentifiedMilesUseCase_Factory
    implements Factory<UnidentifiedMilesUseCase> {
  private final Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider;

  /**
   * Named like the dependency, but holds a Provider of it, resolved on each get().
   */
  private final Provider<TimeProvider> timeProvider;

  public UnidentifiedMilesUseCase_Factory(
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider,
      Provider<TimeProvider> timeProvider) {
    this.unidentifiedMilesDbAccessorProvider = unidentifiedMilesDbAccessorProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public UnidentifiedMilesUseCase get() {
    // Makes a new use case on each call. The accessor must come before the time source to match
    // the constructor.
    return new UnidentifiedMilesUseCase(
        unidentifiedMilesDbAccessorProvider.get(),
        timeProvider.get());
  }

  public static UnidentifiedMilesUseCase_Factory create(
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider,
      Provider<TimeProvider> timeProvider) {
    return new UnidentifiedMilesUseCase_Factory(unidentifiedMilesDbAccessorProvider, timeProvider);
  }

  /** Proxies {@link UnidentifiedMilesUseCase#UnidentifiedMilesUseCase} */
  public static UnidentifiedMilesUseCase newInstance(
      UnidentifiedMilesDbAccessor unidentifiedMilesDbAccessor,
      TimeProvider timeProvider) {
    return new UnidentifiedMilesUseCase(unidentifiedMilesDbAccessor, timeProvider);
  }
}
