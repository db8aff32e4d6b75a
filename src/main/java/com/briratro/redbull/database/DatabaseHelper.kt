/*
 * Opens and upgrades the app's SQLite database through ORMLite, and hands out one lazily built DAO
 * per stored model type. A fresh install goes through onCreate, which builds every table at the
 * current schema in one pass. An existing install goes through onUpgrade, which runs each step
 * whose version is above the stored one, from lowest to highest, so later steps can rely on tables
 * and columns that earlier steps renamed or added. The DAO properties serve both the migration SQL
 * and the rest of the app.
 */
package com.briratro.redbull.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.briratro.redbull.R
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.Assignment
import com.briratro.redbull.model.Certification
import com.briratro.redbull.model.CmvPosition
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.DriverConfigurationDetail
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.HosNotification
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.events.CoDriverEventHistory
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.RuntimeExceptionDao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.telmera.eld.data.local.model.DiagnosticData
import com.telmera.eld.data.local.model.OnDemandReconciliationTrigger
import com.telmera.eld.data.local.model.ShippingReference
import com.telmera.eld.data.local.model.SyncTimeRecord
import com.telmera.eld.data.local.model.VehicleHistory

import java.sql.SQLException

import org.joda.time.DateTime

/**
 * Passing R.raw.ormlite_config lets ORMLite read table settings from that resource rather than
 * working them out from the model classes at runtime.
 */
