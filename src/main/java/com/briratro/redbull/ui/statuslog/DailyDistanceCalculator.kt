package com.briratro.redbull.ui.statuslog

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.status.OdometerReader
import com.briratro.redbull.utilities.DateUtils

/**
 * Sums distance over driving cycles, preferring the physical odometer and falling back to the
 * derived one.
 */
object DailyDistanceCalculator {
    /**
     * Miles per kilometre; 100 km becomes about 62.14 miles.
     */
    const val KM_TO_MILES = 0.621371192

    /**
     * Returns 0.0 for an empty list or one with no driving event. A cycle opens on a driving event
     * and keeps taking events until it takes one that is not driving, which closes it. For D1 D2
     * ON OFF D3 the cycles are [D1 D2 ON] and [D3]; OFF and anything before the first driving
     * event are dropped. startTime and endTime bound the day being summed.
     */
    fun getDistanceInKm(
        statusChanges: List<StatusChange>,
        driverTimezone: DriverTimezone?,
        startTime: Long,
        endTime: Long
    ): Double {
        var totalDistance = 0.0

        if (statusChanges.isNotEmpty()) {
            // Segregating event for cycles
            val eventsDrivingSegregated: MutableMap<Int, MutableList<StatusChange>> =
                LinkedHashMap()
            for (statusChange in statusChanges) {
                if (eventsDrivingSegregated.isEmpty()) {
                    // if empty and the event is driving then add to index 0.
                    if (isDriving(statusChange)) {
                        eventsDrivingSegregated[0] =
                            mutableListOf(statusChange)
                    }
                    continue
                }
                // Keys are added as 0, 1, 2 and so on, so size - 1 is always the newest cycle.
                val lastKey = eventsDrivingSegregated.size - 1
                val lastListOfEvents: MutableList<StatusChange>? = eventsDrivingSegregated[lastKey]
                lastListOfEvents?.let {
                    if (isDriving(lastListOfEvents.last())) {
                        lastListOfEvents += statusChange
                    } else {
                        // New driving cycle was observed.
                        if (isDriving(statusChange)) {
                            eventsDrivingSegregated[lastKey + 1] =
                                mutableListOf(statusChange)
                        }
                    }
                }
            }

            // For each driving cycle, calculate distance
            for (key in eventsDrivingSegregated.keys) {
                val cycleStatusChanges = eventsDrivingSegregated[key]!!

                totalDistance += getDistanceInKm(
                    cycleStatusChanges,
                    startTime,
                    endTime,
                    driverTimezone
                )
            }
        }

        return totalDistance
    }

    fun getDistanceInMiles(
        statusChanges: List<StatusChange>,
        driverTimezone: DriverTimezone?,
        startTime: Long,
        endTime: Long
    ): Double {
        val kmDistance = getDistanceInKm(statusChanges, driverTimezone, startTime, endTime)
        // Convert to miles
        return kmDistance * KM_TO_MILES
    }

