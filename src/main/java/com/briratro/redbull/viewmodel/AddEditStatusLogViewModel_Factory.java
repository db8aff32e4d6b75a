/*
 * Lets Dagger build AddEditStatusLogViewModel on demand from fifteen dependencies. The factory
 * keeps one provider per constructor parameter and resolves none of them until get() runs. get()
 * then queries all fifteen in declaration order and passes the results to newInstance, which calls
 * the view model constructor. create mirrors the public constructor as a static method, and
 * newInstance serves callers that already hold every dependency. The class keeps no state beyond
 * the providers, so one factory can produce any number of view models.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.di.ResourceHelper;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.status.CycleResetValidationUseCase;
import com.briratro.redbull.status.usecase.BuildManuallyAddedStatusChangeUseCase;
import com.briratro.redbull.status.usecase.ManualAddStatusUseCase;
import com.briratro.redbull.status.usecase.ManualEditStatusUseCase;
import com.briratro.redbull.status.usecase.editing.StatusEditRegulationEvaluationUseCase;
import com.briratro.redbull.ui.usecase.statuslog.BuildStatusChangeEditableItemsUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.StatusLogUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddEditStatusLogViewModel_Factory implements Factory<AddEditStatusLogViewModel> {
  // The fields hold only providers, so building the factory instantiates nothing. Each get() asks
  // every provider again, so a new view model receives whatever instances the providers return at
  // that moment.
  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

  private final Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider;

  private final Provider<BuildStatusChangeEditableItemsUseCase> buildStatusChangeEditableItemsUseCaseProvider;

  private final Provider<ManualAddStatusUseCase> manualAddStatusUseCaseProvider;

  private final Provider<ManualEditStatusUseCase> manualEditStatusUseCaseProvider;

  private final Provider<StatusEditRegulationEvaluationUseCase> statusEditRegulationEvaluationUseCaseProvider;

  private final Provider<CycleResetValidationUseCase> cycleResetValidationUseCaseProvider;

  // Each view model gets the LatestStatusCache that this provider returns at get() time; whether
  // several view models see the same cache depends on the provider, not on this factory.
  private final Provider<LatestStatusCache> latestStatusCacheProvider;

  private final Provider<BuildManuallyAddedStatusChangeUseCase> buildManuallyAddedStatusChangeUseCaseProvider;

  private final Provider<StatusLogUtils> statusLogUtilsProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  // Holds RegulationUtilsWrapper values that reach the view model as its regulationUtils argument;
  // the field name differs from the type, but the wiring is positional, not by name.
  private final Provider<RegulationUtilsWrapper> regulationUtilsProvider;

  // Supplies a CoroutineContextProvider object, which is the last constructor argument.
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  // Stores all fifteen providers exactly as received; none are checked here, so a null one
  // surfaces as an exception only when get() calls it.
  public AddEditStatusLogViewModel_Factory(Provider<ResourceHelper> resourceHelperProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider,
      Provider<BuildStatusChangeEditableItemsUseCase> buildStatusChangeEditableItemsUseCaseProvider,
      Provider<ManualAddStatusUseCase> manualAddStatusUseCaseProvider,
      Provider<ManualEditStatusUseCase> manualEditStatusUseCaseProvider,
      Provider<StatusEditRegulationEvaluationUseCase> statusEditRegulationEvaluationUseCaseProvider,
      Provider<CycleResetValidationUseCase> cycleResetValidationUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<BuildManuallyAddedStatusChangeUseCase> buildManuallyAddedStatusChangeUseCaseProvider,
      Provider<StatusLogUtils> statusLogUtilsProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.timezoneDbAccessorProvider = timezoneDbAccessorProvider;
    this.getHosLogDataUseCaseProvider = getHosLogDataUseCaseProvider;
    this.buildStatusChangeEditableItemsUseCaseProvider = buildStatusChangeEditableItemsUseCaseProvider;
    this.manualAddStatusUseCaseProvider = manualAddStatusUseCaseProvider;
    this.manualEditStatusUseCaseProvider = manualEditStatusUseCaseProvider;
    this.statusEditRegulationEvaluationUseCaseProvider = statusEditRegulationEvaluationUseCaseProvider;
    this.cycleResetValidationUseCaseProvider = cycleResetValidationUseCaseProvider;
    this.latestStatusCacheProvider = latestStatusCacheProvider;
    this.buildManuallyAddedStatusChangeUseCaseProvider = buildManuallyAddedStatusChangeUseCaseProvider;
    this.statusLogUtilsProvider = statusLogUtilsProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.regulationUtilsProvider = regulationUtilsProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AddEditStatusLogViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the remaining ones
    // from being queried and no view model is returned. Keeping this order matched to newInstance
    // is what lines up, for example, the sixth provider, manualAddStatusUseCaseProvider, with the
    // sixth parameter.
    return newInstance(resourceHelperProvider.get(), activeDriversProvider.get(), timezoneDbAccessorProvider.get(), getHosLogDataUseCaseProvider.get(), buildStatusChangeEditableItemsUseCaseProvider.get(), manualAddStatusUseCaseProvider.get(), manualEditStatusUseCaseProvider.get(), statusEditRegulationEvaluationUseCaseProvider.get(), cycleResetValidationUseCaseProvider.get(), latestStatusCacheProvider.get(), buildManuallyAddedStatusChangeUseCaseProvider.get(), statusLogUtilsProvider.get(), logbookPreferencesProvider.get(), regulationUtilsProvider.get(), coroutineContextProvider.get());
  }

  // Static twin of the constructor, with the same fifteen parameters in the same order, forwarded
  // unchanged.
  public static AddEditStatusLogViewModel_Factory create(
      Provider<ResourceHelper> resourceHelperProvider, Provider<ActiveDrivers> activeDriversProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<GetHosLogDataUseCase> getHosLogDataUseCaseProvider,
      Provider<BuildStatusChangeEditableItemsUseCase> buildStatusChangeEditableItemsUseCaseProvider,
      Provider<ManualAddStatusUseCase> manualAddStatusUseCaseProvider,
      Provider<ManualEditStatusUseCase> manualEditStatusUseCaseProvider,
      Provider<StatusEditRegulationEvaluationUseCase> statusEditRegulationEvaluationUseCaseProvider,
      Provider<CycleResetValidationUseCase> cycleResetValidationUseCaseProvider,
      Provider<LatestStatusCache> latestStatusCacheProvider,
      Provider<BuildManuallyAddedStatusChangeUseCase> buildManuallyAddedStatusChangeUseCaseProvider,
      Provider<StatusLogUtils> statusLogUtilsProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new AddEditStatusLogViewModel_Factory(resourceHelperProvider, activeDriversProvider, timezoneDbAccessorProvider, getHosLogDataUseCaseProvider, buildStatusChangeEditableItemsUseCaseProvider, manualAddStatusUseCaseProvider, manualEditStatusUseCaseProvider, statusEditRegulationEvaluationUseCaseProvider, cycleResetValidationUseCaseProvider, latestStatusCacheProvider, buildManuallyAddedStatusChangeUseCaseProvider, statusLogUtilsProvider, logbookPreferencesProvider, regulationUtilsProvider, coroutineContextProvider);
  }

  // Builds a new AddEditStatusLogViewModel on each call by passing all fifteen dependencies
  // straight to its constructor, from resourceHelper first to coroutineContextProvider last. This
  // is the only place the factory touches that constructor, so a change to its parameters must be
  // mirrored here, in get() and in the provider fields.
  public static AddEditStatusLogViewModel newInstance(ResourceHelper resourceHelper,
      ActiveDrivers activeDrivers, TimezoneDbAccessor timezoneDbAccessor,
      GetHosLogDataUseCase getHosLogDataUseCase,
      BuildStatusChangeEditableItemsUseCase buildStatusChangeEditableItemsUseCase,
      ManualAddStatusUseCase manualAddStatusUseCase,
      ManualEditStatusUseCase manualEditStatusUseCase,
      StatusEditRegulationEvaluationUseCase statusEditRegulationEvaluationUseCase,
      CycleResetValidationUseCase cycleResetValidationUseCase,
      LatestStatusCache latestStatusCache,
      BuildManuallyAddedStatusChangeUseCase buildManuallyAddedStatusChangeUseCase,
      StatusLogUtils statusLogUtils, LogbookPreferences logbookPreferences,
      RegulationUtilsWrapper regulationUtils, CoroutineContextProvider coroutineContextProvider) {
    return new AddEditStatusLogViewModel(resourceHelper, activeDrivers, timezoneDbAccessor, getHosLogDataUseCase, buildStatusChangeEditableItemsUseCase, manualAddStatusUseCase, manualEditStatusUseCase, statusEditRegulationEvaluationUseCase, cycleResetValidationUseCase, latestStatusCache, buildManuallyAddedStatusChangeUseCase, statusLogUtils, logbookPreferences, regulationUtils, coroutineContextProvider);
  }
}
