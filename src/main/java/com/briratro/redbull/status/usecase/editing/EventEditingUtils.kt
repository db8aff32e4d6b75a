package com.briratro.redbull.status.usecase.editing

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.ELDConstants
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.events.Metadata

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EventEditingUtils @Inject constructor() {

    /**
     * We are copying the original event and only
     * changing the properties that we need to target.
     *
     * Still need to provide code, type, metadata
     * to be passed in.
     *
     * This function returns an Event object
     *
     */
    fun copyDutyEvent(newEventType: Int,
                      newEventCode: Int,
                      newMetadata: Metadata,
                      eventToBeCopied: Event?): Event {
        // Only type, code and metadata are replaced; every other field comes from the copy of
        // eventToBeCopied.
        var newEvent = Event(eventToBeCopied)
        newEvent.type = newEventType
        newEvent.code = newEventCode
        newEvent.metadata = newMetadata
        return newEvent
    }

    fun createCopyEventSecsBefore(newType: Int,
                                  newCode: Int,
                                  eventToBeCopied: Event,
                                  secondsBefore: Int): Event {
        val copiedEvent: Event = Event(eventToBeCopied)
        copiedEvent.type = newType
        copiedEvent.code = newCode
        // Rebuilt in UTC from the shifted instant, so the moment is kept but the zone is UTC. For
        // example, 10:00:30 with secondsBefore 30 becomes 10:00:00 UTC.
        copiedEvent.datetime = DateTime(DateTimeZone.UTC).withMillis(eventToBeCopied
                .datetime
                .minusSeconds(secondsBefore).millis)
        return copiedEvent
    }

    // Status codes 1 and 3 map to event type 3, all others to event type 1
    fun getEventTypeFromStatusCode(statusCode: Int) =
            if (statusCode == ClassConstants.STATUS_CODE_OFF_DUTY || statusCode == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING) 3 else 1

    // Maps a status code to the matching duty event code
    fun getDutyEventCodeFromStatusCode(statusCode: Int): Int {
        // Statuses 1 and 2 both give code 1, and any unlisted status also falls back to 1.
        return when (statusCode) {
            ClassConstants.STATUS_CODE_OFF_DUTY, ClassConstants.STATUS_CODE_DRIVING -> 1
            ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING -> 4
            ClassConstants.STATUS_CODE_SLEEPER_BERTH -> 2
            else -> 1
        }
    }

    // Maps a status code (and, for status 3, its sub status) to an event code
    fun getEventCodeFromStatusCode(statusCode: Int, subStatusCode: Int = 0): Int {
        return when (statusCode) {
            ClassConstants.STATUS_CODE_OFF_DUTY -> 1
            // Only status 3 reads subStatusCode. With the default of 0, it gives 2.
            ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING -> if (subStatusCode == 307) 4 else 2
            else -> 3
        }
    }

    /**
     * True only when type is 1 or 3 and code is 1, 2 or 3.
     */
    fun isSdcOrDrivingEvent(type: Int, code: Int) = (type == ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE || type == ELDConstants.STATUS_EVENT_TYPE) && (code == 3 || code == 1 || code == 2)
}
