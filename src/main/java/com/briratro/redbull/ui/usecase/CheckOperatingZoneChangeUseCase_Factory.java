/*
 * Creates CheckOperatingZoneChangeUseCase objects from four providers: active drivers, an
 * analytics wrapper, a greenrobot EventBus and an OperatingZoneChecker. The factory holds the
 * providers and defers all lookups to get(). get() feeds the resolved values to newInstance(), and
 * so to the use case constructor, in that fixed order.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.telmera.operatingzonehelper.OperatingZoneChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CheckOperatingZoneChangeUseCase_Factory implements Factory<CheckOperatingZoneChangeUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider;

  /**
   * Resolved like the others on each get(). Whether the same EventBus object comes back each time
   * depends on the provider bound here, not on this factory.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<OperatingZoneChecker> operatingZoneCheckerProvider;

  public CheckOperatingZoneChangeUseCase_Factory(Provider<ActiveDrivers> activeDriversProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OperatingZoneChecker> operatingZoneCheckerProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.analyticsUtilsWrapperProvider = analyticsUtilsWrapperProvider;
    this.eventBusProvider = eventBusProvider;
    this.operatingZoneCheckerProvider = operatingZoneCheckerProvider;
  }

  /**
   * Builds a new use case on each call. Arguments are resolved drivers first and checker last,
   * matching the parameter order of newInstance().
   */
  @Override
  public CheckOperatingZoneChangeUseCase get() {
    return newInstance(activeDriversProvider.get(), analyticsUtilsWrapperProvider.get(), eventBusProvider.get(), operatingZoneCheckerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static CheckOperatingZoneChangeUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<AnalyticsUtilsWrapper> analyticsUtilsWrapperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OperatingZoneChecker> operatingZoneCheckerProvider) {
    return new CheckOperatingZoneChangeUseCase_Factory(activeDriversProvider, analyticsUtilsWrapperProvider, eventBusProvider, operatingZoneCheckerProvider);
  }

  public static CheckOperatingZoneChangeUseCase newInstance(ActiveDrivers activeDrivers,
      AnalyticsUtilsWrapper analyticsUtilsWrapper, EventBus eventBus,
      OperatingZoneChecker operatingZoneChecker) {
    return new CheckOperatingZoneChangeUseCase(activeDrivers, analyticsUtilsWrapper, eventBus, operatingZoneChecker);
  }
}
