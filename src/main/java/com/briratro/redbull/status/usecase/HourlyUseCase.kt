/*
 * Creates the intermediate (hourly) log entry for a driver who is currently driving. It copies the
 * status and sub-status of the latest cached status into a new hourly status change, saves it to
 * the database, adds status totals and queues it for sync. If asked, it also stores a matching
 * intermediate event.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.status.isDriving
import com.briratro.redbull.status.isSpecialDrivingCondition
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.HosDataPersistence

import javax.inject.Inject

import timber.log.Timber

class HourlyUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val latestStatusCache: LatestStatusCache,
    private val statusFmDBAccessor: StatusFmDBAccessor,
    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
    private val statusChangeEventUseCase: StatusChangeEventUseCase,
    private val addStatusTotalsUseCase: AddStatusTotalsUseCase,
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
    private val hosDataPersistence: HosDataPersistence,
    private val activeVehicle: ActiveVehicle,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val logbookPreferences: LogbookPreferences,
) {

    fun generate(driverId: Int, shouldCreateIntermediateEvent: Boolean) {
        val driver = activeDrivers.getDriver(driverId)
        // driver may be null here; the combined check below proceeds only when it is not null and
        // is the main driver.
        val isMainDriver = activeDrivers.isMainDriver(driver)

        val latestStatus = latestStatusCache.getLatest(driverId) ?: return

        val isDriving = latestStatus.isDriving
        // A special driving condition counts only when it was not user-generated; a user-generated
        // one does not trigger an hourly log.
        val isSpecialDrivingStatus = latestStatus.isSpecialDrivingCondition && !latestStatus.isUserGenerated
        val isDrivingOrSDC = isDriving || isSpecialDrivingStatus

        if (driver != null && isMainDriver && isDrivingOrSDC) {
            val statusChange = StatusChange.Builder(
                driver,
                latestStatus.statusCode.toInt(),
                latestStatus.subStatusCode.toInt(),
                hosDataPersistence.hosData,
                activeVehicle.vehicle,
                shippingReferencesUseCase,
                logbookPreferences
            )
                .hourly(true)
                .build()
            Timber.i("Creating Intermediate log.")

            // The returned database id becomes the primary key before totals and sync run, so
            // those steps receive a change that carries its stored id.
            val databaseId = statusFmDBAccessor.saveStatusChange(statusChange)
            statusChange.primaryKey = databaseId.toInt()
            addStatusTotalsUseCase.execute(statusChange)
            statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(statusChange)

            // The intermediate event is built from the saved change, after it has its primary key,
            // and is saved separately for sync.
            if (shouldCreateIntermediateEvent) {
                val intermediateLogEvent = statusChangeEventUseCase.generateIntermediateEvent(statusChange)
                eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(intermediateLogEvent)
            }
        } else {
            // Also reached when the driver is a co-driver or not driving; a missing cached status
            // returns earlier without this log.
            Timber.i("Condition prevented Intermediate Log generation. Driver = $driver, isMainDriver = $isMainDriver, isDriving or SDC = $isDrivingOrSDC")
        }
    }

}
