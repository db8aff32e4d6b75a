/*
 * Handles an SDC-to-SDC edit. The first original event with code 2 or 1 is rebuilt with the new
 * type, code and metadata, and a pre-SDC duty event may follow from it and the previous status
 * code. A clear event is built from the proceeding event, passing 0 where the driving-to-SDC
 * processor passes 1.
 */
package com.briratro.redbull.status.usecase.editing.sdc.processors

import com.briratro.redbull.model.events.Event
import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceDutyEventUseCase
import com.briratro.redbull.status.usecase.editing.EventEditingUtils
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditData
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditProcessor
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditUtils

import javax.inject.Inject

class SdcToSdcEditProcessor @Inject constructor(
      private val eventEditingUtils: EventEditingUtils,
      private val specialDrivingCircumstanceDutyEventUseCase: SpecialDrivingCircumstanceDutyEventUseCase,
      private val sdcEditUtils: SdcEditUtils
) : SdcEditProcessor {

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
        // This guard is needed because events.first() throws on an empty list; with no matching
        // original event, the pre-SDC step is skipped and only the clear event can be returned.
        if (events.isNotEmpty()) {
            val preSdcEvent =
                  specialDrivingCircumstanceDutyEventUseCase.generateDutyEventBeforeSdcEvent(
                        events.first(),
                        sdcEditData.previousStatusCode)
            preSdcEvent?.let { events.add(it) }
        }

        sdcEditData.proceedingEvent?.let { dutyEvent ->
            events.add(sdcEditUtils.createSdcClearEvent(dutyEvent, 0))
        }
        return events.sortedBy { it.datetime }
    }
}
