/*
 * Produces MakeResolvedUnidentifiedMilesAlertsUseCase objects whose only dependency is an Android
 * Context. The provider stored by create or the constructor is queried once per get, which builds
 * a new use case through newInstance. newInstance can also be called directly with a Context
 * already in hand.
 */
package com.briratro.redbull.unidentifiedmiles;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeResolvedUnidentifiedMilesAlertsUseCase_Factory implements Factory<MakeResolvedUnidentifiedMilesAlertsUseCase> {
  private final Provider<Context> contextProvider;

  public MakeResolvedUnidentifiedMilesAlertsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MakeResolvedUnidentifiedMilesAlertsUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static MakeResolvedUnidentifiedMilesAlertsUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new MakeResolvedUnidentifiedMilesAlertsUseCase_Factory(contextProvider);
  }

  public static MakeResolvedUnidentifiedMilesAlertsUseCase newInstance(Context context) {
    return new MakeResolvedUnidentifiedMilesAlertsUseCase(context);
  }
}
