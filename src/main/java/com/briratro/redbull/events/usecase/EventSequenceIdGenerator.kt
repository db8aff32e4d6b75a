/*
 * Hands out incrementing sequence IDs, kept in logbook preferences per event type and code, but
 * only for diagnostic events with code '2'; every other event gets null.
 */
package com.briratro.redbull.events.usecase

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.preferences.LogbookPreferences
import java.util.Random
import javax.inject.Inject

class EventSequenceIdGenerator @Inject constructor(
        private val logbookPreferences: LogbookPreferences,
        private val random: Random) {

    fun next(type: Int, diagnosticMalfunctionCode: Char?): Int? {
        if (type == ELDConstants.DIAGNOSTIC_EVENT_TYPE && diagnosticMalfunctionCode != null && diagnosticMalfunctionCode == '2') {
            var id = logbookPreferences.getEventSequenceId(type, diagnosticMalfunctionCode)
            // -1 means nothing is stored yet, on first use or after reset, so a random starting ID
            // is chosen.
            if (id == -1) {
                id = generateRandomId()
            }
            // Stores the following ID, so successive calls return, for example, 500, 501, 502.
            logbookPreferences.setEventSequenceId(id + 1, type, diagnosticMalfunctionCode)
            return id
        }
        return null
    }

    fun reset(type: Int, diagnosticMalfunctionCode: Char) {
        logbookPreferences.clearEventSequenceId(type, diagnosticMalfunctionCode)
    }

    private fun generateRandomId(): Int {
        return random.nextInt(RANDOM_BOUND)
    }

    companion object {
        //Random generator method ensures that value will be in the range 0 - RANDOM_BOUND - 1
        private val RANDOM_BOUND = (1 shl 30) - 1
    }
}
