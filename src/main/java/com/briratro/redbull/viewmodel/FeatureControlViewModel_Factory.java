/*
 * Builds FeatureControlViewModel instances from five dependencies. The constructor, or create(),
 * stores one Provider for each. get() asks every provider for a value, in parameter order, and
 * hands the results to newInstance, which calls the view model constructor. Nothing is cached, so
 * each get() produces a new view model.
 */
package com.briratro.redbull.viewmodel;

import com.briratro.redbull.debugcontroller.DebugControllerInterface;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.status.PacketListener;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureControlViewModel_Factory implements Factory<FeatureControlViewModel> {
  private final Provider<LogbookPreferences> logbookPreferencesProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<PacketListener> packetListenerProvider;

  private final Provider<DebugControllerInterface> debugControllerInterfaceProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  /**
   * Stores the five providers without calling them and does not check them for null. A null
   * provider fails only when get() dereferences it.
   */
  public FeatureControlViewModel_Factory(Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<PacketListener> packetListenerProvider,
      Provider<DebugControllerInterface> debugControllerInterfaceProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    this.logbookPreferencesProvider = logbookPreferencesProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.packetListenerProvider = packetListenerProvider;
    this.debugControllerInterfaceProvider = debugControllerInterfaceProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  @Override
  public FeatureControlViewModel get() {
    // Arguments are evaluated left to right, so the logbook preferences are fetched first and the
    // alarm scheduler last. An exception from any provider stops the later ones from being asked.
    // The five types are distinct, so a misordered argument fails to compile.
    return newInstance(logbookPreferencesProvider.get(), coroutineContextProvider.get(), packetListenerProvider.get(), debugControllerInterfaceProvider.get(), alarmSchedulerProvider.get());
  }

  public static FeatureControlViewModel_Factory create(
      Provider<LogbookPreferences> logbookPreferencesProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<PacketListener> packetListenerProvider,
      Provider<DebugControllerInterface> debugControllerInterfaceProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider) {
    return new FeatureControlViewModel_Factory(logbookPreferencesProvider, coroutineContextProvider, packetListenerProvider, debugControllerInterfaceProvider, alarmSchedulerProvider);
  }

  /**
   * Constructs the view model directly from resolved values, bypassing the providers. Its
   * parameter order must match get(), create() and the FeatureControlViewModel constructor.
   */
  public static FeatureControlViewModel newInstance(LogbookPreferences logbookPreferences,
      CoroutineContextProvider coroutineContextProvider, PacketListener packetListener,
      DebugControllerInterface debugControllerInterface, AlarmScheduler alarmScheduler) {
    return new FeatureControlViewModel(logbookPreferences, coroutineContextProvider, packetListener, debugControllerInterface, alarmScheduler);
  }
}
