/*
 * Builds a GetMandatoryBreakTimeDialUseCase from an RTEStore. The store provider is consulted on
 * each get() and a new use case is returned each time, while newInstance wraps a store supplied
 * directly. GetDrivingTimeRemainingUseCase takes this use case as its fourth dependency.
 */
package com.briratro.redbull.domain.usecase.driving;

import com.briratro.redbull.eventbus.RTEStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class GetMandatoryBreakTimeDialUseCase_Factory
    implements Factory<GetMandatoryBreakTimeDialUseCase> {
  private final Provider<RTEStore> rteStoreProvider;

  public GetMandatoryBreakTimeDialUseCase_Factory(Provider<RTEStore> rteStoreProvider) {
    this.rteStoreProvider = rteStoreProvider;
  }

  @Override
  public GetMandatoryBreakTimeDialUseCase get() {
    return newInstance(rteStoreProvider.get());
  }

  public static GetMandatoryBreakTimeDialUseCase_Factory create(
      Provider<RTEStore> rteStoreProvider) {
    return new GetMandatoryBreakTimeDialUseCase_Factory(rteStoreProvider);
  }

  public static GetMandatoryBreakTimeDialUseCase newInstance(RTEStore rteStore) {
    return new GetMandatoryBreakTimeDialUseCase(rteStore);
  }
}
