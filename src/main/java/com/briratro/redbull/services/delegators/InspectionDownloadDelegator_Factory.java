/*
 * Creates InspectionDownloadDelegator instances for Dagger and fills their single dependency. get
 * builds the object through the no-argument newInstance. It then passes the object to
 * InspectionDownloadDelegator_MembersInjector's static setter together with a freshly resolved use
 * case, so construction and field injection happen in one call.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.inspection.InspectionDownloadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionDownloadDelegator_Factory
    implements Factory<InspectionDownloadDelegator> {
  private final Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider;

  public InspectionDownloadDelegator_Factory(
      Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider) {
    this.inspectionDownloadUseCaseProvider = inspectionDownloadUseCaseProvider;
  }

  @Override
  public InspectionDownloadDelegator get() {
    // Construction comes first because the use case is field-injected rather than passed to the
    // constructor; each get call yields a new delegator.
    InspectionDownloadDelegator instance = newInstance();
    InspectionDownloadDelegator_MembersInjector.injectInspectionDownloadUseCase(
        instance, inspectionDownloadUseCaseProvider.get());
    return instance;
  }

  public static InspectionDownloadDelegator_Factory create(
      Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider) {
    return new InspectionDownloadDelegator_Factory(inspectionDownloadUseCaseProvider);
  }

  public static InspectionDownloadDelegator newInstance() {
    return new InspectionDownloadDelegator();
  }
}