    /**
     * Distance only grows from readings that rise above a positive baseline, so a drop, a zero or
     * a missing reading adds nothing. With a baseline of 1000 and a next reading of 1012, the
     * cycle gains 12.
     */
    private fun getDistanceInKm(
        statusChangesForDay: List<StatusChange>,
        startTime: Long,
        endTime: Long,
        driverTimezone: DriverTimezone?
    ): Double {
        var totalDistance = 0.0

        if (statusChangesForDay.isNotEmpty()) {
            // Loop through all status changes to track physical odometer and derived odometer
            var statusChangeData = statusChangesForDay[0]
            // Odometers of the first status change can be null, fall back to 0 then
            var lastPhysicalOdometer: Float? = statusChangeData.getjOdometer() ?: 0.0F
            var lastDerivedOdometer: Float? =
                statusChangeData.derivedOdometer ?: 0.0F
            var lastVehicleID = statusChangeData.vehicleId
            val numberOfStatusChanges = statusChangesForDay.size
            var distance = 0.0

            for (i in 1 until numberOfStatusChanges) {
                val currentStatusChange = statusChangesForDay[i]

                // A switch to another vehicle adds no distance; it only moves the baselines onto
                // that vehicle's readings. A baseline vehicle id of 0 never counts as a switch.
                if ((currentStatusChange.vehicleId != null) &&
                    (lastVehicleID != 0) &&
                    (lastVehicleID != currentStatusChange.vehicleId)
                ) {
                    // Vehicle changed, giving preference to the new vehicle's odometers
                    currentStatusChange.derivedOdometer?.let {
                        lastDerivedOdometer =
                            it
                    }
                    currentStatusChange.getjOdometer()?.let {
                        lastPhysicalOdometer =
                            it
                    }

                    lastVehicleID = currentStatusChange.vehicleId
                    statusChangeData = currentStatusChange
                } else {
                    // When neither reading rises above its baseline, the positive readings become
                    // the new baselines and no distance is added.
                    if ((isOdometerNotValidate(
                            currentStatusChange.getjOdometer(),
                            lastPhysicalOdometer!!
                        )) &&
                        (isOdometerNotValidate(
                            currentStatusChange.derivedOdometer,
                            lastDerivedOdometer!!
                        ))
                    ) {
                        if (currentStatusChange.getjOdometer()!! > 0) {
                            lastPhysicalOdometer = currentStatusChange.getjOdometer()
                        }
                        if (isNotNullAndZero(currentStatusChange.derivedOdometer!!)) {
                            lastDerivedOdometer = currentStatusChange.derivedOdometer
                        }

                        lastVehicleID = currentStatusChange.vehicleId
                    } else {
                        // Physical wins, and derived is used only when physical did not advance,
                        // so one step is never counted twice.
                        if (isValidOdometer(
                                currentStatusChange.getjOdometer()!!, lastPhysicalOdometer!!
                            )
                        ) {
                            distance += getDifference(currentStatusChange.getjOdometer()!!.toDouble(),
                                lastPhysicalOdometer!!.toDouble()
                            )
                        } else if (isValidOdometer(
                                currentStatusChange.derivedOdometer!!, lastDerivedOdometer!!
                            )
                        ) {
                            distance += getDifference(currentStatusChange.derivedOdometer!!.toDouble(),
                                lastDerivedOdometer!!.toDouble()
                            )
                        }

                        // update odometer values for next loop iteration
                        if (currentStatusChange.derivedOdometer!! > 0.0f) {
                            lastDerivedOdometer = currentStatusChange.derivedOdometer
                        }
                        if (currentStatusChange.getjOdometer()!! > 0.0f) {
                            lastPhysicalOdometer = currentStatusChange.getjOdometer()
                        }
                    }
                    statusChangeData = currentStatusChange
                }
            }

            // If the cycle is still driving now, add distance up to the current odometer
            if (isDriving(statusChangeData)) {
                val driverLocalCalendar = DateUtils.driverLocalCalendarToUtcCalendar(
                    DateUtils.getDriverLocalCalendarNow(driverTimezone)
                )
                val now = driverLocalCalendar.timeInMillis
                val odometerReader = OdometerReader.instance
                // The live odometer is added only when now lies within the day being summed.
                if ((startTime <= now) && (now <= endTime)) {
                    // current driving
                    if (isValidOdometer(
                            odometerReader.currentOdometer, lastPhysicalOdometer!!
                        )
                    ) {
                        // If physical is valid, add difference to distance
                        distance += getDifference(
                            odometerReader.currentOdometer,
                            lastPhysicalOdometer!!.toDouble()
                        )
                    } else if (isValidOdometer(
                            odometerReader.currentDerivedOdometer,
                            lastDerivedOdometer!!
                        )
                    ) {
                        // If derived odometer is valid, add difference to distance
                        distance += getDifference(
                            odometerReader.currentDerivedOdometer,
                            lastDerivedOdometer!!.toDouble()
                        )
                    }
                }
            }
            totalDistance += distance
        }

        return totalDistance
    }

    /**
     * True when the reading is missing, zero or not above the baseline, or when the baseline
     * itself is zero.
     */
    private fun isOdometerNotValidate(odometer: Float?, lastGoodOdometer: Float): Boolean {
        return ((odometer == null) || (odometer <= lastGoodOdometer) || (odometer == 0.0f) || (lastGoodOdometer == 0.0f))
    }

    private fun isNotNullAndZero(odometer: Float): Boolean {
        return ((odometer > 0.0f))
    }

    private fun isValidOdometer(odometer: Float, lastGoodOdometer: Float): Boolean {
        return ((odometer > lastGoodOdometer) && (lastGoodOdometer > 0.0f))
    }

    /**
     * Overload for live readings from OdometerReader, which compares a Double reading with a Float
     * baseline.
     */
    private fun isValidOdometer(odometer: Double, lastGoodOdometer: Float): Boolean {
        return ((lastGoodOdometer > 0.0f) && (odometer > lastGoodOdometer))
    }

    private fun isDriving(statusChange: StatusChange): Boolean {
        // status code 2 is driving
        return statusChange.statusCode.toInt() == ClassConstants.STATUS_CODE_DRIVING
    }

    /**
     * Callers check that largerValue exceeds smallerValue first, so the result is always positive.
     */
    private fun getDifference(largerValue: Double, smallerValue: Double): Double {
        return largerValue - smallerValue
    }
}
