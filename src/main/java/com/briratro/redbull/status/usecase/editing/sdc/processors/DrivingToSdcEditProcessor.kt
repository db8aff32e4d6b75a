/*
 * Turns a driving-to-SDC edit into the events to write. The first original SDC event with code 3
 * is rebuilt with the new type, code and metadata. A pre-SDC duty event may then be generated from
 * that copy and the previous status code. A clear event is added when a proceeding event exists,
 * and the list is sorted by datetime.
 */
package com.briratro.redbull.status.usecase.editing.sdc.processors

import com.briratro.redbull.model.events.Event
import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceDutyEventUseCase
import com.briratro.redbull.status.usecase.editing.EventEditingUtils
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditData
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditProcessor
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditUtils

import javax.inject.Inject

class DrivingToSdcEditProcessor @Inject constructor(
      private val eventEditingUtils: EventEditingUtils,
      private val specialDrivingCircumstanceDutyEventUseCase: SpecialDrivingCircumstanceDutyEventUseCase,
      private val sdcEditUtils: SdcEditUtils
) : SdcEditProcessor {
    override fun performEdit(sdcEditData: SdcEditData): List<Event> {
        val events = mutableListOf<Event>()

        // Only the first match is used; if no event has code 3, neither the copy nor the pre-SDC
        // event is made, so only the clear event can appear.
        val sdcEvent = sdcEditData.originalSdcEvents.find { it.code == 3 }
        sdcEvent?.let {
            events.add(eventEditingUtils.copyDutyEvent(sdcEditData.newEventType,
                  sdcEditData.newEventCode,
                  sdcEditData.metadata,
                  it))
            if (events.isNotEmpty()) {
                val preSdcEvent =
                      specialDrivingCircumstanceDutyEventUseCase.generateDutyEventBeforeSdcEvent(
                            events.first(),
                            sdcEditData.previousStatusCode)
                preSdcEvent?.let { events.add(it) }
            }
        }

        sdcEditData.proceedingEvent?.let { dutyEvent ->
            events.add(sdcEditUtils.createSdcClearEvent(dutyEvent, 1))
        }
        return events.sortedBy { it.datetime }
    }
}
