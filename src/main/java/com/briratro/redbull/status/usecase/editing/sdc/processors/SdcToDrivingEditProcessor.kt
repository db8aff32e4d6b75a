/*
 * Handles an SDC-to-driving edit by rebuilding the first original SDC event with code 2 or 1 under
 * the new type, code and metadata; no pre-SDC or clear event is added here.
 */
package com.briratro.redbull.status.usecase.editing.sdc.processors

import com.briratro.redbull.model.events.Event
import com.briratro.redbull.status.usecase.editing.EventEditingUtils
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditData
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditProcessor

import javax.inject.Inject

class SdcToDrivingEditProcessor @Inject constructor(
      private val eventEditingUtils: EventEditingUtils) : SdcEditProcessor {
    override fun performEdit(sdcEditData: SdcEditData): List<Event> {
        val events = mutableListOf<Event>()

        val sdcEvent = sdcEditData.originalSdcEvents
              .find { it.code == 2 || it.code == 1 }
        sdcEvent?.let {
            events.add(eventEditingUtils.copyDutyEvent(sdcEditData.newEventType,
                  sdcEditData.newEventCode,
                  sdcEditData.metadata,
                  it))
        }
        // With no matching original event, the result is an empty list.
        return events.sortedBy { it.datetime }

    }
}
