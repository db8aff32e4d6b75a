/*
 * Builds GetAvailableStatusUseCase objects for Dagger from ActiveDrivers and ResourceHelper
 * providers. The constructor stores the providers unresolved, and every get() call resolves them
 * before newInstance calls the use case constructor. create is a static equivalent of the
 * constructor.
 */
package com.briratro.redbull.ui.usecase.statuslog;

import com.briratro.redbull.di.ResourceHelper;
import com.briratro.redbull.model.roles.ActiveDrivers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableStatusUseCase_Factory implements Factory<GetAvailableStatusUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  public GetAvailableStatusUseCase_Factory(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public GetAvailableStatusUseCase get() {
    // Both lookups repeat on each call, with activeDrivers first. Whether the same ActiveDrivers
    // or ResourceHelper object comes back each time depends on the providers passed in.
    return newInstance(activeDriversProvider.get(), resourceHelperProvider.get());
  }

  public static GetAvailableStatusUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new GetAvailableStatusUseCase_Factory(activeDriversProvider, resourceHelperProvider);
  }

  public static GetAvailableStatusUseCase newInstance(ActiveDrivers activeDrivers,
      ResourceHelper resourceHelper) {
    return new GetAvailableStatusUseCase(activeDrivers, resourceHelper);
  }
}
