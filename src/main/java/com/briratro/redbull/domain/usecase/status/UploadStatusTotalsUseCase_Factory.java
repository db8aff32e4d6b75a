/*
 * Supplies UploadStatusTotalsUseCase objects to Dagger from one stored StatusTotalsApi provider;
 * each get() resolves the api and passes it to newInstance, which constructs a new use case.
 */
package com.briratro.redbull.domain.usecase.status;

import com.briratro.redbull.network.service.StatusTotalsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadStatusTotalsUseCase_Factory implements Factory<UploadStatusTotalsUseCase> {
  private final Provider<StatusTotalsApi> statusTotalsApiProvider;

  public UploadStatusTotalsUseCase_Factory(Provider<StatusTotalsApi> statusTotalsApiProvider) {
    this.statusTotalsApiProvider = statusTotalsApiProvider;
  }

  @Override
  public UploadStatusTotalsUseCase get() {
    return newInstance(statusTotalsApiProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no api is needed until get() runs.
   */
  public static UploadStatusTotalsUseCase_Factory create(
      Provider<StatusTotalsApi> statusTotalsApiProvider) {
    return new UploadStatusTotalsUseCase_Factory(statusTotalsApiProvider);
  }

  public static UploadStatusTotalsUseCase newInstance(StatusTotalsApi statusTotalsApi) {
    return new UploadStatusTotalsUseCase(statusTotalsApi);
  }
}
