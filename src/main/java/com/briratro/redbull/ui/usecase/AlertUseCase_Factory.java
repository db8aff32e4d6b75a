/*
 * Supplies AlertUseCase instances by holding one provider for each constructor dependency and
 * resolving all eight when get() is called, not when the factory is built. create() and the
 * constructor do the same wiring. newInstance() skips providers entirely, so code that already
 * holds the dependencies can build the use case directly. The parameter order of the constructor,
 * get(), create() and newInstance() must all match the order of AlertUseCase's own constructor.
 */
package com.briratro.redbull.ui.usecase;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;
import com.briratro.redbull.database.certification.CertificationDbAccessor;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.proposals.usecase.ProposalResolutionUseCase;
import com.briratro.redbull.unidentifiedmiles.MakeResolvedUnidentifiedMilesAlertsUseCase;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertUseCase_Factory implements Factory<AlertUseCase> {
  /**
   * Providers are kept unresolved so each dependency is looked up lazily. A null provider passed
   * in is not rejected here and only fails with a NullPointerException once get() runs.
   */
  private final Provider<AlertDbAccessor> alertDbAccessorProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<HardwareManager> hardwareManagerProvider;

  private final Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider;

  private final Provider<CertificationDbAccessor> certificationDbAccessorProvider;

  private final Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider;

  private final Provider<MakeResolvedUnidentifiedMilesAlertsUseCase> makeResolvedUnidentifiedMilesAlertsUseCaseProvider;

  private final Provider<ProposalResolutionUseCase> proposalResolutionUseCaseProvider;

  /**
   * Only stores the providers. Adding a dependency means adding it, in the same position, to the
   * field list, this constructor, get(), create() and newInstance().
   */
  public AlertUseCase_Factory(Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider,
      Provider<CertificationDbAccessor> certificationDbAccessorProvider,
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<MakeResolvedUnidentifiedMilesAlertsUseCase> makeResolvedUnidentifiedMilesAlertsUseCaseProvider,
      Provider<ProposalResolutionUseCase> proposalResolutionUseCaseProvider) {
    this.alertDbAccessorProvider = alertDbAccessorProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.hardwareManagerProvider = hardwareManagerProvider;
    this.unidentifiedMilesDbAccessorProvider = unidentifiedMilesDbAccessorProvider;
    this.certificationDbAccessorProvider = certificationDbAccessorProvider;
    this.syncTimeRecordDataSourceProvider = syncTimeRecordDataSourceProvider;
    this.makeResolvedUnidentifiedMilesAlertsUseCaseProvider = makeResolvedUnidentifiedMilesAlertsUseCaseProvider;
    this.proposalResolutionUseCaseProvider = proposalResolutionUseCaseProvider;
  }

  /**
   * Resolves the eight providers left to right, database accessors and role objects first and the
   * two nested use cases last, then builds a fresh AlertUseCase. Nothing is cached, so two calls
   * give two distinct instances, and if any provider throws, no use case is built.
   */
  @Override
  public AlertUseCase get() {
    return newInstance(alertDbAccessorProvider.get(), activeDriversProvider.get(), hardwareManagerProvider.get(), unidentifiedMilesDbAccessorProvider.get(), certificationDbAccessorProvider.get(), syncTimeRecordDataSourceProvider.get(), makeResolvedUnidentifiedMilesAlertsUseCaseProvider.get(), proposalResolutionUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor, returning a factory bound to the
   * given providers.
   */
  public static AlertUseCase_Factory create(Provider<AlertDbAccessor> alertDbAccessorProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<HardwareManager> hardwareManagerProvider,
      Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider,
      Provider<CertificationDbAccessor> certificationDbAccessorProvider,
      Provider<SyncTimeRecordDataSource> syncTimeRecordDataSourceProvider,
      Provider<MakeResolvedUnidentifiedMilesAlertsUseCase> makeResolvedUnidentifiedMilesAlertsUseCaseProvider,
      Provider<ProposalResolutionUseCase> proposalResolutionUseCaseProvider) {
    return new AlertUseCase_Factory(alertDbAccessorProvider, activeDriversProvider, hardwareManagerProvider, unidentifiedMilesDbAccessorProvider, certificationDbAccessorProvider, syncTimeRecordDataSourceProvider, makeResolvedUnidentifiedMilesAlertsUseCaseProvider, proposalResolutionUseCaseProvider);
  }

  /**
   * Each parameter has a different type, so swapping two arguments here fails to compile rather
   * than wiring the wrong dependency.
   */
  public static AlertUseCase newInstance(AlertDbAccessor alertDbAccessor,
      ActiveDrivers activeDrivers, HardwareManager hardwareManager,
      UnidentifiedMilesDbAccessor unidentifiedMilesDbAccessor,
      CertificationDbAccessor certificationDbAccessor,
      SyncTimeRecordDataSource syncTimeRecordDataSource,
      MakeResolvedUnidentifiedMilesAlertsUseCase makeResolvedUnidentifiedMilesAlertsUseCase,
      ProposalResolutionUseCase proposalResolutionUseCase) {
    return new AlertUseCase(alertDbAccessor, activeDrivers, hardwareManager, unidentifiedMilesDbAccessor, certificationDbAccessor, syncTimeRecordDataSource, makeResolvedUnidentifiedMilesAlertsUseCase, proposalResolutionUseCase);
  }
}