class DatabaseHelper(
    context: Context
) : OrmLiteSqliteOpenHelper(
    context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION,
    R.raw.ormlite_config
) {

    companion object {
        const val DATABASE_NAME = "briratro_eld.db"
        /**
         * Raising this value makes Android call onUpgrade on existing installs. Each raise needs a
         * matching "oldVersion < N" block in onUpgrade, and any new table must also be listed in
         * onCreate.
         */
        private const val DATABASE_VERSION = 21
    }

    /**
     * Runs only when no database file exists yet, so the tables it makes must already match
     * DATABASE_VERSION. None of the steps in onUpgrade run here.
     */
    override fun onCreate(database: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            val classes = listOf(
                    Driver::class.java,
                    DriverConfigurationDetail::class.java,
                    DriverTimezone::class.java,
                    ShippingReference::class.java,
                    Inspection::class.java,
                    StatusChange::class.java,
                    SyncTimeRecord::class.java,
                    Vehicle::class.java,
                    Assignment::class.java,
                    HosNotification::class.java,
                    Alert::class.java,
                    DiagnosticData::class.java,
                    VehicleHistory::class.java,
                    Certification::class.java,
                    Event::class.java,
                    Proposal::class.java,
                    UnidentifiedMile::class.java,
                    CoDriverHOSHistory::class.java,
                    CoDriverEventHistory::class.java,
                    OnDemandReconciliationTrigger::class.java,
                    CmvPosition::class.java
            )

            // If any table fails to build, the SQLException is rethrown unchecked, so the open
            // fails and the tables made so far are left in place.
            classes.forEach {
                TableUtils.createTable(connectionSource, it)
            }
        } catch (e: SQLException) {
            throw RuntimeException(e)
        }
    }

    /**
     * The blocks are independent ifs rather than a when, so a device on version 19 runs only the
     * 20 and 21 blocks, while one on version 1 runs all twenty in order. A failing statement
     * throws a runtime exception from the RuntimeExceptionDao, and nothing here catches it.
     */
    override fun onUpgrade(
        database: SQLiteDatabase,
        connectionSource: ConnectionSource,
        oldVersion: Int,
        newVersion: Int
    ) {
        // At this point the table is still named 'udentifiedMiles'; the version 6 step renames it.
        if (oldVersion < 2) {
            unidentifiedMilesDao
                .executeRaw("ALTER TABLE 'udentifiedMiles' ADD COLUMN startVehicleMiles DOUBLE")
            unidentifiedMilesDao
                .executeRaw("ALTER TABLE 'udentifiedMiles' ADD COLUMN endVehicleMiles DOUBLE")
        }
        if (oldVersion < 3) alertDao.executeRaw("ALTER TABLE 'alerts' ADD COLUMN dateTimeUtc STRING")
        if (oldVersion < 4) {
            // The table is rebuilt by rename, create and copy. Only the five listed columns move
            // across, and the old VIN column goes into vin, so any other column of the old table
            // is lost.
            vehicleDao.executeRaw("ALTER TABLE vehicles RENAME TO old_vehicles")
            vehicleDao.executeRaw(
                "CREATE TABLE `vehicles` (`vehicleId` INTEGER , " +
                        "`label` VARCHAR , " +
                        "`imei` BIGINT , " +
                        "`vin` VARCHAR , " +
                        "`boxType` INTEGER , " +
                        "PRIMARY KEY (`vehicleId`) )"
            )
            vehicleDao.executeRaw(
                "INSERT INTO vehicles(vehicleId, label, imei, vin, boxType) " +
                        "SELECT vehicleId, label, imei, VIN, boxType FROM old_vehicles"
            )
            vehicleDao.executeRaw("DROP TABLE old_vehicles")
        }
        if (oldVersion < 5) alertDao.executeRaw("ALTER TABLE `events` ADD COLUMN `eventSequenceId` INTEGER")
        // Moves the rows into a table named unidentifiedMiles. Steps 7 and later use that name, so
        // they must stay after this one.
        if (oldVersion < 6) {
            unidentifiedMilesDao.executeRaw("ALTER TABLE udentifiedMiles RENAME TO old_unidentifiedMiles")
            unidentifiedMilesDao.executeRaw(
                "CREATE TABLE `unidentifiedMiles` (" +
                        "`primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT , " +
                        "`id` BIGINT , " +
                        "`accountId` INTEGER , " +
                        "`driverId` INTEGER , " +
                        "`vehicleId` BIGINT , " +
                        "`vehicleLabel` VARCHAR , " +
                        "`startDateTimeUtc` BIGINT , " +
                        "`endDateTimeUtc` BIGINT , " +
                        "`startLatitude` DOUBLE PRECISION , " +
                        "`startLongitude` DOUBLE PRECISION , " +
                        "`endLatitude` DOUBLE PRECISION , " +
                        "`endLongitude` DOUBLE PRECISION , " +
                        "`proposalStatus` INTEGER , " +
                        "`unidentifiedMilesProposalId` BIGINT , " +
                        "`specialDrivingCondition` INTEGER , " +
                        "`startLocation` VARCHAR , " +
                        "`endLocation` VARCHAR , " +
                        "`shown` SMALLINT , " +
                        "`syncState` VARCHAR , " +
                        "`startVehicleMiles` FLOAT , " +
                        "`endVehicleMiles` FLOAT )"
            )
            // SELECT * copies by position, so this needs the old table to have the same 21 columns
            // in the same order as the new one.
            unidentifiedMilesDao.executeRaw("INSERT INTO unidentifiedMiles SELECT * FROM old_unidentifiedMiles")
            unidentifiedMilesDao.executeRaw("DROP TABLE old_unidentifiedMiles")
        }
        if (oldVersion < 7) {
            unidentifiedMilesDao.executeRaw("ALTER TABLE `unidentifiedMiles` ADD COLUMN `startJOdometer` FLOAT")
            unidentifiedMilesDao.executeRaw("ALTER TABLE `unidentifiedMiles` ADD COLUMN `startDerivedOdometer` FLOAT")
            unidentifiedMilesDao.executeRaw("ALTER TABLE `unidentifiedMiles` ADD COLUMN `endJOdometer` FLOAT")
            unidentifiedMilesDao.executeRaw("ALTER TABLE `unidentifiedMiles` ADD COLUMN `endDerivedOdometer` FLOAT")
            alertDao.executeRaw("ALTER TABLE 'alerts' ADD COLUMN alertState VARCHAR")
        }
        // Depends on the alertState column that step 7 adds. The new ids fall in 6..999999: for
        // example, ABS(RANDOM()) = 2000000 gives 2000000 % 999994 = 12, plus 6 = 18.
        if (oldVersion < 8) {
            alertDao.executeRaw("UPDATE alerts SET id = ABS(" +
                "RANDOM()) % (1000000 - 6) + 6 WHERE id IS NULL")
            // The two updates split null-state rows by type. Types 4, 5 and 6 become
            // PENDING_ACCEPT_REJECT and all other types become WARNING_DELETABLE. A row whose
            // alertType is NULL matches neither comparison and keeps a NULL state.
            alertDao.executeRaw("UPDATE alerts SET alertState = 'WARNING_DELETABLE' WHERE " +
                "alertState IS NULL AND (alertType != 4 AND alertType != 5 AND alertType != 6)")
            alertDao.executeRaw("UPDATE alerts SET alertState = 'PENDING_ACCEPT_REJECT' WHERE " +
                "alertState IS NULL AND (alertType = 4 OR alertType = 5 OR alertType = 6)")
        }
        if (oldVersion < 9) {
            configurationDao.executeRaw("ALTER TABLE `configuration` ADD COLUMN `roadSideAssistance` INTEGER")
        }
        if (oldVersion < 10) {
            eventDao.executeRaw("ALTER TABLE `events` ADD COLUMN `unidentifiedMilesType` INTEGER")
            // Backfills the new column so that existing rows read 0 rather than NULL.
            eventDao.executeRaw("UPDATE events SET unidentifiedMilesType = 0 " +
                "WHERE unidentifiedMilesType IS NULL")
        }
        if (oldVersion < 11) {
            // Tables added after version 1 are created here for upgrading installs; onCreate makes
            // the same tables for fresh ones.
            TableUtils.createTable(connectionSource, OnDemandReconciliationTrigger::class.java)
        }
        if (oldVersion < 12) {
            val daos = listOf(
                Pair("events", eventDao),
                Pair("certifications", certificationDao),
                Pair("inspections", inspectionDao),
                Pair("assignments", assignmentDao),
                Pair("status_changes", statusDao),
                Pair("proposal", proposalDao)
            )
            // Each pair names the table whose SQL is run through that table's own DAO.
            daos.forEach { (tableName, dao) ->
                syncStateToReadySyncTime(tableName) {
                    dao.executeRaw(it)
                }
            }
        }
        // The new table is made from the current Inspection model, and only the twelve listed
        // columns are copied from the renamed table.
        if (oldVersion < 13) {
            inspectionDao.executeRaw("ALTER TABLE inspections RENAME TO old_inspections")
            TableUtils.createTable(connectionSource, Inspection::class.java)

            inspectionDao.executeRaw(
                "INSERT INTO inspections(accountId, driverId, boxIMEI, boxType, truck, trailer, " +
                        "inspectionDateUtc, notes, defect, driverFirstname, " +
                        "driverLastname, readySyncTime) " +
                        "SELECT accountId, driverId, boxIMEI, boxType, truck, trailer, " +
                        "inspectionDateUtc, notes, defect, driverFirstname, " +
                        "driverLastname, readySyncTime FROM old_inspections"
            )
        }
        if (oldVersion < 14) {
            // Removes everything tied to the unidentified-miles data before that table is rebuilt.
            // The events delete reads ids from unidentifiedMiles in a subquery, so it has to run
            // before the drop below.
            syncTimeDao.executeRaw("DELETE FROM sync_times WHERE entityType in (2000, 2200)")

            alertDao.executeRaw(
                "DELETE FROM alerts WHERE alertType in " +
                        "(${AlertType.UNIDENTIFIED_MILES_BY_VEHICLE.value}, " +
                        "${AlertType.UNIDENTIFIED_MILES_BY_DRIVER.value})"
            )

            eventDao.executeRaw(
                "DELETE FROM events WHERE driverId = ${Event.UN_PROPOSED_UNIDENTIFIED_MILE_EVENT_DRIVER_ID} " +
                        "AND entityId in (SELECT id from unidentifiedMiles)"
            )

            // Passing true tells dropTable to ignore errors, for example when the table is
            // missing. The table is then recreated empty from the current model.
            TableUtils.dropTable<UnidentifiedMile, Any>(connectionSource, UnidentifiedMile::class.java, true)
            TableUtils.createTable(connectionSource, UnidentifiedMile::class.java)
        }
        if (oldVersion < 15) {
            configurationDao.executeRaw("ALTER TABLE `configuration` ADD COLUMN `syncedEventsToKeepInDays` INTEGER")
            configurationDao.executeRaw("ALTER TABLE `configuration` ADD COLUMN `engineSyncThresholdInSeconds` INTEGER")
        }
        if (oldVersion < 16) {
            TableUtils.createTable(connectionSource, CmvPosition::class.java)
        }
        if (oldVersion < 17) {
            configurationDao.executeRaw("ALTER TABLE `configuration` ADD COLUMN `preferredCanadianCycleId` INTEGER")
            configurationDao.executeRaw("ALTER TABLE `configuration` ADD COLUMN `preferredUsaCycleId` INTEGER")
            configurationDao.executeRaw("ALTER TABLE `configuration` ADD COLUMN `preferredUsaRulesetId` INTEGER")
            configurationDao.executeRaw("ALTER TABLE `configuration` ADD COLUMN `operatingZoneId` INTEGER")
            configurationDao.executeRaw("ALTER TABLE `configuration` ADD COLUMN `canadianEldEnabled` INTEGER")
            eventDao.executeRaw("ALTER TABLE `events` ADD COLUMN `operatingZoneId` STRING")
            eventDao.executeRaw("ALTER TABLE `events` ADD COLUMN `cycle` INTEGER")
            eventDao.executeRaw("ALTER TABLE `events` ADD COLUMN `ruleset` INTEGER")
        }
        if (oldVersion < 18) {
            // Rows that already carry the new name, or have no matching name, are left unchanged.
            updateDiagnosticName(this, "Timing Resync Diagnostic", "Timing Resync Malfunction")
            updateDiagnosticName(this, "Space Available Diagnostic", "Space Available Malfunction")
            updateDiagnosticName(this, "Positioning Diagnostic", "Positioning Malfunction")
        }
        if (oldVersion < 19) {
            configurationDao.executeRaw("ALTER TABLE `configuration` ADD COLUMN `proposedRuleCycle` INTEGER")
        }
        if (oldVersion < 20) {
            eventDao.executeRaw("ALTER TABLE `events` ADD COLUMN `metadata` STRING")
        }
        if (oldVersion < 21) {
            configurationDao.executeRaw("ALTER TABLE `configuration` ADD COLUMN `unregulatedDriving` INTEGER")
            driverDao.executeRaw("ALTER TABLE `drivers` ADD COLUMN `isUnregulatedDrivingEnabled` INTEGER")
        }
    }

    /**
     * Rewrites the name column of every diagnostic_data row whose name exactly equals oldName. It
     * goes through the helper that is passed in, which onUpgrade supplies as this.
     */
    private fun updateDiagnosticName(helper: DatabaseHelper, oldName: String, newName: String) {
        helper.diagnosticDao.executeRaw("UPDATE diagnostic_data SET name = \"${newName}\" " +
            "WHERE name = \"${oldName}\"")
    }

    /**
     * Converts a table from tracking sync by state to tracking it by readySyncTime. The column has
     * to be added before the update that fills it. Rows still waiting to sync (UNSYNCED, RE_SYNC,
     * HOLD_SYNC, DROPPED) are stamped with the current time in milliseconds. Rows in UNKNOWN or
     * ERROR are deleted, and rows in any other state keep a NULL readySyncTime.
     */
    private fun syncStateToReadySyncTime(
        tableName: String,
        executeRaw: (raw: String) -> Unit
    ) {
        executeRaw("ALTER TABLE $tableName ADD COLUMN readySyncTime BIGINT")
        // DateTime() is read on every call, so each table gets its own timestamp, taken when its
        // turn in the loop comes.
        executeRaw("UPDATE $tableName SET readySyncTime = ${DateTime().millis} " +
            "WHERE syncState IN ('UNSYNCED', 'RE_SYNC', 'HOLD_SYNC', 'DROPPED')")
        executeRaw("DELETE FROM $tableName WHERE syncState IN ('UNKNOWN', 'ERROR')")
    }

    /**
     * Each DAO is built on first access and then reused for the life of this helper. That lets
     * onUpgrade use these DAOs while the database is still being opened. RuntimeExceptionDao turns
     * SQLExceptions into unchecked exceptions.
     */
    val alertDao: RuntimeExceptionDao<Alert, Int> by lazy { getRuntimeExceptionDao(Alert::class.java) }
    val assignmentDao: RuntimeExceptionDao<Assignment, Int> by lazy { getRuntimeExceptionDao(Assignment::class.java) }
    val certificationDao: RuntimeExceptionDao<Certification, Int> by lazy { getRuntimeExceptionDao(Certification::class.java) }
    val coDriverEventHistoryDao: RuntimeExceptionDao<CoDriverEventHistory, Int> by lazy { getRuntimeExceptionDao(CoDriverEventHistory::class.java) }
    val coDriverHosHistoryDao: RuntimeExceptionDao<CoDriverHOSHistory, Int> by lazy { getRuntimeExceptionDao(CoDriverHOSHistory::class.java) }
    val configurationDao: RuntimeExceptionDao<DriverConfigurationDetail, Int> by lazy {
        getRuntimeExceptionDao(DriverConfigurationDetail::class.java)
    }
    val diagnosticDataDao: RuntimeExceptionDao<DiagnosticData, Int> by lazy { getRuntimeExceptionDao(DiagnosticData::class.java) }
    val driverDao: RuntimeExceptionDao<Driver, Int> by lazy { getRuntimeExceptionDao(Driver::class.java) }
    val eventDao: RuntimeExceptionDao<Event, Int> by lazy { getRuntimeExceptionDao(Event::class.java) }
    val hosNotificationDao: RuntimeExceptionDao<HosNotification, Int> by lazy { getRuntimeExceptionDao(HosNotification::class.java) }
    val inspectionDao: RuntimeExceptionDao<Inspection, Int> by lazy { getRuntimeExceptionDao(Inspection::class.java) }
    val proposalDao: RuntimeExceptionDao<Proposal, Int> by lazy { getRuntimeExceptionDao(Proposal::class.java) }
    val shippingDao: RuntimeExceptionDao<ShippingReference, Int> by lazy { getRuntimeExceptionDao(ShippingReference::class.java) }
    val statusDao: RuntimeExceptionDao<StatusChange, Int> by lazy { getRuntimeExceptionDao(StatusChange::class.java) }
    val syncTimeDao: RuntimeExceptionDao<SyncTimeRecord, Int> by lazy { getRuntimeExceptionDao(SyncTimeRecord::class.java) }
    val timezonesDao: RuntimeExceptionDao<DriverTimezone, Int> by lazy { getRuntimeExceptionDao(DriverTimezone::class.java) }
    /**
     * This is the only DAO keyed by Long, matching a long primary key on UnidentifiedMile.
     */
    val unidentifiedMilesDao: RuntimeExceptionDao<UnidentifiedMile, Long> by lazy { getRuntimeExceptionDao(UnidentifiedMile::class.java) }
    val vehicleDao: RuntimeExceptionDao<Vehicle, Int> by lazy { getRuntimeExceptionDao(Vehicle::class.java) }
    val vehicleHistoryDao: RuntimeExceptionDao<VehicleHistory, Int> by lazy { getRuntimeExceptionDao(VehicleHistory::class.java) }
    val onDemandReconciliationTriggerDao: RuntimeExceptionDao<OnDemandReconciliationTrigger, Int> by lazy {
        getRuntimeExceptionDao(OnDemandReconciliationTrigger::class.java)
    }
    val cmvPositionDao: RuntimeExceptionDao<CmvPosition, Int> by lazy { getRuntimeExceptionDao(CmvPosition::class.java) }

    /**
     * Used only by updateDiagnosticName. It is built from the same DiagnosticData class as
     * diagnosticDataDao.
     */
    private val diagnosticDao: RuntimeExceptionDao<DiagnosticData, Int> by lazy { getRuntimeExceptionDao(DiagnosticData::class.java) }
}
