/*
 * Loads one driver's events for a single calendar day and cuts out the part of a driving period
 * that spills into that day: the tail from the day's last power event, or the head up to its first
 * power event. Both finders return an empty list when the relevant power event is missing or is of
 * the other kind.
 */
package com.briratro.redbull.events.mileage

import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.database.TimezoneDbAccessor
import com.briratro.redbull.events.isPowerDownEvent
import com.briratro.redbull.events.isPowerEvent
import com.briratro.redbull.events.isPowerUpEvent
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.utilities.subListInclusive
import com.briratro.redbull.utilities.withDriverTimezone
import com.briratro.redbull.utilities.withTimeAtEndOfDay
import javax.inject.Inject
import org.joda.time.DateTime

class MileageEventsFinder @Inject constructor(
    private val eventDbAccessor: EventDbAccessor,
    private val timezoneDbAccessor: TimezoneDbAccessor,
    private val activeDrivers: ActiveDrivers
) {

    /**
     * Find beginningOfPeriodEvents by looking backwards for the last power event.
     * If it is a power up, the events from it until the end of the date are returned.
     */
    fun findBeginningOfPeriodOnDate(driverId: Int, date: DateTime): List<Event> {
        val events = getEventsForDate(driverId, date)
        val powerEventIndex = events.indexOfLast(Event::isPowerEvent)
        // A trailing power down means the period closed that day, so nothing carries over; for
        // example, a power up at index 3 followed by a power down at index 7 gives an empty list.
        return if (powerEventIndex == -1 || !events[powerEventIndex].isPowerUpEvent) {
            emptyList()
        } else {
            events.subList(powerEventIndex, events.size)
        }
    }

    /**
     * Find endOfPeriodEvents by looking forward until power down
     */
    fun findEndOfPeriodOnDate(driverId: Int, date: DateTime): List<Event> {
        val events = getEventsForDate(driverId, date)
        val powerEventIndex = events.indexOfFirst(Event::isPowerEvent)
        return if (powerEventIndex == -1 || !events[powerEventIndex].isPowerDownEvent) {
            emptyList()
        } else {
            events.subListInclusive(0, powerEventIndex)
        }
    }

    private fun getEventsForDate(driverId: Int, date: DateTime): List<Event> {
        // The day's start and end are computed after converting the date with the timezone stored
        // for this driver id.
        val timezone = timezoneDbAccessor.getOneTimeZoneObject(driverId.toLong())
        return eventDbAccessor.getEventsInTimeRange(
            driverId,
            date.withDriverTimezone(timezone).withTimeAtStartOfDay().millis,
            date.withDriverTimezone(timezone).withTimeAtEndOfDay().millis
        )
    }
}
