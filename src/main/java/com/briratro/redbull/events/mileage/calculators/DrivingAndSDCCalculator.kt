/*
 * Gives each driving or SDC event in a period the distance and engine hours since the period's
 * first power-up, measured at a later reference event. A driving event uses the first duty event
 * from itself up to the next driving or SDC event, or up to the period's last event. An SDC event
 * uses the first non-intermediate event between itself and the period's last event. The
 * reference's current readings are read, so calculators that ran earlier on the same events change
 * the result.
 */
package com.briratro.redbull.events.mileage.calculators

import com.briratro.redbull.events.isDrivingOrSDCEvent
import com.briratro.redbull.events.isDutyEvent
import com.briratro.redbull.events.isIntermediateEvent
import com.briratro.redbull.events.isPowerUpEvent
import com.briratro.redbull.events.isSDCEvent
import com.briratro.redbull.events.mileage.DrivingPeriod
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.utilities.subListExclusive
import com.briratro.redbull.utilities.subListInclusive
import kotlin.math.max

class DrivingAndSDCCalculator : MileageCalculator {

    override fun calculateMileage(drivingPeriod: DrivingPeriod) {
        val events = drivingPeriod.events
        val drivingOrSDCEvents = events.filter { it.isDrivingOrSDCEvent }
        val eventWithMileageBefore = events.firstOrNull { it.isPowerUpEvent }
        drivingOrSDCEvents.forEachIndexed { index, it ->
            val eventWithMileageAfter = drivingOrSDCEvents.getOrNull(index + 1)
                ?: events.last()

            val validEventAfterSdc = if (it.isSDCEvent) {
                getValidEventAfterSdc(events, it, events.last())
            } else {
                getDutyEventAfterDriving(events, it, eventWithMileageAfter)
            }

            // Example: a power-up at 1200.0 miles and a reference at 1250.5 give 50.5, and a
            // reference below the power-up gives 0.0. If there is no power-up or no reference,
            // both values become 0.0.
            if (eventWithMileageBefore != null && validEventAfterSdc != null) {
                it.vehicleMiles = max(0.0, validEventAfterSdc.vehicleMiles - eventWithMileageBefore.vehicleMiles)
                it.engineHours = max(0.0, validEventAfterSdc.engineHours - eventWithMileageBefore.engineHours)
            } else {
                it.vehicleMiles = 0.0
                it.engineHours = 0.0
            }
        }
    }

    private fun getDutyEventAfterDriving(events: List<Event>, drivingEvent: Event, eventWithMileageAfter: Event): Event? {
        return events
            .subListInclusive(events.indexOf(drivingEvent), events.indexOf(eventWithMileageAfter))
            .firstOrNull { it.isDutyEvent }
    }

    private fun getValidEventAfterSdc(events: List<Event>, sdcEvent: Event, lastEndSDC: Event): Event? {
        return events.subListExclusive(events.indexOf(sdcEvent), events.indexOf(lastEndSDC))
            .firstOrNull { !it.isIntermediateEvent }
    }

}
