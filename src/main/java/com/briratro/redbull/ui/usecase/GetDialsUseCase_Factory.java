/*
 * Builds GetDialsUseCase objects for injection from four providers: an Android Context, the active
 * drivers, the authorized state and a regulation utilities wrapper. The injector calls create once
 * to hold the providers, then calls get for each instance. get draws one value from every
 * provider, and newInstance hands them to the constructor. Nothing is cached, so the providers
 * alone decide whether instances share any of the four inputs.
 */
package com.briratro.redbull.ui.usecase;

import android.content.Context;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.status.AuthorizedState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDialsUseCase_Factory implements Factory<GetDialsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<AuthorizedState> authorizedStateProvider;

  private final Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

  public GetDialsUseCase_Factory(Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider) {
    this.contextProvider = contextProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.authorizedStateProvider = authorizedStateProvider;
    this.regulationUtilsWrapperProvider = regulationUtilsWrapperProvider;
  }

  @Override
  public GetDialsUseCase get() {
    // Arguments are evaluated left to right, so the Context is fetched before the drivers, the
    // state and the wrapper. A provider that throws stops construction at that point, and the
    // providers after it are never called.
    return newInstance(contextProvider.get(), activeDriversProvider.get(), authorizedStateProvider.get(), regulationUtilsWrapperProvider.get());
  }

  public static GetDialsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<AuthorizedState> authorizedStateProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider) {
    return new GetDialsUseCase_Factory(contextProvider, activeDriversProvider, authorizedStateProvider, regulationUtilsWrapperProvider);
  }

  public static GetDialsUseCase newInstance(Context context, ActiveDrivers activeDrivers,
      AuthorizedState authorizedState, RegulationUtilsWrapper regulationUtilsWrapper) {
    return new GetDialsUseCase(context, activeDrivers, authorizedState, regulationUtilsWrapper);
  }
}
