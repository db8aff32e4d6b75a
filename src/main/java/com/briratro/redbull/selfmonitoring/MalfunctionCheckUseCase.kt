/*
 * Decides, for the active main driver, whether to ask the server for a malfunction check on a
 * vehicle, and requests an event download for that driver when the server creates one. send reads
 * the driver's events for the current local day and the driver's unsynced events, both narrowed to
 * the vehicle, before it builds the returned Completable. The decision therefore uses the data as
 * it is when send is called, not when the Completable is subscribed.
 */
package com.briratro.redbull.selfmonitoring

import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.database.TimezoneDbAccessor
import com.briratro.redbull.events.isEngineSyncDiagnostic
import com.briratro.redbull.events.isEngineSyncMalfunction
import com.briratro.redbull.events.isEngineSyncMalfunctionLogged
import com.briratro.redbull.events.usecase.EventDownloadUseCase
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.network.service.MalfunctionCheckApi
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.utilities.withDriverTimezone
import com.briratro.redbull.utilities.withTimeAtEndOfDay

import io.reactivex.Completable

import javax.inject.Inject

import timber.log.Timber

/* Sends a malfunction check for the active main driver when the driver is ELD, today's latest engine sync
malfunction is not logged and no unsynced engine sync diagnostic exists for the vehicle */
class MalfunctionCheckUseCase @Inject constructor(
    private val malfunctionCheckApi: MalfunctionCheckApi,
    private val activeDrivers: ActiveDrivers,
    private val eventDbAccessor: EventDbAccessor,
    private val timezoneDbAccessor: TimezoneDbAccessor,
    private val timeProvider: TimeProvider,
    private val eventDownloadUseCase: EventDownloadUseCase
) {

    fun send(vehicleId: Int): Completable {
        // With no main driver, nothing is read or sent, and an already completed Completable is
        // returned.
        return activeDrivers.mainDriver?.let { mainDriver ->
            val mainDriverId = mainDriver.id
            val todayEvents = getTodayEvents(
                driverId = mainDriverId,
                vehicleId = vehicleId
            )
            val unsyncedEvents = getUnsyncedEvents(
                driverId = mainDriverId,
                vehicleId = vehicleId
            )
            val isELD = activeDrivers.isMainDriverELD
            // Null when today has no engine sync malfunction event for this vehicle.
            val latestEngineSync = todayEvents.lastOrNull { it.isEngineSyncMalfunction }
            val isEngineSync = latestEngineSync.isEngineSyncMalfunctionLogged
            val isEngineSyncDiagnostic = unsyncedEvents.any { it.isEngineSyncDiagnostic }
            if (isELD && !isEngineSync && !isEngineSyncDiagnostic) {
                // The request carries server time, while the day range in getTodayEvents comes
                // from the current UTC time in the driver's timezone.
                val time = timeProvider.getServerTime()
                // Errors are logged and still passed on to the subscriber.
                malfunctionCheckApi.send(
                    MalfunctionCheckApi.MalfunctionCheckRequest(
                        dateTime = time,
                        driverId = mainDriverId,
                        vehicleId = vehicleId
                    )
                )
                    .doOnError { Timber.e(it) }
                    .doOnSuccess { response ->
                        if (response.malfunctionWasCreated()) {
                            // Only a positive id means the server created a malfunction, which
                            // triggers an event download for the main driver.
                            eventDownloadUseCase.requestDownload(mainDriverId)
                        }
                    }
                    .ignoreElement()
            } else {
                Completable.complete()
            }
        } ?: Completable.complete()
    }

    private fun MalfunctionCheckApi.MalfunctionCheckResponse.malfunctionWasCreated(): Boolean = id > 0

    private fun getTodayEvents(
        driverId: Int,
        vehicleId: Int
    ): List<Event> {
        // The day bounds are taken in the driver's timezone, so today runs from local midnight to
        // the end of that local day.
        val driverTimezone = timezoneDbAccessor.getOneTimeZoneObject(driverId.toLong())
        val currentDriverDate = timeProvider.getCurrentTimeUTC().withDriverTimezone(driverTimezone)
        // Only events of this vehicle are kept.
        return eventDbAccessor.getEventsInTimeRange(
            driverId,
            currentDriverDate.withTimeAtStartOfDay().millis,
            currentDriverDate.withTimeAtEndOfDay().millis
        ).filterNot { vehicleId != it.vehicleId }
    }

    private fun getUnsyncedEvents(
        driverId: Int,
        vehicleId: Int
    ): List<Event> {
        // Loads every unsynced item, then keeps those of this driver and vehicle.
        return eventDbAccessor.asSynchronizableDataDataSource().getUnsyncedItems()
            .filter { driverId == it.driverId }
            .filterNot { vehicleId != it.vehicleId }
    }
}
