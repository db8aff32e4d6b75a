/*
 * Sets the single dependency field of an existing InspectionDownloadDelegator from a Dagger
 * provider. injectMembers resolves the provider and delegates to the static setter, which
 * InspectionDownloadDelegator_Factory also calls.
 */
package com.briratro.redbull.services.delegators;

import com.briratro.redbull.inspection.InspectionDownloadUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionDownloadDelegator_MembersInjector
    implements MembersInjector<InspectionDownloadDelegator> {
  private final Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider;

  public InspectionDownloadDelegator_MembersInjector(
      Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider) {
    this.inspectionDownloadUseCaseProvider = inspectionDownloadUseCaseProvider;
  }

  public static MembersInjector<InspectionDownloadDelegator> create(
      Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider) {
    return new InspectionDownloadDelegator_MembersInjector(inspectionDownloadUseCaseProvider);
  }

  /**
   * Resolves the provider on every call, so injecting again may replace the field with a different
   * instance when the binding is unscoped.
   */
  @Override
  public void injectMembers(InspectionDownloadDelegator instance) {
    injectInspectionDownloadUseCase(instance, inspectionDownloadUseCaseProvider.get());
  }

  /**
   * Assigns the field directly with no null check.
   */
  public static void injectInspectionDownloadUseCase(
      InspectionDownloadDelegator instance,
      InspectionDownloadUseCase inspectionDownloadUseCase) {
    instance.inspectionDownloadUseCase = inspectionDownloadUseCase;
  }
}
