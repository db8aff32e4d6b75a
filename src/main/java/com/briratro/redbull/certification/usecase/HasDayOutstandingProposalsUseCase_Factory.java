/*
 * Builds HasDayOutstandingProposalsUseCase objects for Dagger from two providers, one for alert
 * data and one for unidentified-miles data. The generated component calls create once to store the
 * providers. Each later get call pulls one value from both providers and passes them to
 * newInstance, which calls the constructor.
 */
package com.briratro.redbull.certification.usecase;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasDayOutstandingProposalsUseCase_Factory implements Factory<HasDayOutstandingProposalsUseCase> {
  private final Provider<AlertDbAccessor> alertDbAccessorProvider;

  private final Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider;

  public HasDayOutstandingProposalsUseCase_Factory(
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider) {
    this.alertDbAccessorProvider = alertDbAccessorProvider;
    this.unidentifiedMilesDbAccessorProvider = unidentifiedMilesDbAccessorProvider;
  }

  @Override
  public HasDayOutstandingProposalsUseCase get() {
    // Both providers are asked on every call, so whether the accessors are shared depends on how
    // they are bound, not on this factory.
    return newInstance(alertDbAccessorProvider.get(), unidentifiedMilesDbAccessorProvider.get());
  }

  public static HasDayOutstandingProposalsUseCase_Factory create(
      Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider) {
    return new HasDayOutstandingProposalsUseCase_Factory(
        alertDbAccessorProvider, unidentifiedMilesDbAccessorProvider);
  }

  public static HasDayOutstandingProposalsUseCase newInstance(
      AlertDbAccessor alertDbAccessor, UnidentifiedMilesDbAccessor unidentifiedMilesDbAccessor) {
    return new HasDayOutstandingProposalsUseCase(alertDbAccessor, unidentifiedMilesDbAccessor);
  }
}
