package com.briratro.redbull.utilities

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.model.Codes
import com.briratro.redbull.model.StatusChange
import kotlin.jvm.JvmStatic

object ELDUtilities {

    /**
     * Maps the status code of a status change to an event code.
     * @param statusChange status change holding the status code
     * @return event ID
     */
    @JvmStatic
    fun mapStatusCodeToEventCode(statusChange: StatusChange): Int {
        val event: Int

        // This swaps the codes: 2 becomes 3, 3 becomes 4 and 4 becomes 2. Every other status code,
        // including unknown ones, maps to 1.
        event = when (statusChange.statusCode.toInt()) {
            ClassConstants.STATUS_CODE_DRIVING -> 3
            ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING -> 4
            ClassConstants.STATUS_CODE_SLEEPER_BERTH -> 2
            else -> 1
        }

        return event
    }

    /**
     * Maps a special driving sub-status code to an event code.
     * @param subStatusCode sub-status code
     * @return event ID, 0 when the sub-status has no special event
     */
    @JvmStatic
    fun mapSubStatusCodeSpecialDrivingToEventCode(subStatusCode: Int): Int {
        // Any sub-status not listed here gives 0.
        return when (subStatusCode) {
            Codes.SUBCODE_OFF_DUTY_PERSONAL_USE.toInt() -> 1
            301 -> 2
            307 -> 4
            else -> 0
        }
    }
}
