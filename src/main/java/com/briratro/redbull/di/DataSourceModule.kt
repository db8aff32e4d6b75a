/*
 * Wires the app's ORMLite database into Dagger by exposing one DatabaseHelper, taking its
 * per-table DAOs and wrapping them as data sources, synchronizable-data sources and a purge use
 * case. Every DAO and accessor here is reached through the DatabaseHelper, so they all share the
 * same open database. The @Singleton providers hand out one object for the component's lifetime.
 * The unscoped sync-data providers build a fresh wrapper on each injection around the helper's
 * DAO.
 */
package com.briratro.redbull.di

import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.data.source.CmvPositionDataSource
import com.briratro.redbull.database.CmvPositionDbAccessor
import com.briratro.redbull.database.DatabaseHelper
import com.briratro.redbull.database.DatabaseHelperManager
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.database.PurgeDataAccessorImplForSynchronizableData
import com.briratro.redbull.database.UnidentifiedMilesPurgeDataAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.model.Assignment
import com.briratro.redbull.model.Certification
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.ui.usecase.PurgeDataUseCase
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.RuntimeExceptionDao
import com.telmera.eld.data.local.model.DiagnosticData
import com.telmera.eld.data.local.model.OnDemandReconciliationTrigger
import com.telmera.eld.data.local.model.ShippingReference
import com.telmera.eld.data.local.model.SyncTimeRecord
import com.telmera.eld.data.local.model.VehicleHistory
import com.telmera.eld.data.local.source.DiagnosticDataDbAccessor
import com.telmera.eld.data.local.source.OnDemandReconciliationStatusPollJobInMemoryStorage
import com.telmera.eld.data.local.source.OnDemandReconciliationTriggerDbAccessor
import com.telmera.eld.data.local.source.ShippingReferenceDbAccessor
import com.telmera.eld.data.local.source.SyncTimeRecordDbAccessor
import com.telmera.eld.data.local.source.SynchronizableDataDataSourceDaoImpl
import com.telmera.eld.data.local.source.VehicleHistoryDbAccessor
import com.telmera.eld.data.source.DiagnosticDataDataSource
import com.telmera.eld.data.source.OnDemandReconciliationStatusPollJobDataSource
import com.telmera.eld.data.source.OnDemandReconciliationTriggerDataSource
import com.telmera.eld.data.source.ShippingReferenceDataSource
import com.telmera.eld.data.source.SyncTimeRecordDataSource
import com.telmera.eld.data.source.SynchronizableDataDataSource
import com.telmera.eld.data.source.VehicleHistoryDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataSourceModule {

    /**
     * The single root of the database graph: every provider below that takes a DatabaseHelper
     * receives this instance, read from DatabaseHelperManager when the component first needs it.
     */
    @Provides
    @Singleton
    fun provideDatabaseHelper(): DatabaseHelper = DatabaseHelperManager.helper

    /**
     * Exposes the same helper object under its ORMLite base type, so code that asks for
     * OrmLiteSqliteOpenHelper and code that asks for DatabaseHelper share one database connection.
     */
    @Provides
    @Singleton
    fun provideOrmLiteSqliteOpenHelper(databaseHelper: DatabaseHelper): OrmLiteSqliteOpenHelper =
        databaseHelper

    /**
     * Each DAO provider below returns a DAO property of the shared helper. The data-source
     * providers that follow return their accessor argument unchanged, binding the interface to
     * that accessor.
     */
    @Provides
    @Singleton
    fun provideSyncTimeDao(helper: DatabaseHelper): RuntimeExceptionDao<SyncTimeRecord, Int> {
        return helper.syncTimeDao
    }

    @Provides
    @Singleton
    fun provideSyncTimeRecordDataSource(dbAccessor: SyncTimeRecordDbAccessor): SyncTimeRecordDataSource {
        return dbAccessor
    }

    @Provides
    @Singleton
    fun provideDiagnosticDataDao(helper: DatabaseHelper): RuntimeExceptionDao<DiagnosticData, Int> {
        return helper.diagnosticDataDao
    }

    @Provides
    @Singleton
    fun provideDiagnosticDataDataSource(dbAccessor: DiagnosticDataDbAccessor): DiagnosticDataDataSource {
        return dbAccessor
    }

    @Provides
    @Singleton
    fun provideShippingDao(helper: DatabaseHelper): RuntimeExceptionDao<ShippingReference, Int> {
        return helper.shippingDao
    }

    @Provides
    @Singleton
    fun provideShippingReferenceDataSource(dbAccessor: ShippingReferenceDbAccessor): ShippingReferenceDataSource {
        return dbAccessor
    }

    @Provides
    @Singleton
    fun provideVehicleHistoryDao(helper: DatabaseHelper): RuntimeExceptionDao<VehicleHistory, Int> {
        return helper.vehicleHistoryDao
    }

    @Provides
    @Singleton
    fun provideVehicleHistoryDataSource(dbAccessor: VehicleHistoryDbAccessor): VehicleHistoryDataSource {
        return dbAccessor
    }

    @Provides
    @Singleton
    fun provideOnDemandReconciliationTriggerDao(helper: DatabaseHelper): RuntimeExceptionDao<OnDemandReconciliationTrigger, Int> {
        return helper.onDemandReconciliationTriggerDao
    }

    @Provides
    @Singleton
    fun provideOnDemandReconciliationDataSource(dbAccessor: OnDemandReconciliationTriggerDbAccessor): OnDemandReconciliationTriggerDataSource {
        return dbAccessor
    }

    /**
     * Event and StatusChange DAOs are also read directly from the helper in
     * providePurgeDataUseCase rather than through these providers.
     */
    @Provides
    @Singleton
    fun provideEventDao(databaseHelper: DatabaseHelper): RuntimeExceptionDao<Event, Int> =
        databaseHelper.eventDao

    @Provides
    @Singleton
    fun provideStatusDao(databaseHelper: DatabaseHelper): RuntimeExceptionDao<StatusChange, Int> =
        databaseHelper.statusDao

    /**
     * Builds the purge use case from three accessors that PurgeDataUseCase receives as a list.
     */
    @Provides
    @Singleton
    fun providePurgeDataUseCase(
        firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider,
        helper: DatabaseHelper
    ): PurgeDataUseCase {
        // Both remote-config day counts are read once, when this singleton is first built, and the
        // resulting values are what the accessors are given.
        val allDataPurgeInDays = firebaseRemoteConfigProvider.allDataPurgeDays
        val syncedDataPurgeInDays = firebaseRemoteConfigProvider.syncedDataPurgeDays

        // The two synchronizable accessors differ only in DAO, the date field they purge by, and
        // the log label. Both receive the all-data and synced-data day limits. The
        // unidentified-miles accessor works on two DAOs and receives only the synced-data limit.
        val accessors = listOf(
            PurgeDataAccessorImplForSynchronizableData(
                dao = helper.eventDao,
                dateKey = "datetime",
                allPurgeDays = allDataPurgeInDays,
                syncedPurgeDays = syncedDataPurgeInDays,
                loggingKey = "Events"
            ),
            PurgeDataAccessorImplForSynchronizableData(
                dao = helper.statusDao,
                dateKey = "statusDateTimeUtc",
                allPurgeDays = allDataPurgeInDays,
                syncedPurgeDays = syncedDataPurgeInDays,
                loggingKey = "Statuses"
            ),
            UnidentifiedMilesPurgeDataAccessor(
                helper.unidentifiedMilesDao,
                helper.alertDao,
                syncedDataPurgeInDays
            )
        )

        return PurgeDataUseCase(accessors)
    }

    /**
     * Binds the job data source to the in-memory storage, so poll-job state lives only in this
     * singleton object and not in the database.
     */
    @Provides
    @Singleton
    fun provideOnDemandReconciliationStatusPollJobDataSource(
        jobDataSource: OnDemandReconciliationStatusPollJobInMemoryStorage
    ): OnDemandReconciliationStatusPollJobDataSource {
        return jobDataSource
    }

    /**
     * Unscoped, so each injection calls asSynchronizableDataDataSource again on the event
     * accessor. Whether that yields a new object is decided by the accessor.
     */
    @Provides
    fun provideEventSyncDataSource(eventDbAccessor: EventDbAccessor): SynchronizableDataDataSource<Event> {
        return eventDbAccessor.asSynchronizableDataDataSource()
    }

    /**
     * The certification, inspection, assignment and proposal sources all use the generic
     * DAO-backed wrapper. Events and status changes instead go through their own accessors.
     */
    @Provides
    fun provideCertificationSyncDataSource(helper: DatabaseHelper): SynchronizableDataDataSource<Certification> {
        return SynchronizableDataDataSourceDaoImpl(helper.certificationDao)
    }

    @Provides
    fun provideInspectionSyncDataSource(helper: DatabaseHelper): SynchronizableDataDataSource<Inspection> {
        return SynchronizableDataDataSourceDaoImpl(helper.inspectionDao)
    }

    @Provides
    fun provideAssignmentSyncDataSource(helper: DatabaseHelper): SynchronizableDataDataSource<Assignment> {
        return SynchronizableDataDataSourceDaoImpl(helper.assignmentDao)
    }

    @Provides
    fun provideStatusChangeSyncDataSource(statusFmDBAccessor: StatusFmDBAccessor): SynchronizableDataDataSource<StatusChange> {
        return statusFmDBAccessor.asSynchronizableDataDataSource()
    }

    @Provides
    fun provideProposalSyncDataSource(helper: DatabaseHelper): SynchronizableDataDataSource<Proposal> {
        return SynchronizableDataDataSourceDaoImpl(helper.proposalDao)
    }

    /**
     * Takes no parameters and reads DatabaseHelperManager.helper itself, the same source
     * provideDatabaseHelper uses, and builds a new CmvPositionDbAccessor on each injection.
     */
    @Provides
    fun provideCmvPositionDataSource(): CmvPositionDataSource {
        return CmvPositionDbAccessor(DatabaseHelperManager.helper.cmvPositionDao)
    }

}
