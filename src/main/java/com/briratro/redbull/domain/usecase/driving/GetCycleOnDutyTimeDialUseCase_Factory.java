/*
 * Builds a GetCycleOnDutyTimeDialUseCase from an RTEStore. get() asks the store provider for its
 * value on each call and returns a new use case, while newInstance wraps a store the caller
 * already has. GetDrivingTimeRemainingUseCase_Factory in this package takes one of these use cases
 * as a dependency.
 */
package com.briratro.redbull.domain.usecase.driving;

import com.briratro.redbull.eventbus.RTEStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class GetCycleOnDutyTimeDialUseCase_Factory
    implements Factory<GetCycleOnDutyTimeDialUseCase> {
  private final Provider<RTEStore> rteStoreProvider;

  public GetCycleOnDutyTimeDialUseCase_Factory(Provider<RTEStore> rteStoreProvider) {
    this.rteStoreProvider = rteStoreProvider;
  }

  @Override
  public GetCycleOnDutyTimeDialUseCase get() {
    return newInstance(rteStoreProvider.get());
  }

  public static GetCycleOnDutyTimeDialUseCase_Factory create(
      Provider<RTEStore> rteStoreProvider) {
    return new GetCycleOnDutyTimeDialUseCase_Factory(rteStoreProvider);
  }

  public static GetCycleOnDutyTimeDialUseCase newInstance(RTEStore rteStore) {
    return new GetCycleOnDutyTimeDialUseCase(rteStore);
  }
}
