package com.briratro.redbull;

import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.di.DataSourceModule;
import com.briratro.redbull.di.DataSourceModule_ProvideAssignmentSyncDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideCertificationSyncDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideInspectionSyncDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideProposalSyncDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideStatusChangeSyncDataSourceFactory;
import com.briratro.redbull.di.LogUploadModule;
import com.briratro.redbull.di.LogUploadModule_ProvideLogUploaderFactory;
import com.briratro.redbull.di.UseCaseModule;
import com.briratro.redbull.di.UseCaseModule_ProvideAssignmentSyncUseCaseFactory;
import com.briratro.redbull.di.UseCaseModule_ProvideCertificationSyncUseCaseFactory;
import com.briratro.redbull.di.UseCaseModule_ProvideEventSyncUseCaseFactory;
import com.briratro.redbull.di.UseCaseModule_ProvideInspectionSyncUseCaseFactory;
import com.briratro.redbull.di.UseCaseModule_ProvideProposalSyncUseCaseFactory;
import com.briratro.redbull.di.UseCaseModule_ProvideStatusChangeSyncUseCaseFactory;
import com.briratro.redbull.domain.usecase.certification.CertificationSyncUseCase;
import com.briratro.redbull.domain.usecase.event.EventSyncUseCase;
import com.briratro.redbull.domain.usecase.proposal.ProposalSyncUseCase;
import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase;
import com.briratro.redbull.model.Assignment;
import com.briratro.redbull.model.Certification;
import com.briratro.redbull.model.Inspection;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.network.service.AssignmentApi;
import com.briratro.redbull.network.service.CertificationApi;
import com.briratro.redbull.network.service.EventApi;
import com.briratro.redbull.network.service.InspectionApi;
import com.briratro.redbull.network.service.ProposalApi;
import com.briratro.redbull.network.service.StatusChangeApi;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator_Factory;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import com.briratro.redbull.utilities.autologupload.AppDirectory;
import com.briratro.redbull.utilities.autologupload.LogFileProviderImp;
import com.briratro.redbull.utilities.autologupload.LogNameProvider;
import com.briratro.redbull.utilities.autologupload.LogUploader;
import com.briratro.redbull.utilities.autologupload.Zipper;
import com.briratro.redbull.utilities.aws.AwsS3Storage;
import com.telmera.eld.data.source.SynchronizableDataDataSource;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Dependency graph for the application. The module fields are fixed at construction, and each
 * private method below builds a new object on every call rather than caching it.
 */
