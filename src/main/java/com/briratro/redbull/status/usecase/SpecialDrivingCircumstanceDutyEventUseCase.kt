/*
 * Decides whether a special driving circumstance event needs a duty status event placed just
 * before it, and builds that event from the SDC event through EventEditingUtils.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.ELDConstants
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.status.usecase.editing.EventEditingUtils
import javax.inject.Inject

class SpecialDrivingCircumstanceDutyEventUseCase @Inject constructor(
    private val eventEditingUtils: EventEditingUtils,
) {

    fun generateDutyEventBeforeSdcEvent(newSdcEvent: Event?, currentStatusCode: Int): Event? {
        return if (newSdcEvent != null && shouldCreateDutyEventBefore(newSdcEvent.code, currentStatusCode)) {
            // Duty event one second before the SDC event: code 1 stays 1, otherwise code 4; type 1
            return eventEditingUtils.createCopyEventSecsBefore(
                ELDConstants.STATUS_EVENT_TYPE,
                if (newSdcEvent.code == 1) ELDConstants.OFF_DUTY_EVENT_CODE else ELDConstants.ON_DUTY_EVENT_CODE,
                newSdcEvent,
                1
            )
        } else {
            null
        }
    }

    private fun shouldCreateDutyEventBefore(newEventCode: Int, previousStatusCode: Int): Boolean {
        // Because && binds tighter than ||, code 1 needs a previous status other than both
        // off-duty codes, code 2 needs one other than on-duty not driving, and any other code
        // gives false; e.g. code 2 after ON_DUTY_NOT_DRIVING creates nothing.
        return newEventCode == 1 && previousStatusCode != ClassConstants.STATUS_CODE_OFF_DUTY && previousStatusCode != ClassConstants.STATUS_CODE_OFF_DUTY_WAITING_TIME || newEventCode == 2 && previousStatusCode != ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING
    }
}
