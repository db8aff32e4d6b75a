/*
 * Supplies StatusEditRegulationEvaluationUseCase for Dagger from three Providers: an Android
 * Context, a RegulationUtilsWrapper and the ActiveVehicle.
 */
package com.briratro.redbull.status.usecase.editing;

import android.content.Context;

import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusEditRegulationEvaluationUseCase_Factory
    implements Factory<StatusEditRegulationEvaluationUseCase> {
  /**
   * The three providers are stored unresolved, so their dependencies are fetched only when get
   * runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  public StatusEditRegulationEvaluationUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    this.contextProvider = contextProvider;
    this.regulationUtilsWrapperProvider = regulationUtilsWrapperProvider;
    this.activeVehicleProvider = activeVehicleProvider;
  }

  @Override
  public StatusEditRegulationEvaluationUseCase get() {
    // Resolves all three providers on each call, in constructor argument order, and builds a new
    // use case; nothing is cached between calls.
    return newInstance(contextProvider.get(), regulationUtilsWrapperProvider.get(), activeVehicleProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument factories above, which hand out one
   * shared instance.
   */
  public static StatusEditRegulationEvaluationUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    return new StatusEditRegulationEvaluationUseCase_Factory(contextProvider, regulationUtilsWrapperProvider, activeVehicleProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without any
   * providers.
   */
  public static StatusEditRegulationEvaluationUseCase newInstance(Context context,
      RegulationUtilsWrapper regulationUtilsWrapper, ActiveVehicle activeVehicle) {
    return new StatusEditRegulationEvaluationUseCase(context, regulationUtilsWrapper, activeVehicle);
  }
}
