/*
 * Builds MakeUnidentifiedMilesAlertsUseCase objects from five dependencies: active drivers, an
 * alert database accessor, a Context, a date-time formatter and a greenrobot EventBus. create and
 * the constructor only store the providers. get resolves each one and forwards the results to
 * newInstance, which calls the use case constructor in the same parameter order. Every get returns
 * a new use case, while the dependencies it receives are whatever the providers hand out.
 */
package com.briratro.redbull.unidentifiedmiles;

import android.content.Context;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.utilities.DateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MakeUnidentifiedMilesAlertsUseCase_Factory implements Factory<MakeUnidentifiedMilesAlertsUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<AlertDbAccessor> alertDbAccessorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The providers are kept unresolved, so no dependency is requested while the factory itself is
   * being built.
   */
  public MakeUnidentifiedMilesAlertsUseCase_Factory(Provider<ActiveDrivers> activeDriversProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider, Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<EventBus> eventBusProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.alertDbAccessorProvider = alertDbAccessorProvider;
    this.contextProvider = contextProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public MakeUnidentifiedMilesAlertsUseCase get() {
    // The provider order matches the parameters of newInstance; since all five types differ,
    // swapping two arguments fails to compile rather than silently mixing dependencies.
    return newInstance(activeDriversProvider.get(), alertDbAccessorProvider.get(), contextProvider.get(), dateTimeFormatterProvider.get(), eventBusProvider.get());
  }

  public static MakeUnidentifiedMilesAlertsUseCase_Factory create(
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<AlertDbAccessor> alertDbAccessorProvider, Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<EventBus> eventBusProvider) {
    return new MakeUnidentifiedMilesAlertsUseCase_Factory(activeDriversProvider, alertDbAccessorProvider, contextProvider, dateTimeFormatterProvider, eventBusProvider);
  }

  /**
   * Takes resolved dependencies directly, so callers that already hold them can build the use case
   * without wrapping them in providers.
   */
  public static MakeUnidentifiedMilesAlertsUseCase newInstance(ActiveDrivers activeDrivers,
      AlertDbAccessor alertDbAccessor, Context context, DateTimeFormatter dateTimeFormatter,
      EventBus eventBus) {
    return new MakeUnidentifiedMilesAlertsUseCase(activeDrivers, alertDbAccessor, context, dateTimeFormatter, eventBus);
  }
}
