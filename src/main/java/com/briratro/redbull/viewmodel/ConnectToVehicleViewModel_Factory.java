/*
 * Builds ConnectToVehicleViewModel instances for Dagger's dependency graph. The constructor, or
 * the static create, stores fourteen javax.inject providers, one for each view-model constructor
 * argument. Each get() call asks every provider for its value and passes the results to
 * newInstance, which calls the view-model constructor. newInstance can also be called on its own
 * with values already in hand, and then no provider is involved. The factory holds no state
 * besides the final provider fields. Whether repeated get() calls share dependencies or receive
 * fresh ones depends only on those providers.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.BaseApplication;
import com.briratro.redbull.bluetooth.common.GetDefaultVTUConnectionTypeUseCase;
import com.briratro.redbull.bluetooth.common.VTUConnectionTypePreferenceHolder;
import com.briratro.redbull.events.EventDownloadUseCaseObserver;
import com.briratro.redbull.events.usecase.EventDownloadUseCase;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.ozchange.OZChangeScreenStateHolder;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * It implements Dagger's Factory, which marks a provider as unscoped. Nothing here caches the
 * result, so every get() returns a new ConnectToVehicleViewModel.
 */
public final class ConnectToVehicleViewModel_Factory implements Factory<ConnectToVehicleViewModel> {
  /**
   * There is one provider field for each constructor argument, declared in the same order as the
   * view-model constructor's parameters. They are set once, so the factory can serve any number of
   * get() calls.
   */
  private final Provider<BaseApplication> applicationProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<GetDefaultVTUConnectionTypeUseCase> getDefaultVTUConnectionTypeUseCaseProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  /**
   * This field holds a Provider of SchedulerProvider. get() resolves it once per call and hands
   * the SchedulerProvider itself to the view model.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider;

  /**
   * Despite its name, this field supplies the CoroutineContextProvider for the constructor's
   * context parameter.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<EventDownloadUseCase> eventDownloadUseCaseProvider;

  private final Provider<NetworkUseCase> networkUseCaseProvider;

  private final Provider<EventDownloadUseCaseObserver> eventDownloadUseCaseObserverProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is created
   * until get() runs.
   */
  public ConnectToVehicleViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<GetDefaultVTUConnectionTypeUseCase> getDefaultVTUConnectionTypeUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsUtilsWrapper> analyticsUtilsProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<EventDownloadUseCaseObserver> eventDownloadUseCaseObserverProvider) {
    this.applicationProvider = applicationProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.getDefaultVTUConnectionTypeUseCaseProvider = getDefaultVTUConnectionTypeUseCaseProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.schedulerProvider = schedulerProvider;
    this.vtuConnectionTypePreferenceHolderProvider = vtuConnectionTypePreferenceHolderProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.ozChangeScreenStateHolderProvider = ozChangeScreenStateHolderProvider;
    this.contextProvider = contextProvider;
    this.eventDownloadUseCaseProvider = eventDownloadUseCaseProvider;
    this.networkUseCaseProvider = networkUseCaseProvider;
    this.eventDownloadUseCaseObserverProvider = eventDownloadUseCaseObserverProvider;
  }

  @Override
  public ConnectToVehicleViewModel get() {
    // Java evaluates these provider calls left to right. If one provider throws, the later
    // providers never run and no view model is built. The argument order must follow newInstance's
    // parameters. All fourteen types differ, so a misordering fails to compile rather than
    // silently swapping values.
    return newInstance(applicationProvider.get(), hardwareManagerProvider.get(), getDefaultVTUConnectionTypeUseCaseProvider.get(), activeDriversProvider.get(), schedulerProvider.get(), vtuConnectionTypePreferenceHolderProvider.get(), eventBusProvider.get(), analyticsUtilsProvider.get(), logbookPreferencesProvider.get(), ozChangeScreenStateHolderProvider.get(), contextProvider.get(), eventDownloadUseCaseProvider.get(), networkUseCaseProvider.get(), eventDownloadUseCaseObserverProvider.get());
  }

  /**
   * This gives the same result as calling the constructor. Each call returns a new factory that
   * holds exactly the providers passed in.
   */
  public static ConnectToVehicleViewModel_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<GetDefaultVTUConnectionTypeUseCase> getDefaultVTUConnectionTypeUseCaseProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<VTUConnectionTypePreferenceHolder> vtuConnectionTypePreferenceHolderProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsUtilsWrapper> analyticsUtilsProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<EventDownloadUseCase> eventDownloadUseCaseProvider,
      Provider<NetworkUseCase> networkUseCaseProvider,
      Provider<EventDownloadUseCaseObserver> eventDownloadUseCaseObserverProvider) {
    return new ConnectToVehicleViewModel_Factory(applicationProvider, hardwareManagerProvider, getDefaultVTUConnectionTypeUseCaseProvider, activeDriversProvider, schedulerProvider, vtuConnectionTypePreferenceHolderProvider, eventBusProvider, analyticsUtilsProvider, logbookPreferencesProvider, ozChangeScreenStateHolderProvider, contextProvider, eventDownloadUseCaseProvider, networkUseCaseProvider, eventDownloadUseCaseObserverProvider);
  }

  /**
   * This is the direct construction path that get() uses. It takes dependencies that are already
   * resolved, so callers can pass any values they choose without building providers.
   */
  public static ConnectToVehicleViewModel newInstance(BaseApplication application,
      HardwareManager hardwareManager,
      GetDefaultVTUConnectionTypeUseCase getDefaultVTUConnectionTypeUseCase,
      ActiveDrivers activeDrivers, SchedulerProvider schedulerProvider,
      VTUConnectionTypePreferenceHolder vtuConnectionTypePreferenceHolder, EventBus eventBus,
      AnalyticsUtilsWrapper analyticsUtils, LogbookPreferences preferences,
      OZChangeScreenStateHolder ozChangeScreenStateHolder, CoroutineContextProvider context,
      EventDownloadUseCase eventDownloadUseCase, NetworkUseCase networkUseCase,
      EventDownloadUseCaseObserver eventDownloadUseCaseObserver) {
    // Each parameter maps one-to-one onto the view-model constructor. Here preferences is the
    // LogbookPreferences and context is the CoroutineContextProvider.
    return new ConnectToVehicleViewModel(application, hardwareManager, getDefaultVTUConnectionTypeUseCase, activeDrivers, schedulerProvider, vtuConnectionTypePreferenceHolder, eventBus, analyticsUtils, preferences, ozChangeScreenStateHolder, context, eventDownloadUseCase, networkUseCase, eventDownloadUseCaseObserver);
  }
}
