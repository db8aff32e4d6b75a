/*
 * Splits an event list into driving periods that each start at a power-up, then cleans up mileage
 * and engine-hour readings. extractDrivingPeriods slices the list around power events.
 * fixEventMileages zeroes readings of events outside every period and then clamps all events
 * through fixMinMaxOutOfRange. All changes are made in place on the Event objects.
 */
package com.briratro.redbull.events.mileage

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.events.isPowerDownEvent
import com.briratro.redbull.events.isPowerEvent
import com.briratro.redbull.events.isPowerUpEvent
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.utilities.subListInclusive
import javax.inject.Inject

class MileageUtils @Inject constructor() {

    /**
     * Example: for [PU1, D, PD, PU2, X] the periods are [PU1, D, PD] and [PU2, X]; a power-up
     * directly followed by another power-up gives a one-event slice, which the last filter drops.
     */
    fun extractDrivingPeriods(events: List<Event>): List<DrivingPeriod> {
        val powerEvents = events.filter { it.isPowerEvent }
        return events
            .filter { it.isPowerUpEvent }
            .map { powerUpEvent ->
                val eventAfterPowerUp = powerEvents.getOrNull(powerEvents.indexOf(powerUpEvent) + 1)
                val startIndex = events.indexOf(powerUpEvent)
                // With no next power event, or one that is neither up nor down, the period runs to
                // the end of the list.
                val endIndex = when {
                    eventAfterPowerUp.isPowerDownEvent -> events.indexOf(eventAfterPowerUp)
                    eventAfterPowerUp.isPowerUpEvent -> events.indexOf(eventAfterPowerUp) - 1
                    else -> events.lastIndex
                }
                DrivingPeriod(events.subListInclusive(startIndex, endIndex))
            }
            .filter { it.events.size > 1 }
    }

    fun fixEventMileages(drivingPeriods: List<DrivingPeriod>, allEvents: List<Event>) {
        val newEvents = drivingPeriods.flatMap { it.events }
        // Zero the mileage of every event left after removing those matched by id, except types 5, 7 and 4
        (allEvents + newEvents)
            .minus(allEvents.filter { event -> newEvents.any { it.id == event.id } })
            .filter { !listOf(ELDConstants.LOGIN_LOGOUT_EVENT_TYPE, ELDConstants.DIAGNOSTIC_EVENT_TYPE, ELDConstants.CERTIFICATION_EVENT_TYPE).contains(it.type) }
            .forEach { event ->
                event.vehicleMiles = 0.0
                event.engineHours = 0.0
            }

        allEvents.forEach { event -> fixMinMaxOutOfRange(event) }
    }

    fun fixMinMaxOutOfRange(event: Event) {
        // Both bounds are inclusive, so 10000.0 miles or 100.0 hours becomes 0.0; NaN also fails
        // the range check.
        if (event.vehicleMiles !in (0.0..9999.0)) {
            event.vehicleMiles = 0.0
        }
        if (event.engineHours !in (0.0..99.9)) {
            event.engineHours = 0.0
        }
    }

}
