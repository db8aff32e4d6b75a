package com.briratro.redbull.events.mileage

import com.briratro.redbull.events.inCreationOrder
import com.briratro.redbull.events.isPowerDownEvent
import com.briratro.redbull.events.isPowerEvent
import com.briratro.redbull.events.isPowerUpEvent
import com.briratro.redbull.events.mileage.processors.MileageProcessor
import com.briratro.redbull.model.events.Event
import javax.inject.Inject

/**
 * Responsible for finding events from previous and next day,
 * processing mileage on the list of events
 * and fixing the mileages of the events
 */
class MileageManager @Inject constructor(private val mileageProcessor: MileageProcessor,
                                         private val mileageUtils: MileageUtils,
                                         private val mileageEventsFinder: MileageEventsFinder) {

    fun applyMileage(events: List<Event>) {
        val orderedEvents = events.inCreationOrder()
        // Returning here keeps first() and last() below from throwing on an empty list.
        if (orderedEvents.isEmpty()) {
            return;
        }
        // find gives null when there is no power event; null is not a power up, so the previous
        // day is searched.
        val firstPowerEvent = orderedEvents.find(Event::isPowerEvent)
        val beginningOfPeriodEvents = if (!firstPowerEvent.isPowerUpEvent) {
            // First power event is not a power up event, so we need to find the power up event in the past
            mileageEventsFinder.findBeginningOfPeriodOnDate(orderedEvents.first().driverId,
                    orderedEvents.first().datetime.minusDays(1))
        } else {
            emptyList()
        }
        val lastPowerEvent = orderedEvents.findLast(Event::isPowerEvent)
        // Likewise, no power event at all makes the next day be searched.
        val endOfPeriodEvents = if (!lastPowerEvent.isPowerDownEvent) {
            // Last power event is not a power down event, so we need to find the power down event in the future
            mileageEventsFinder.findEndOfPeriodOnDate(orderedEvents.last().driverId,
                    orderedEvents.last().datetime.plusDays(1))
        } else {
            emptyList()
        }

        // Kept in time order: previous-day events, then these, then next-day events, so a period
        // can run across midnight.
        val periodWithAdditionalEvents = beginningOfPeriodEvents + orderedEvents + endOfPeriodEvents
        val drivingPeriods = mileageUtils.extractDrivingPeriods(periodWithAdditionalEvents)
        mileageProcessor.calculateMileage(drivingPeriods)
        mileageUtils.fixEventMileages(drivingPeriods, periodWithAdditionalEvents)
    }
}
