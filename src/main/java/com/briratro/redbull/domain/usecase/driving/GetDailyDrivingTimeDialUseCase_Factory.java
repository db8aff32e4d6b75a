/*
 * Builds a GetDailyDrivingTimeDialUseCase from an RTEStore. The store is fetched from its provider
 * only inside get(), and a new use case is returned on every call.
 * GetDrivingTimeRemainingUseCase_Factory takes this use case as the first of its four
 * dependencies.
 */
package com.briratro.redbull.domain.usecase.driving;

import com.briratro.redbull.eventbus.RTEStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class GetDailyDrivingTimeDialUseCase_Factory
    implements Factory<GetDailyDrivingTimeDialUseCase> {
  private final Provider<RTEStore> rteStoreProvider;

  public GetDailyDrivingTimeDialUseCase_Factory(Provider<RTEStore> rteStoreProvider) {
    this.rteStoreProvider = rteStoreProvider;
  }

  @Override
  public GetDailyDrivingTimeDialUseCase get() {
    return newInstance(rteStoreProvider.get());
  }

  public static GetDailyDrivingTimeDialUseCase_Factory create(
      Provider<RTEStore> rteStoreProvider) {
    return new GetDailyDrivingTimeDialUseCase_Factory(rteStoreProvider);
  }

  public static GetDailyDrivingTimeDialUseCase newInstance(RTEStore rteStore) {
    return new GetDailyDrivingTimeDialUseCase(rteStore);
  }
}
