/*
 * Builds ManageStatusLogUseCase objects for Dagger by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. create and the constructor
 * just store the seven providers. get pulls one value from each provider and passes them to
 * newInstance, which calls the use case constructor directly. Callers that already hold resolved
 * dependencies can call newInstance themselves and skip the providers. The argument order in get,
 * newInstance and the constructor call must stay aligned; all seven types differ, so a reordering
 * fails to compile instead of mixing dependencies.
 */
package com.briratro.redbull.ui.usecase.statuslog;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.di.ResourceHelper;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.status.CycleResetValidationUseCase;
import com.briratro.redbull.status.usecase.BuildManuallyAddedStatusChangeUseCase;
import com.briratro.redbull.status.usecase.editing.StatusEditRegulationEvaluationUseCase;
import com.briratro.redbull.utilities.StatusLogUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageStatusLogUseCase_Factory implements Factory<ManageStatusLogUseCase> {
  /**
   * The provider fields hold no dependency values themselves and are asked again on every get(),
   * so whether a dependency is shared or new each time depends on how its provider is bound, not
   * on this class.
   */
  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<RegulationUtilsWrapper> regulationUtilsProvider;

  private final Provider<StatusEditRegulationEvaluationUseCase> statusEditRegulationEvaluationUseCaseProvider;

  private final Provider<CycleResetValidationUseCase> cycleResetValidationUseCaseProvider;

  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<BuildManuallyAddedStatusChangeUseCase> buildManuallyAddedStatusChangeUseCaseProvider;

  private final Provider<StatusLogUtils> statusLogUtilsProvider;

  /**
   * No provider is called here, so building the factory creates none of the seven dependencies.
   */
  public ManageStatusLogUseCase_Factory(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsProvider,
      Provider<StatusEditRegulationEvaluationUseCase> statusEditRegulationEvaluationUseCaseProvider,
      Provider<CycleResetValidationUseCase> cycleResetValidationUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<BuildManuallyAddedStatusChangeUseCase> buildManuallyAddedStatusChangeUseCaseProvider,
      Provider<StatusLogUtils> statusLogUtilsProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.regulationUtilsProvider = regulationUtilsProvider;
    this.statusEditRegulationEvaluationUseCaseProvider = statusEditRegulationEvaluationUseCaseProvider;
    this.cycleResetValidationUseCaseProvider = cycleResetValidationUseCaseProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.buildManuallyAddedStatusChangeUseCaseProvider = buildManuallyAddedStatusChangeUseCaseProvider;
    this.statusLogUtilsProvider = statusLogUtilsProvider;
  }

  @Override
  public ManageStatusLogUseCase get() {
    // Resolves the providers in field order, one call each per get(), and the use case is built
    // with new, so every call returns a distinct ManageStatusLogUseCase.
    return newInstance(resourceHelperProvider.get(), regulationUtilsProvider.get(), statusEditRegulationEvaluationUseCaseProvider.get(), cycleResetValidationUseCaseProvider.get(), latestStatusCacheProvider.get(), buildManuallyAddedStatusChangeUseCaseProvider.get(), statusLogUtilsProvider.get());
  }

  /**
   * Static entry point that wraps the given providers exactly as the constructor does.
   */
  public static ManageStatusLogUseCase_Factory create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsProvider,
      Provider<StatusEditRegulationEvaluationUseCase> statusEditRegulationEvaluationUseCaseProvider,
      Provider<CycleResetValidationUseCase> cycleResetValidationUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<BuildManuallyAddedStatusChangeUseCase> buildManuallyAddedStatusChangeUseCaseProvider,
      Provider<StatusLogUtils> statusLogUtilsProvider) {
    return new ManageStatusLogUseCase_Factory(resourceHelperProvider, regulationUtilsProvider, statusEditRegulationEvaluationUseCaseProvider, cycleResetValidationUseCaseProvider, latestStatusCacheProvider, buildManuallyAddedStatusChangeUseCaseProvider, statusLogUtilsProvider);
  }

  /**
   * Takes already resolved dependencies and forwards them unchanged, in the same order as the
   * constructor parameters; a null argument is passed through as is.
   */
  public static ManageStatusLogUseCase newInstance(ResourceHelper resourceHelper,
      RegulationUtilsWrapper regulationUtils,
      StatusEditRegulationEvaluationUseCase statusEditRegulationEvaluationUseCase,
      CycleResetValidationUseCase cycleResetValidationUseCase,
      LatestStatusCache latestStatusCache,
      BuildManuallyAddedStatusChangeUseCase buildManuallyAddedStatusChangeUseCase,
      StatusLogUtils statusLogUtils) {
    return new ManageStatusLogUseCase(resourceHelper, regulationUtils, statusEditRegulationEvaluationUseCase, cycleResetValidationUseCase, latestStatusCache, buildManuallyAddedStatusChangeUseCase, statusLogUtils);
  }
}
