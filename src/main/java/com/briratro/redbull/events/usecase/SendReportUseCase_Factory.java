/*
 * Supplies SendReportUseCase objects built from the active drivers and a SendEldReportApi, both
 * resolved from providers on each get.
 */
package com.briratro.redbull.events.usecase;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.network.service.SendEldReportApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendReportUseCase_Factory implements Factory<SendReportUseCase> {
  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<SendEldReportApi> sendEldReportApiProvider;

  public SendReportUseCase_Factory(Provider<ActiveDrivers> activeDriversProvider, Provider<SendEldReportApi> sendEldReportApiProvider) {
    this.activeDriversProvider = activeDriversProvider;
    this.sendEldReportApiProvider = sendEldReportApiProvider;
  }

  @Override
  public SendReportUseCase get() {
    // The drivers are resolved first, then the API. An exception from either provider means no use
    // case is created.
    return newInstance(activeDriversProvider.get(), sendEldReportApiProvider.get());
  }

  /**
   * create only stores the providers and resolves nothing, so failures from a provider surface on
   * the first get, not here.
   */
  public static SendReportUseCase_Factory create(Provider<ActiveDrivers> activeDriversProvider, Provider<SendEldReportApi> sendEldReportApiProvider) {
    return new SendReportUseCase_Factory(activeDriversProvider, sendEldReportApiProvider);
  }

  public static SendReportUseCase newInstance(ActiveDrivers activeDrivers, SendEldReportApi sendEldReportApi) {
    return new SendReportUseCase(activeDrivers, sendEldReportApi);
  }
}
