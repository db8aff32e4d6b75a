/*
 * Loads a driver's events in a time range and drops the ones not to be shown. It then attaches
 * co-driver event history to each event it keeps.
 */
package com.briratro.redbull.ui.usecase.statuslog

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.model.events.Event

import java.sql.SQLException

import javax.inject.Inject

import org.joda.time.DateTime

class GetEventsUseCase @Inject constructor(private val eventDbAccessor: EventDbAccessor) {

    @Throws(SQLException::class)
    fun getEventsForDayFromDb(driverId: Int, startDate: DateTime, endDate: DateTime): List<Event> {
        // Both bounds are passed as epoch milliseconds.
        val events = eventDbAccessor.getEventsInTimeRange(driverId, startDate.millis, endDate.millis)
        val filteredEvents: MutableList<Event> = ArrayList()
        for (event: Event in events) {
            // Events of type 7 are kept only when they carry a diagnostic/malfunction code
            if (event.type == ELDConstants.DIAGNOSTIC_EVENT_TYPE
                    && event.getDiagnosticMalfunctionCode().isNullOrEmpty()) continue
            // Events with record status 3 are excluded
            if (event.recordStatus == ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REQUESTED) continue
            filteredEvents.add(event)
        }
        // History is fetched only after filtering, one accessor call per kept event, so dropped
        // events cost no lookup; a SQLException from either step reaches the caller.
        for (event: Event in filteredEvents) {
            event.setCoDriverEventHistoryList(eventDbAccessor.getCoDriversEventHistory(event))
        }
        return filteredEvents
    }
}
