/*
 * Builds a GetDailyOnDutyTimeDialUseCase from an RTEStore. get() resolves the store provider each
 * time and wraps the result in a new use case, and newInstance does the same for a store already
 * in hand. This use case is the second dependency of GetDrivingTimeRemainingUseCase.
 */
package com.briratro.redbull.domain.usecase.driving;

import com.briratro.redbull.eventbus.RTEStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class GetDailyOnDutyTimeDialUseCase_Factory
    implements Factory<GetDailyOnDutyTimeDialUseCase> {
  private final Provider<RTEStore> rteStoreProvider;

  public GetDailyOnDutyTimeDialUseCase_Factory(Provider<RTEStore> rteStoreProvider) {
    this.rteStoreProvider = rteStoreProvider;
  }

  @Override
  public GetDailyOnDutyTimeDialUseCase get() {
    return newInstance(rteStoreProvider.get());
  }

  public static GetDailyOnDutyTimeDialUseCase_Factory create(
      Provider<RTEStore> rteStoreProvider) {
    return new GetDailyOnDutyTimeDialUseCase_Factory(rteStoreProvider);
  }

  public static GetDailyOnDutyTimeDialUseCase newInstance(RTEStore rteStore) {
    return new GetDailyOnDutyTimeDialUseCase(rteStore);
  }
}
