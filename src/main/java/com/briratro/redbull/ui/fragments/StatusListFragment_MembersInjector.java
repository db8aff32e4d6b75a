/*
 * Fills the nine injected fields of a StatusListFragment. The constructor or create stores one
 * Provider per dependency without calling any of them. injectMembers then reads each provider once
 * and writes the results in a fixed order: first the ChronosConnector through the BaseFragment
 * injector, then ActiveDrivers through the UserFragment injector, then seven fields declared on
 * StatusListFragment itself. The static setters assign directly with no null or type checks, so
 * the fragment's fields must be visible from this package. Calling injectMembers again replaces
 * every field with newly obtained values.
 */
package com.briratro.redbull.ui.fragments;

import com.briratro.redbull.events.mileage.MileageManager;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.EventUIUtils;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.UiUtilsWrapper;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusListFragment_MembersInjector implements MembersInjector<StatusListFragment> {
  private final Provider<ChronosConnector> chronosConnectorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider;

  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<MileageManager> mileageManagerProvider;

  private final Provider<EventUIUtils> eventUIUtilsProvider;

  private final Provider<UiUtilsWrapper> uiUtilsWrapperProvider;

  private final Provider<HosDataPersistence> hosDataPersistenceProvider;

  // Named like the fragment field it fills rather than with an extra Provider suffix; it is a
  // Provider wrapping a CoroutineContextProvider, and its get() returns the latter.
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  // Takes all nine providers up front; none is invoked here, so constructing the injector builds
  // no dependencies and cannot fail on their account.
  public StatusListFragment_MembersInjector(Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<MileageManager> mileageManagerProvider,
      Provider<EventUIUtils> eventUIUtilsProvider,
      Provider<UiUtilsWrapper> uiUtilsWrapperProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.chronosConnectorProvider = chronosConnectorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.driversAvatarUseCaseProvider = driversAvatarUseCaseProvider;
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.mileageManagerProvider = mileageManagerProvider;
    this.eventUIUtilsProvider = eventUIUtilsProvider;
    this.uiUtilsWrapperProvider = uiUtilsWrapperProvider;
    this.hosDataPersistenceProvider = hosDataPersistenceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  public static MembersInjector<StatusListFragment> create(
      Provider<ChronosConnector> chronosConnectorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<DriversAvatarUseCase> driversAvatarUseCaseProvider,
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<MileageManager> mileageManagerProvider,
      Provider<EventUIUtils> eventUIUtilsProvider,
      Provider<UiUtilsWrapper> uiUtilsWrapperProvider,
      Provider<HosDataPersistence> hosDataPersistenceProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new StatusListFragment_MembersInjector(chronosConnectorProvider, activeDriversProvider, driversAvatarUseCaseProvider, logbookPreferencesProvider, mileageManagerProvider, eventUIUtilsProvider, uiUtilsWrapperProvider, hosDataPersistenceProvider, coroutineContextProvider);
  }

  // Base-type fields are written before this fragment's own; if one provider throws, every field
  // after it stays unset, and a null provider field fails with NullPointerException at its get()
  // call.
  @Override
  public void injectMembers(StatusListFragment instance) {
    BaseFragment_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
    UserFragment_MembersInjector.injectActiveDrivers(instance, activeDriversProvider.get());
    injectDriversAvatarUseCase(instance, driversAvatarUseCaseProvider.get());
    injectLogbookPreferences(instance, logbookPreferencesProvider.get());
    injectMileageManager(instance, mileageManagerProvider.get());
    injectEventUIUtils(instance, eventUIUtilsProvider.get());
    injectUiUtilsWrapper(instance, uiUtilsWrapperProvider.get());
    injectHosDataPersistence(instance, hosDataPersistenceProvider.get());
    // Here coroutineContextProvider is this injector's Provider field, not the fragment's; its
    // get() result becomes the fragment's CoroutineContextProvider.
    injectCoroutineContextProvider(instance, coroutineContextProvider.get());
  }

  public static void injectDriversAvatarUseCase(StatusListFragment instance,
      DriversAvatarUseCase driversAvatarUseCase) {
    instance.driversAvatarUseCase = driversAvatarUseCase;
  }

  public static void injectLogbookPreferences(StatusListFragment instance,
      LogbookPreferences logbookPreferences) {
    instance.logbookPreferences = logbookPreferences;
  }

  // Stores the MileageManager exactly as given; a null argument is kept as null.
  public static void injectMileageManager(StatusListFragment instance,
      MileageManager mileageManager) {
    instance.mileageManager = mileageManager;
  }

  public static void injectEventUIUtils(StatusListFragment instance, EventUIUtils eventUIUtils) {
    instance.eventUIUtils = eventUIUtils;
  }

  public static void injectUiUtilsWrapper(StatusListFragment instance,
      UiUtilsWrapper uiUtilsWrapper) {
    instance.uiUtilsWrapper = uiUtilsWrapper;
  }

  public static void injectHosDataPersistence(StatusListFragment instance,
      HosDataPersistence hosDataPersistence) {
    instance.hosDataPersistence = hosDataPersistence;
  }

  // Static setters like this one can be called on their own to set a single field without building
  // the injector.
  public static void injectCoroutineContextProvider(StatusListFragment instance,
      CoroutineContextProvider coroutineContextProvider) {
    instance.coroutineContextProvider = coroutineContextProvider;
  }
}
