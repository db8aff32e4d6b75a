/*
 * Builds power down and power up events from HosData for the active vehicle and drivers. Power
 * down skips a duplicate at the same instant, picks the reduced or conventional code from the
 * driver's special driving condition flag or the latest power up's code, and rounds location on
 * the reduced path. Power up needs a main driver and an active vehicle, and is skipped when the
 * vehicle's last power event is not earlier than the new time. It is then either saved directly
 * or, when connected to the VTU, passed with its ignition seconds to PowerEventCorrectUseCase.
 * Both event kinds go through createEvent, which reads odometer and engine hours from
 * HosDataPersistence.
 */
package com.briratro.redbull.ui.usecase

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.events.isPowerDownEvent
import com.briratro.redbull.events.isPowerUpEvent
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.events.EventBuilderFactory
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.LatLng
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.data.model.HosData

import javax.inject.Inject

import kotlin.math.roundToInt

import org.joda.time.DateTime

import timber.log.Timber

class PowerEventUseCase @Inject constructor(
    private val driverDbAccessor: DriverDbAccessor,
    private val eventDbAccessor: EventDbAccessor,
    private val activeDrivers: ActiveDrivers,
    private val hosDataPersistence: HosDataPersistence,
    private val eventBuilderFactory: EventBuilderFactory,
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
    private val powerEventCorrectUseCase: PowerEventCorrectUseCase,
    private val activeVehicle: ActiveVehicle,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val logbookPreferences: LogbookPreferences
) {
    companion object {
        /**
         * This is the exclusive upper bound on ignition seconds, checked in
         * PowerEventCorrectUseCase.
         */
        const val INITIAL_POWER_UP_THRESHOLD_SECOND = 1800
    }

    fun generatePowerDownEvent(
        hosData: HosData,
        selectedDriver: DriverUser,
        recordOrigin: Int = ELDConstants.AUTOMATICALLY_RECORDED_ORIGIN
    ) {
        // A power down for this vehicle at exactly hosData.dateTime already exists, so it is not
        // written twice. With no active vehicle this check is skipped.
        activeVehicle.vehicle?.let { vehicle ->
            val lastPowerEvent = eventDbAccessor.getLastPowerEvent(vehicle.vehicleId)
            // Only power downs equal to the millisecond are skipped. A null hosData.dateTime
            // compares null with a number, so it never matches.
            lastPowerEvent?.let {
                if (it.isPowerDownEvent && it.datetime.millis == hosData.dateTime?.millis) {
                    return
                }
            }
        }

        val driverId = selectedDriver.id
        // The latest power up is looked up by account and driver, not by vehicle as in the check
        // above.
        val latestPowerUpEvent = eventDbAccessor.getLastPowerUpEvent(
            activeDrivers.getAccountId(driverId),
            driverId
        )
        // A missing latest power up counts as not already in SDC.
        val isAlreadyInSDC = latestPowerUpEvent?.let { it.code == ELDConstants.POWER_UP_REDUCED_EVENT_CODE }
            ?: false
        // The stored driver flag or the latest power up's code can each put the event on the
        // rounded-location, code 4 path.
        val isInSDC = driverDbAccessor.isSpecialDrivingCondition(driverId) || isAlreadyInSDC
        val driverEventCode = if (isInSDC) {
            ELDConstants.POWER_DOWN_REDUCED_EVENT_CODE
        } else {
            ELDConstants.POWER_DOWN_CONVENTIONAL_EVENT_CODE
        }

        // Append location
        val latLng = LatLng(hosData.latitude.toDouble(), hosData.longitude.toDouble())
        // hosData.dateTime may be null, in which case createEvent falls back to server time.
        val event = createEvent(
            roundingIfNeeded(isInSDC, latLng),
            driverEventCode,
            hosData.dateTime,
            recordOrigin
        )
        Timber.i("Generating Power Down Event - $hosData")
        eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
    }

    fun generatePowerUpEvent(
        hosData: HosData,
        eventDateTime: DateTime,
        isOnConnectedToVTU: Boolean = false
    ) {
        // With no main driver or no active vehicle, nothing is generated.
        activeDrivers.mainDriver?.let { driver ->
            val vehicle = activeVehicle.vehicle ?: return

            val driverId = driver.id
            val latLng = LatLng(hosData.latitude.toDouble(), hosData.longitude.toDouble())
            // Here only the stored driver flag decides SDC; unlike power down, the last power up's
            // code is not consulted.
            val isInSDC = driverDbAccessor.isSpecialDrivingCondition(driverId)
            val lastPowerEvent = eventDbAccessor.getLastPowerEvent(vehicle.vehicleId)

            if (lastPowerEvent != null) {
                val eventTimeMillis = lastPowerEvent.datetime.millis
                // A last power event at or after the new time blocks the event. For example, a
                // last event at 10:00:05 and a new one at 10:00:00 return with nothing created.
                if (eventTimeMillis >= eventDateTime.millis ||
                    (lastPowerEvent.isPowerUpEvent && eventTimeMillis == eventDateTime.millis)
                ) {
                    return
                }

                // Both branches create the event the same way; the only difference is whether an
                // earlier power event was found.
                createPowerUpEvent(
                    latLng,
                    isInSDC,
                    dateTime = eventDateTime,
                    isOnConnectedToVTU = isOnConnectedToVTU,
                    hosData = hosData
                )
                return
            } else {
                // If last power event not exists
                createPowerUpEvent(
                    latLng,
                    isInSDC,
                    dateTime = eventDateTime,
                    isOnConnectedToVTU = isOnConnectedToVTU,
                    hosData = hosData
                )
            }
        }
    }

    /**
     * Saves the generated power up event directly, or passes it on for ignition time correction
     * when connected to the VTU.
     */
    private fun createPowerUpEvent(
        latLng: LatLng,
        isYardMovesOrPersonalUseEnabled: Boolean,
        dateTime: DateTime,
        isOnConnectedToVTU: Boolean,
        hosData: HosData
    ) {
        val event =
            generateEvent(latLng, isYardMovesOrPersonalUseEnabled, dateTime)

        // Without a VTU connection, the given time is kept and
        // ignitionSecondForFirstDataInEachConnection is not used.
        if (!isOnConnectedToVTU) {
            Timber.i("Generating power up event from start trip info with event time as $dateTime")
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        } else {
            Timber.i("Power Up Check: Initiating power up event creation process.")

            // Saving is left to the correction use case and its remote config flag, not done here.
            powerEventCorrectUseCase.createEventWithIgnitionSecond(
                hosData.ignitionSecondForFirstDataInEachConnection,
                event
            )
        }
    }

    /**
     * With a null dateTime, the event gets server time through createEvent's default.
     */
    private fun generateEvent(
        latLng: LatLng,
        isYardMovesOrPersonalUseEnabled: Boolean,
        dateTime: DateTime? = null,
        recordOrigin: Int = ELDConstants.AUTOMATICALLY_RECORDED_ORIGIN,
    ): Event {
        // Reduced-code power ups get the same one-decimal rounding as reduced power downs.
        val roundingLatLng = roundingIfNeeded(isYardMovesOrPersonalUseEnabled, latLng)
        val eventCode = if (isYardMovesOrPersonalUseEnabled) {
            ELDConstants.POWER_UP_REDUCED_EVENT_CODE
        } else {
            ELDConstants.POWER_UP_CONVENTIONAL_EVENT_CODE
        }
        return if (dateTime != null) {
            createEvent(
                roundingLatLng,
                eventCode,
                dateTime = dateTime,
                recordOrigin = recordOrigin
            )
        } else {
            createEvent(roundingLatLng, eventCode, recordOrigin = recordOrigin)
        }
    }

    private fun roundingIfNeeded(
        isInSDC: Boolean,
        latLng: LatLng
    ): LatLng {
        return if (isInSDC) {
            // Rounding is to one decimal. For example, 45.678 becomes 456.78, rounds to 457 and
            // gives 45.7, while -73.56 becomes -735.6, rounds to -736 and gives -73.6.
            latLng.copy(
                latitude = (latLng.latitude * 10).roundToInt() / 10.0,
                longitude = (latLng.longitude * 10).roundToInt() / 10.0
            )
        } else {
            latLng
        }
    }

    private fun createEvent(
        latLng: LatLng,
        eventCode: Int,
        dateTime: DateTime? = null,
        recordOrigin: Int
    ): Event {
        // Odometer and engine hours come from HosDataPersistence when the event is built, not from
        // the HosData passed to the public methods.
        val event = eventBuilderFactory.create()
            .dateTime(dateTime ?: TimeProvider.getInstance().serverTime)
            .type(ELDConstants.POWER_EVENT_TYPE)
            .code(eventCode)
            .longitudeLatitude(latLng)
            .vehicleMiles(hosDataPersistence.vehicleMiles)
            .engineHours(hosDataPersistence.engineHours)
            .recordOrigin(recordOrigin)

        // The shipping document and trailers are read at build time, so each event carries the
        // values current when it is generated.
        return event.shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
            .trailerNumbers(logbookPreferences.validTrailer)
            .build()
    }
}
