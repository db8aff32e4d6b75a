/*
 * Builds a TrailerReferenceViewModel for Dagger: it stores three providers, and on each get it
 * pulls one value from each and passes them to the constructor through newInstance.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.VehicleHistoryUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrailerReferenceViewModel_Factory implements Factory<TrailerReferenceViewModel> {
  private final Provider<VehicleHistoryUseCase> vehicleHistoryUseCaseProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  public TrailerReferenceViewModel_Factory(
      Provider<VehicleHistoryUseCase> vehicleHistoryUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    this.vehicleHistoryUseCaseProvider = vehicleHistoryUseCaseProvider;
    this.contextProvider = contextProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
  }

  @Override
  public TrailerReferenceViewModel get() {
    // Builds a new view model on every call, while each provider decides whether the value it
    // returns is new or shared; the argument order matches newInstance and the constructor.
    return newInstance(vehicleHistoryUseCaseProvider.get(), contextProvider.get(), logbookPreferencesProvider.get());
  }

  public static TrailerReferenceViewModel_Factory create(
      Provider<VehicleHistoryUseCase> vehicleHistoryUseCaseProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider) {
    // Unlike the key factories, this returns a new factory on each call, wrapping the providers
    // passed in.
    return new TrailerReferenceViewModel_Factory(vehicleHistoryUseCaseProvider, contextProvider, logbookPreferencesProvider);
  }

  public static TrailerReferenceViewModel newInstance(VehicleHistoryUseCase vhuc,
      CoroutineContextProvider provider, LogbookPreferences logbookPreferences) {
    // Constructs the view model directly from dependencies that are already resolved, without
    // going through any provider.
    return new TrailerReferenceViewModel(vhuc, provider, logbookPreferences);
  }
}
