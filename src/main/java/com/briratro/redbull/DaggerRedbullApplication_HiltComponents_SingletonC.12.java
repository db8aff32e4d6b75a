package com.briratro.redbull;

import android.app.Service;
import com.briratro.redbull.data.source.remote.DriverRemoteDataSource;
import com.briratro.redbull.domain.usecase.ondemandreconciliation.OnDemandReconciliationStatusPollUseCase;
import com.briratro.redbull.domain.usecase.ondemandreconciliation.OnDemandReconciliationTriggerUseCase;
import com.briratro.redbull.domain.usecase.status.UpdateLatestStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.status.UploadStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataScheduleSyncUseCase;
import com.briratro.redbull.domain.usecase.unidentifiedmiles.UpdateUnidentifiedMilesProposalUseCase;
import com.briratro.redbull.domain.usecase.unidentifiedmiles.UploadUnidentifiedMilesProposalUseCase;
import com.briratro.redbull.events.mileage.MileageCalculatorFactory;
import com.briratro.redbull.events.mileage.MileageEventsFinder;
import com.briratro.redbull.events.mileage.MileageManager;
import com.briratro.redbull.events.mileage.MileageUtils;
import com.briratro.redbull.events.mileage.processors.MileageProcessor;
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper;
import com.briratro.redbull.model.Assignment;
import com.briratro.redbull.model.Certification;
import com.briratro.redbull.model.Inspection;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.proposals.usecase.ProposalValidationUseCase;
import com.briratro.redbull.proposals.usecase.ResolveProposalUseCase;
import com.briratro.redbull.rest.service.ServerTimeRestClient;
import com.briratro.redbull.rest.service.UpdateConfigurationUseCase;
import com.briratro.redbull.selfmonitoring.DiagnosticsDownloadUseCase;
import com.briratro.redbull.selfmonitoring.MalfunctionCalculatorFactory;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticCheckUseCase;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerMalfunctionCheckUseCase;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerMalfunctionClearRaiseUseCase;
import com.briratro.redbull.services.ConfigDownloadDelegator;
import com.briratro.redbull.services.DataSyncService;
import com.briratro.redbull.services.DataTransferService;
import com.briratro.redbull.services.EldReportGenerator;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator_Factory;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator_Factory;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator_Factory;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByDriverDownloadDelegator;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByDriverDownloadDelegator_Factory;
import com.briratro.redbull.status.usecase.EndDrivingPeriodUseCase;
import com.briratro.redbull.status.usecase.HistoricalStatusChangeUseCase;
import com.briratro.redbull.status.usecase.datasync.DataSyncUseCase;
import com.briratro.redbull.status.usecase.datasync.DownloadSyncUseCase;
import com.briratro.redbull.status.usecase.datasync.DriverAppVersionChecker;
import com.briratro.redbull.status.usecase.datasync.UploadSyncUseCase;
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetEventsUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesResolver;
import com.briratro.redbull.unidentifiedmiles.usecase.UpdateUnidentifiedMilesProposalAcceptBuilder;
import com.briratro.redbull.unidentifiedmiles.usecase.UpdateUnidentifiedMilesProposalRejectBuilder;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.autologupload.LogUploadManager;
import com.briratro.redbull.vehicle.usecase.GetRemoteVehiclesUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  /**
   * This component is tied to a single Service. Each private method here builds a new object graph
   * on every call and never caches it. Only the objects taken from singletonCImpl's providers can
   * be shared, and that depends on those providers.
   */
  private static final class ServiceCImpl extends RedbullApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The service instance is not kept. Dependencies that need a Context get the application
     * context from the singleton component instead.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The authenticated configuration API comes first, then the unauthenticated session API, then
     * the unauthenticated configuration API. If the two configuration APIs share a type, swapping
     * them would still compile, so keep this order in line with the constructor.
     */
    private DriverRemoteDataSource driverRemoteDataSource() {
      return new DriverRemoteDataSource(singletonCImpl.providesAuthenticatedConfigurationApiProvider.get(), singletonCImpl.providesUnauthenticatedSessionApiProvider.get(), singletonCImpl.providesUnauthenticatedConfigurationApiProvider.get());
    }

    private UpdateConfigurationUseCase updateConfigurationUseCase() {
      return new UpdateConfigurationUseCase(singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.hosNotificationDbAccessorProvider.get(), singletonCImpl.checkCycleChangeUseCase(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.logbookPreferencesProvider.get());
    }

    private UploadSyncUseCase uploadSyncUseCase() {
      return new UploadSyncUseCase(singletonCImpl.serviceManager());
    }

    private DriverAppVersionChecker driverAppVersionChecker() {
      return new DriverAppVersionChecker(singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.versionCheckerProvider.get(), singletonCImpl.provideTimeProvider.get());
    }

    private StatusDownloadDelegator statusDownloadDelegator() {
      // The delegator is built with no arguments and only gets its dependencies when the inject
      // call fills its fields. It must not be used before that call returns.
      return injectStatusDownloadDelegator2(StatusDownloadDelegator_Factory.newInstance());
    }

    private UnidentifiedMilesByDriverDownloadDelegator unidentifiedMilesByDriverDownloadDelegator(
        ) {
      return injectUnidentifiedMilesByDriverDownloadDelegator2(UnidentifiedMilesByDriverDownloadDelegator_Factory.newInstance());
    }

    private ProposalDownloadDelegator proposalDownloadDelegator() {
      return injectProposalDownloadDelegator2(ProposalDownloadDelegator_Factory.newInstance());
    }

    private CertificationDownloadDelegator certificationDownloadDelegator() {
      return injectCertificationDownloadDelegator2(CertificationDownloadDelegator_Factory.newInstance());
    }

    /**
     * Status, driver unidentified miles, proposal and certification delegators are built here and
     * field-injected per call. Only the vehicle unidentified miles delegator comes from the
     * singleton component.
     */
    private DownloadSyncUseCase downloadSyncUseCase() {
      return new DownloadSyncUseCase(singletonCImpl.activeDriversProvider.get(), singletonCImpl.activeVehicleProvider.get(), statusDownloadDelegator(), unidentifiedMilesByDriverDownloadDelegator(), singletonCImpl.unidentifiedMilesByVehicleDownloadDelegator(), proposalDownloadDelegator(), certificationDownloadDelegator());
    }

    private DataSyncUseCase dataSyncUseCase() {
      // A new ServerTimeRestClient is created on every call. The upload and download use cases are
      // built fresh as well, each with its own new delegators.
      return new DataSyncUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.activeDriversProvider.get(), new ServerTimeRestClient(), singletonCImpl.provideTimeProvider.get(), uploadSyncUseCase(), singletonCImpl.dataTransferStateMachineProvider.get(), singletonCImpl.timingStateMachineProvider.get(), singletonCImpl.networkUseCaseProvider.get(), driverAppVersionChecker(), downloadSyncUseCase());
    }

    private MileageProcessor mileageProcessor() {
      return new MileageProcessor(new MileageCalculatorFactory());
    }

    private MileageEventsFinder mileageEventsFinder() {
      return new MileageEventsFinder(singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get());
    }

    /**
     * Every call creates a new MileageProcessor with its own MileageCalculatorFactory and a new
     * MileageUtils.
     */
    private MileageManager mileageManager() {
      return new MileageManager(mileageProcessor(), new MileageUtils(), mileageEventsFinder());
    }

    private GetEventsUseCase getEventsUseCase() {
      return new GetEventsUseCase(singletonCImpl.eventDbAccessorProvider.get());
    }

    private GetHosLogDataUseCase getHosLogDataUseCase() {
      return new GetHosLogDataUseCase(singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), getEventsUseCase(), singletonCImpl.eventDownloadUseCaseProvider.get(), singletonCImpl.networkUseCaseProvider.get());
    }

    private LogUploadManager logUploadManager() {
      // A new AnalyticsUtilsWrapper is created for each LogUploadManager.
      return new LogUploadManager(singletonCImpl.logUploader(), singletonCImpl.provideFileLoggerProvider.get(), singletonCImpl.zipper(), singletonCImpl.logFileProviderImp(), new AnalyticsUtilsWrapper(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.timezoneProvider(), singletonCImpl.networkUseCaseProvider.get());
    }

    private ProposalValidationUseCase proposalValidationUseCase() {
      return new ProposalValidationUseCase(new StatusValidationUseCase());
    }

    private UploadStatusTotalsUseCase uploadStatusTotalsUseCase() {
      return new UploadStatusTotalsUseCase(singletonCImpl.providesStatusTotalsApiProvider.get());
    }

    private UpdateLatestStatusTotalsUseCase updateLatestStatusTotalsUseCase() {
      return new UpdateLatestStatusTotalsUseCase(singletonCImpl.addStatusTotalsUseCase(), singletonCImpl.statusFmDBAccessorProvider.get(), uploadStatusTotalsUseCase(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get());
    }

    private EndDrivingPeriodUseCase endDrivingPeriodUseCase() {
      return new EndDrivingPeriodUseCase(singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get());
    }

    private HistoricalStatusChangeUseCase historicalStatusChangeUseCase() {
      return new HistoricalStatusChangeUseCase(singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.statusCommentUtils(), singletonCImpl.activeDriversProvider.get());
    }

    /**
     * The order of these 19 arguments must match the constructor exactly. StatusValidationUseCase
     * is created twice here, once on its own and once inside proposalValidationUseCase, so the two
     * are separate instances. The ProposalDownloadDelegator and EndDrivingPeriodUseCase built here
     * are likewise not shared with the ones built for other methods in this class.
     */
    private ResolveProposalUseCase resolveProposalUseCase() {
      return new ResolveProposalUseCase(singletonCImpl.proposalDbAccessorProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.provideEventBusProvider.get(), proposalValidationUseCase(), new StatusValidationUseCase(), singletonCImpl.statusChangeEventUseCase(), singletonCImpl.provideLatestStatusCacheProvider.get(), updateLatestStatusTotalsUseCase(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.proposalLocalChangeSaveUseCase(), singletonCImpl.hosDataPersistenceProvider.get(), endDrivingPeriodUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(), proposalDownloadDelegator(), historicalStatusChangeUseCase(), singletonCImpl.activeVehicleProvider.get());
    }

    private UploadUnidentifiedMilesProposalUseCase uploadUnidentifiedMilesProposalUseCase() {
      return new UploadUnidentifiedMilesProposalUseCase(singletonCImpl.providesUpdateUnidentifiedMilesProposalApiProvider.get());
    }

    private UpdateUnidentifiedMilesProposalUseCase updateUnidentifiedMilesProposalUseCase() {
      return new UpdateUnidentifiedMilesProposalUseCase(uploadUnidentifiedMilesProposalUseCase(), singletonCImpl.provideAndroidSchedulerProvider.get());
    }

    private UpdateUnidentifiedMilesProposalAcceptBuilder updateUnidentifiedMilesProposalAcceptBuilder(
        ) {
      // The accept builder also receives the active drivers. The reject builder below does not.
      return new UpdateUnidentifiedMilesProposalAcceptBuilder(singletonCImpl.sequenceIdGeneratorImpProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), new UpdateUnidentifiedMilesProposalToRequestDataMapper(), singletonCImpl.activeDriversProvider.get());
    }

    private UpdateUnidentifiedMilesProposalRejectBuilder updateUnidentifiedMilesProposalRejectBuilder(
        ) {
      return new UpdateUnidentifiedMilesProposalRejectBuilder(singletonCImpl.sequenceIdGeneratorImpProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), new UpdateUnidentifiedMilesProposalToRequestDataMapper());
    }

    private UnidentifiedMilesResolver unidentifiedMilesResolver() {
      // This constructor takes 22 arguments, and several of them come from the same providers.
      // Their positions must match the constructor, because values of the same type could be
      // swapped without any compile error.
      return new UnidentifiedMilesResolver(proposalValidationUseCase(), new StatusValidationUseCase(), singletonCImpl.unidentifiedMilesDbAccessorProvider.get(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.vehicleDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get(), updateUnidentifiedMilesProposalUseCase(), updateUnidentifiedMilesProposalAcceptBuilder(), updateUnidentifiedMilesProposalRejectBuilder(), singletonCImpl.hosDataPersistenceProvider.get(), endDrivingPeriodUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.checkCycleChangeUseCase(), singletonCImpl.addStatusTotalsUseCase(), singletonCImpl.statusCommentUtils(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetRemoteVehiclesUseCase getRemoteVehiclesUseCase() {
      return new GetRemoteVehiclesUseCase(singletonCImpl.providesVehicleApiProvider.get());
    }

    /**
     * Each typed scheduler must pair the data source and sync use case of the same type parameter.
     * All six schedulers share the one remote config provider.
     */
    private SynchronizableDataScheduleSyncUseCase<Assignment> synchronizableDataScheduleSyncUseCaseOfAssignment(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<Assignment>(singletonCImpl.synchronizableDataDataSourceOfAssignment(), singletonCImpl.synchronizableDataSyncUseCaseOfAssignment(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    private SynchronizableDataScheduleSyncUseCase<Certification> synchronizableDataScheduleSyncUseCaseOfCertification(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<Certification>(singletonCImpl.synchronizableDataDataSourceOfCertification(), singletonCImpl.synchronizableDataSyncUseCaseOfCertification(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    private DiagnosticsDownloadUseCase diagnosticsDownloadUseCase() {
      return new DiagnosticsDownloadUseCase(singletonCImpl.providesEventApiProvider.get(), singletonCImpl.eventDbAccessorProvider.get());
    }

    private PowerMalfunctionClearRaiseUseCase powerMalfunctionClearRaiseUseCase() {
      return new PowerMalfunctionClearRaiseUseCase(singletonCImpl.eventLocalChangeSaveUseCase(), singletonCImpl.eventBuilderFactory(), singletonCImpl.powerComplianceNotifierProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.providePowerManagerProvider.get());
    }

    private PowerMalfunctionCheckUseCase powerMalfunctionCheckUseCase() {
      return new PowerMalfunctionCheckUseCase(singletonCImpl.eventDbAccessorProvider.get(), powerMalfunctionClearRaiseUseCase(), new MalfunctionCalculatorFactory(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.vehicleDataCalculatorProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.powerComplianceNotifierProvider.get());
    }

    private SynchronizableDataScheduleSyncUseCase<Event> synchronizableDataScheduleSyncUseCaseOfEvent(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<Event>(singletonCImpl.synchronizableDataDataSourceOfEvent(), singletonCImpl.synchronizableDataSyncUseCaseOfEvent(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    private SynchronizableDataScheduleSyncUseCase<Inspection> synchronizableDataScheduleSyncUseCaseOfInspection(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<Inspection>(singletonCImpl.synchronizableDataDataSourceOfInspection(), singletonCImpl.synchronizableDataSyncUseCaseOfInspection(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    private OnDemandReconciliationStatusPollUseCase onDemandReconciliationStatusPollUseCase() {
      return new OnDemandReconciliationStatusPollUseCase(singletonCImpl.providesOnDemandReconciliationApiProvider.get(), singletonCImpl.provideOnDemandReconciliationStatusPollJobDataSourceProvider.get());
    }

    private OnDemandReconciliationTriggerUseCase onDemandReconciliationTriggerUseCase() {
      // This reads the same Event and StatusChange data sources that the scheduled syncs of those
      // types use, so any change to those sources affects both paths.
      return new OnDemandReconciliationTriggerUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.providesOnDemandReconciliationApiProvider.get(), singletonCImpl.provideOnDemandReconciliationDataSourceProvider.get(), singletonCImpl.synchronizableDataDataSourceOfEvent(), singletonCImpl.logbookNetworkUtilsProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.synchronizableDataDataSourceOfStatusChange());
    }

    private PowerDiagnosticCheckUseCase powerDiagnosticCheckUseCase() {
      return new PowerDiagnosticCheckUseCase(singletonCImpl.providesPowerDiagnosticApiProvider.get(), singletonCImpl.diagnosticEventUseCase(), singletonCImpl.vehicleDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get());
    }

    private SynchronizableDataScheduleSyncUseCase<Proposal> synchronizableDataScheduleSyncUseCaseOfProposal(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<Proposal>(singletonCImpl.synchronizableDataDataSourceOfProposal(), singletonCImpl.synchronizableDataSyncUseCaseOfProposal(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    private SynchronizableDataScheduleSyncUseCase<StatusChange> synchronizableDataScheduleSyncUseCaseOfStatusChange(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<StatusChange>(singletonCImpl.synchronizableDataDataSourceOfStatusChange(), singletonCImpl.synchronizableDataSyncUseCaseOfStatusChange(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    /**
     * Each public inject method hands off to a private inject method that fills the fields of the
     * given instance. The instance must already exist, and nothing here creates it.
     */
    @Override
    public void injectConfigDownloadDelegator(ConfigDownloadDelegator arg0) {
      injectConfigDownloadDelegator2(arg0);
    }

    @Override
    public void injectDataSyncService(DataSyncService arg0) {
      injectDataSyncService2(arg0);
    }

    @Override
    public void injectDataTransferService(DataTransferService arg0) {
      injectDataTransferService2(arg0);
    }

    @Override
    public void injectEldReportGenerator(EldReportGenerator arg0) {
      injectEldReportGenerator2(arg0);
    }
  }

  private static final class SingletonCImpl extends RedbullApplication_HiltComponents.SingletonC {
    /**
     * One provider class serves every binding, and the int id alone selects which object get
     * returns. Nothing in this class checks that T matches the binding behind the id, so a wrong
     * id shows up as a cast failure in the caller.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final int id;

      // Ids are grouped by hundreds, each group served by its own getter.
      @Override
      public T get() {
        // Integer division picks the getter. Id 142 gives 1 and goes to get1. Id 57 gives 0 and
        // goes to get0. Java truncates toward zero, so ids -1 to -99 also give 0 and reach get0,
        // while -100 gives -1.
        switch (id / 100) {
          case 0:
          return get0();
          case 1:
          return get1();
          default:
          // Any id of 200 or more lands here and throws an AssertionError carrying the id. Adding
          // a 201st binding needs a get2 and a matching case.
          throw new AssertionError(id);
        }
      }
    }
  }
}
