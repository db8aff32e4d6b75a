/*
 * Models one ELD event status as a code character and an enabled flag, which defaults to false.
 * The name property derives a display string from the code. compareId returns only the code, so
 * the code is the identity that GenericDiff sees.
 */
package com.telmera.eld.app.debugviews.models

import com.telmera.eld.data.model.GenericDiff

/**
 * Being a data class, equality compares both code and enabled, while compareId ignores enabled.
 */
data class EventStatus(
    val code: Char,
    val enabled: Boolean = false
) : GenericDiff {
    /**
     * The display strings for each known code are private, so name is the only way to read them.
     * Letters map to malfunctions and digits to diagnostics. The lookup is case-sensitive, so 'e'
     * or '7' falls to the empty string. For example, '3' gives "Missing requirement data elements
     * diagnostics".
     */
    companion object {
        private const val ENGINE_SYNC_MALFUNCTION_NAME = "Engine sync malfunction"
        private const val TIMING_MALFUNCTION_NAME = "Timing malfunction"
        private const val POSITIONING_MALFUNCTION_NAME = "Positioning malfunction"
        private const val DATA_TRANSFER_MALFUNCTION_NAME = "Data transfer malfunction"
        private const val DATA_RECORDING_MALFUNCTION_NAME = "Data recording malfunction"
        private const val POWER_MALFUNCTION_NAME = "Power malfunction"
        private const val OTHER_ELD_MALFUNCTION_NAME = "Other ELD malfunction"
        private const val POWER_DIAGNOSTIC_NAME = "Power diagnostic"
        private const val ENGINE_SYNC_DIAGNOSTIC_NAME = "Engine sync diagnostic"
        private const val MISSING_REQ_DATA_ELEMENTS_DIAGNOSTIC_NAME =
            "Missing requirement data elements diagnostics"
        private const val DATA_TRANSFER_DIAGNOSTIC_NAME = "Data transfer diagnostic"
        private const val UNIDENTIFIED_DRIVING_DIAGNOSTIC_NAME = "Unidentified driving diagnostic"
        private const val OTHER_ELD_DIAGNOSTIC_NAME = "Other ELD diagnostic"
    }

    // Letters are malfunction codes, digits are diagnostic codes
    val name: String
        get() = when (code) {
            'E' -> ENGINE_SYNC_MALFUNCTION_NAME
            'T' -> TIMING_MALFUNCTION_NAME
            'L' -> POSITIONING_MALFUNCTION_NAME
            'S' -> DATA_TRANSFER_MALFUNCTION_NAME
            'R' -> DATA_RECORDING_MALFUNCTION_NAME
            'P' -> POWER_MALFUNCTION_NAME
            'O' -> OTHER_ELD_MALFUNCTION_NAME
            '1' -> POWER_DIAGNOSTIC_NAME
            '2' -> ENGINE_SYNC_DIAGNOSTIC_NAME
            '3' -> MISSING_REQ_DATA_ELEMENTS_DIAGNOSTIC_NAME
            '4' -> DATA_TRANSFER_DIAGNOSTIC_NAME
            '5' -> UNIDENTIFIED_DRIVING_DIAGNOSTIC_NAME
            '6' -> OTHER_ELD_DIAGNOSTIC_NAME
            else -> ""
        }

    /**
     * Toggling enabled keeps the same compareId, because only code feeds it.
     */
    override val compareId: Any get() = code
}
