package com.briratro.redbull.status.usecase.editing.sdc

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.status.usecase.editing.EventEditingUtils
import javax.inject.Inject

/**
 * Utility class for performing common edit operations.
 */
class SdcEditUtils @Inject constructor(private val eventEditingUtils: EventEditingUtils) {

    /**
     * Creates an SDC clear event
     *
     * @param proceedingEvent The last event before the new SDC event(s)
     * @param secondsBefore Seconds before proceedingEvent's datetime
     */
    fun createSdcClearEvent(proceedingEvent: Event, secondsBefore: Int): Event {
        // The clear event is a copy of proceedingEvent with type 3 and code 0, timed secondsBefore
        // seconds earlier than it.
        return eventEditingUtils.createCopyEventSecsBefore(ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE,
            ELDConstants.SPECIAL_DRIVING_CLEARED_EVENT_CODE, proceedingEvent, secondsBefore)
    }

}
