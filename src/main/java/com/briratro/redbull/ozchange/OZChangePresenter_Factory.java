/*
 * Supplies OZChangePresenter objects. The factory keeps ten providers, and each get() resolves all
 * of them and passes the results, in a fixed order, to newInstance, which calls the presenter's
 * constructor. Because get() always constructs a new presenter, two presenters share a dependency
 * only when that dependency's provider returns the same object.
 */
package com.briratro.redbull.ozchange;

import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.ruleset.validation.ViolationHolderProcessor;
import com.briratro.redbull.ui.usecase.GetDialsUseCase;
import com.briratro.redbull.ui.usecase.OperatingZoneEventUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OZChangePresenter_Factory implements Factory<OZChangePresenter> {
  /**
   * The screen state holder provider; OZChangeScreenStateHolder_Factory below builds a new holder
   * on each get().
   */
  private final Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider;

  private final Provider<ViolationHolderProcessor> violationHolderProcessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<GetDialsUseCase> getDialsUseCaseProvider;

  private final Provider<OperatingZoneEventUseCase> operatingZoneEventUseCaseProvider;

  private final Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

  private final Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

  /**
   * Its name does not say what it holds: it provides a CoroutineContextProvider, which is passed
   * to the presenter as the context argument.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ActiveVehicle> activeVehicleProvider;

  /**
   * Only assigns the ten providers; none is called here, so building the factory resolves nothing.
   */
  public OZChangePresenter_Factory(
      Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider,
      Provider<ViolationHolderProcessor> violationHolderProcessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<GetDialsUseCase> getDialsUseCaseProvider,
      Provider<OperatingZoneEventUseCase> operatingZoneEventUseCaseProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<CoroutineContextProvider> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    this.ozChangeScreenStateHolderProvider = ozChangeScreenStateHolderProvider;
    this.violationHolderProcessorProvider = violationHolderProcessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.getDialsUseCaseProvider = getDialsUseCaseProvider;
    this.operatingZoneEventUseCaseProvider = operatingZoneEventUseCaseProvider;
    this.userConfigurationDbAccessorProvider = userConfigurationDbAccessorProvider;
    this.regulationUtilsWrapperProvider = regulationUtilsWrapperProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.activeVehicleProvider = activeVehicleProvider;
  }

  @Override
  public OZChangePresenter get() {
    // The argument order must match the parameters of newInstance, which mirror the presenter's
    // constructor; the coroutine context and event bus come after the regulation wrapper and
    // before the active vehicle.
    return newInstance(ozChangeScreenStateHolderProvider.get(), violationHolderProcessorProvider.get(), activeDriversProvider.get(), getDialsUseCaseProvider.get(), operatingZoneEventUseCaseProvider.get(), userConfigurationDbAccessorProvider.get(), regulationUtilsWrapperProvider.get(), contextProvider.get(), eventBusProvider.get(), activeVehicleProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list; each call returns a
   * new factory, with no caching.
   */
  public static OZChangePresenter_Factory create(
      Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider,
      Provider<ViolationHolderProcessor> violationHolderProcessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<GetDialsUseCase> getDialsUseCaseProvider,
      Provider<OperatingZoneEventUseCase> operatingZoneEventUseCaseProvider,
      Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider,
      Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider,
      Provider<CoroutineContextProvider> contextProvider, Provider<EventBus> eventBusProvider,
      Provider<ActiveVehicle> activeVehicleProvider) {
    return new OZChangePresenter_Factory(ozChangeScreenStateHolderProvider, violationHolderProcessorProvider, activeDriversProvider, getDialsUseCaseProvider, operatingZoneEventUseCaseProvider, userConfigurationDbAccessorProvider, regulationUtilsWrapperProvider, contextProvider, eventBusProvider, activeVehicleProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without going through any provider;
   * each call yields a distinct OZChangePresenter.
   */
  public static OZChangePresenter newInstance(OZChangeScreenStateHolder ozChangeScreenStateHolder,
      ViolationHolderProcessor violationHolderProcessor, ActiveDrivers activeDrivers,
      GetDialsUseCase getDialsUseCase, OperatingZoneEventUseCase operatingZoneEventUseCase,
      UserConfigurationDbAccessor userConfigurationDbAccessor,
      RegulationUtilsWrapper regulationUtilsWrapper, CoroutineContextProvider context,
      EventBus eventBus, ActiveVehicle activeVehicle) {
    // The values are passed straight through in the order they arrived, with no checks or
    // conversion.
    return new OZChangePresenter(ozChangeScreenStateHolder, violationHolderProcessor, activeDrivers, getDialsUseCase, operatingZoneEventUseCase, userConfigurationDbAccessor, regulationUtilsWrapper, context, eventBus, activeVehicle);
  }
}
