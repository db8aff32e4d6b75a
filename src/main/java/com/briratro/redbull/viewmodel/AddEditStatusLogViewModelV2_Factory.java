/*
 * Lets Dagger build AddEditStatusLogViewModelV2 on demand. The factory stores ten providers, one
 * per constructor dependency, and resolves none of them until get() is called. get() then asks
 * each provider for its object in turn and forwards all ten to newInstance, which invokes the view
 * model constructor. create offers the same wiring as the constructor through a static method, and
 * newInstance can be called directly when the dependencies are already in hand.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.di.ResourceHelper;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.status.usecase.ManualAddStatusUseCase;
import com.briratro.redbull.status.usecase.ManualEditStatusUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetAvailableStatusUseCase;
import com.briratro.redbull.ui.usecase.statuslog.ManageStatusLogUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.UiUtilsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddEditStatusLogViewModelV2_Factory implements Factory<AddEditStatusLogViewModelV2> {
  // Only the providers are kept here, so building the factory creates none of the dependencies,
  // and each get() queries all of them again.
  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

  private final Provider<GetAvailableStatusUseCase> getAvailableStatusUseCaseProvider;

  private final Provider<ManualEditStatusUseCase> manualEditStatusUseCaseProvider;

  private final Provider<ManualAddStatusUseCase> manualAddStatusUseCaseProvider;

  private final Provider<UiUtilsWrapper> uiUtilsWrapperProvider;

  // Supplies a CoroutineContextProvider object; calling get() on this field yields that
  // dependency, not another Provider.
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<ManageStatusLogUseCase> manageStatusLogUseCaseProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  // Each argument is stored as given, with no null check, so a null provider only fails later when
  // get() dereferences it.
  public AddEditStatusLogViewModelV2_Factory(Provider<ResourceHelper> resourceHelperProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<GetAvailableStatusUseCase> getAvailableStatusUseCaseProvider,
      Provider<ManualEditStatusUseCase> manualEditStatusUseCaseProvider,
      Provider<ManualAddStatusUseCase> manualAddStatusUseCaseProvider,
      Provider<UiUtilsWrapper> uiUtilsWrapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ManageStatusLogUseCase> manageStatusLogUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.timezoneDbAccessorProvider = timezoneDbAccessorProvider;
    this.getAvailableStatusUseCaseProvider = getAvailableStatusUseCaseProvider;
    this.manualEditStatusUseCaseProvider = manualEditStatusUseCaseProvider;
    this.manualAddStatusUseCaseProvider = manualAddStatusUseCaseProvider;
    this.uiUtilsWrapperProvider = uiUtilsWrapperProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.manageStatusLogUseCaseProvider = manageStatusLogUseCaseProvider;
    this.activeVehicleProvider = activeVehicleProvider;
  }

  @Override
  public AddEditStatusLogViewModelV2 get() {
    // Java evaluates the ten provider calls left to right, so if one throws, the providers after
    // it are never asked and no view model is built; the order of these calls must stay aligned
    // with the newInstance parameters.
    return newInstance(resourceHelperProvider.get(), activeDriversProvider.get(), timezoneDbAccessorProvider.get(), getAvailableStatusUseCaseProvider.get(), manualEditStatusUseCaseProvider.get(), manualAddStatusUseCaseProvider.get(), uiUtilsWrapperProvider.get(), coroutineContextProvider.get(), manageStatusLogUseCaseProvider.get(), activeVehicleProvider.get());
  }

  // Same as the constructor; the parameter list must match it position for position, since each
  // value is passed straight through.
  public static AddEditStatusLogViewModelV2_Factory create(Provider<ResourceHelper> resourceHelperProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<TimezoneDbAccessor> timezoneDbAccessorProvider,
      Provider<GetAvailableStatusUseCase> getAvailableStatusUseCaseProvider,
      Provider<ManualEditStatusUseCase> manualEditStatusUseCaseProvider,
      Provider<ManualAddStatusUseCase> manualAddStatusUseCaseProvider,
      Provider<UiUtilsWrapper> uiUtilsWrapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<ManageStatusLogUseCase> manageStatusLogUseCaseProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    return new AddEditStatusLogViewModelV2_Factory(resourceHelperProvider, activeDriversProvider, timezoneDbAccessorProvider, getAvailableStatusUseCaseProvider, manualEditStatusUseCaseProvider, manualAddStatusUseCaseProvider, uiUtilsWrapperProvider, coroutineContextProvider, manageStatusLogUseCaseProvider, activeVehicleProvider);
  }

  // Creates a fresh view model on every call, passing resourceHelper through activeVehicle in the
  // order the view model constructor declares them.
  public static AddEditStatusLogViewModelV2 newInstance(ResourceHelper resourceHelper,
      ActiveDrivers activeDrivers, TimezoneDbAccessor timezoneDbAccessor,
      GetAvailableStatusUseCase getAvailableStatusUseCase,
      ManualEditStatusUseCase manualEditStatusUseCase,
      ManualAddStatusUseCase manualAddStatusUseCase, UiUtilsWrapper uiUtilsWrapper,
      CoroutineContextProvider coroutineContextProvider,
      ManageStatusLogUseCase manageStatusLogUseCase, ActiveVehicle activeVehicle) {
    return new AddEditStatusLogViewModelV2(resourceHelper, activeDrivers, timezoneDbAccessor, getAvailableStatusUseCase, manualEditStatusUseCase, manualAddStatusUseCase, uiUtilsWrapper, coroutineContextProvider, manageStatusLogUseCase, activeVehicle);
  }
}