public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  /**
   * Subclasses the declared singleton component, so callers hold it by the parent type.
   */
  private static final class SingletonCImpl extends RedbullApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final UseCaseModule useCaseModule;

    private final DataSourceModule dataSourceModule;

    private final LogUploadModule logUploadModule;

    /**
     * The Provider fields are not final and start out null. Every method below that calls get() on
     * one must run only after these fields have been assigned, or it throws a
     * NullPointerException.
     */
    private Provider<AuthorizedState> authorizedStateProvider;

    private Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

    private Provider<ActiveDrivers> activeDriversProvider;

    private Provider<DriverDbAccessor> driverDbAccessorProvider;

    private Provider<AlarmScheduler> alarmSchedulerProvider;

    private Provider<HardwareManager> hardwareManagerProvider;

    private Provider<DatabaseHelper> provideDatabaseHelperProvider;

    private Provider<StatusChangeApi> providesStatusChangeApiProvider;

    private Provider<InspectionApi> providesInspectionApiProvider;

    private Provider<AssignmentApi> providesAssignmentApiProvider;

    private Provider<CertificationApi> providesCertificationApiProvider;

    private Provider<EventApi> providesEventApiProvider;

    private Provider<ProposalApi> providesProposalApiProvider;

    /**
     * The delegator is built first and then passed through
     * injectUnidentifiedMilesByVehicleDownloadDelegator. Any dependencies set there are not yet
     * present while its constructor runs.
     */
    private UnidentifiedMilesByVehicleDownloadDelegator unidentifiedMilesByVehicleDownloadDelegator(
        ) {
      return injectUnidentifiedMilesByVehicleDownloadDelegator(UnidentifiedMilesByVehicleDownloadDelegator_Factory.newInstance());
    }

    /**
     * The inspection, assignment, certification and proposal sources read from the DatabaseHelper.
     * Status changes are the exception: they read from StatusFmDBAccessor instead.
     */
    private SynchronizableDataDataSource<Inspection> synchronizableDataDataSourceOfInspection() {
      return DataSourceModule_ProvideInspectionSyncDataSourceFactory.provideInspectionSyncDataSource(dataSourceModule, provideDatabaseHelperProvider.get());
    }

    private SynchronizableDataDataSource<StatusChange> synchronizableDataDataSourceOfStatusChange(
        ) {
      return DataSourceModule_ProvideStatusChangeSyncDataSourceFactory.provideStatusChangeSyncDataSource(dataSourceModule, statusFmDBAccessorProvider.get());
    }

    private SynchronizableDataDataSource<Assignment> synchronizableDataDataSourceOfAssignment() {
      return DataSourceModule_ProvideAssignmentSyncDataSourceFactory.provideAssignmentSyncDataSource(dataSourceModule, provideDatabaseHelperProvider.get());
    }

    /**
     * The arguments must stay in the order of the ForcedLogoutUseCase constructor.
     * serviceManager() is evaluated again on each call, so two use cases do not necessarily share
     * one.
     */
    private ForcedLogoutUseCase forcedLogoutUseCase() {
      return new ForcedLogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), activeDriversProvider.get(), hardwareManagerProvider.get(), driverDbAccessorProvider.get(), serviceManager(), alarmSchedulerProvider.get(), authorizedStateProvider.get());
    }

    private LogNameProvider logNameProvider() {
      return new LogNameProvider(driverInfoProviderImp());
    }

    /**
     * Each uploader gets its own AwsS3Storage and LogNameProvider, so no storage object is shared
     * between two calls.
     */
    private LogUploader logUploader() {
      return LogUploadModule_ProvideLogUploaderFactory.provideLogUploader(logUploadModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new AwsS3Storage(), logNameProvider());
    }

    /**
     * Zipper and LogFileProviderImp each construct a separate AnalyticsUtilsWrapper.
     * driverInfoProviderImp() is called separately here and in logNameProvider().
     */
    private Zipper zipper() {
      return new Zipper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new AnalyticsUtilsWrapper(), driverInfoProviderImp());
    }

    private AppDirectory appDirectory() {
      return new AppDirectory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LogFileProviderImp logFileProviderImp() {
      return new LogFileProviderImp(appDirectory(), new AnalyticsUtilsWrapper());
    }

    /**
     * Assignment, inspection and status-change sync hand their API to the module directly.
     * Certification, event and proposal first wrap the API in a concrete use case class.
     */
    private SynchronizableDataSyncUseCase<Assignment> synchronizableDataSyncUseCaseOfAssignment() {
      return UseCaseModule_ProvideAssignmentSyncUseCaseFactory.provideAssignmentSyncUseCase(useCaseModule, providesAssignmentApiProvider.get());
    }

    private SynchronizableDataDataSource<Certification> synchronizableDataDataSourceOfCertification(
        ) {
      return DataSourceModule_ProvideCertificationSyncDataSourceFactory.provideCertificationSyncDataSource(dataSourceModule, provideDatabaseHelperProvider.get());
    }

    private CertificationSyncUseCase certificationSyncUseCase() {
      return new CertificationSyncUseCase(providesCertificationApiProvider.get());
    }

    private SynchronizableDataSyncUseCase<Certification> synchronizableDataSyncUseCaseOfCertification(
        ) {
      // The result is built from a fresh CertificationSyncUseCase each time. Two calls therefore
      // return objects that do not share the inner use case.
      return UseCaseModule_ProvideCertificationSyncUseCaseFactory.provideCertificationSyncUseCase(useCaseModule, certificationSyncUseCase());
    }

    private EventSyncUseCase eventSyncUseCase() {
      return new EventSyncUseCase(providesEventApiProvider.get());
    }

    private SynchronizableDataSyncUseCase<Event> synchronizableDataSyncUseCaseOfEvent() {
      return UseCaseModule_ProvideEventSyncUseCaseFactory.provideEventSyncUseCase(useCaseModule, eventSyncUseCase());
    }

    private SynchronizableDataSyncUseCase<Inspection> synchronizableDataSyncUseCaseOfInspection(
        ) {
      return UseCaseModule_ProvideInspectionSyncUseCaseFactory.provideInspectionSyncUseCase(useCaseModule, providesInspectionApiProvider.get());
    }

    private SynchronizableDataDataSource<Proposal> synchronizableDataDataSourceOfProposal() {
      return DataSourceModule_ProvideProposalSyncDataSourceFactory.provideProposalSyncDataSource(dataSourceModule, provideDatabaseHelperProvider.get());
    }

    private ProposalSyncUseCase proposalSyncUseCase() {
      return new ProposalSyncUseCase(providesProposalApiProvider.get());
    }

    private SynchronizableDataSyncUseCase<Proposal> synchronizableDataSyncUseCaseOfProposal() {
      return UseCaseModule_ProvideProposalSyncUseCaseFactory.provideProposalSyncUseCase(useCaseModule, proposalSyncUseCase());
    }

    private SynchronizableDataSyncUseCase<StatusChange> synchronizableDataSyncUseCaseOfStatusChange(
        ) {
      return UseCaseModule_ProvideStatusChangeSyncUseCaseFactory.provideStatusChangeSyncUseCase(useCaseModule, providesStatusChangeApiProvider.get());
    }
  }
}
