/*
 * Checks, for eight violation codes, that each code's warning and imminent warning lead back to it
 * through getCorrespondingViolation, and that isWarning holds for the warning but not for the
 * violation; a second test shows that each of the three lookups gives -1 for a code with no
 * counterpart.
 */
package com.telmera.eld.regulation.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ViolationUtilsTest {

    private val violations = listOf(
        ViolationUtils.WORKSHIFT_DRIVING_VIOLATION, ViolationUtils.WORKSHIFT_WINDOW_VIOLATION,
        ViolationUtils.WORKSHIFT_DUTY_VIOLATION, ViolationUtils.CYCLE_DUTY_VIOLATION,
        ViolationUtils.CYCLE_OFF_DUTY_VIOLATION, ViolationUtils.MANDATORY_BREAK_VIOLATION,
        ViolationUtils.CANADA_CYCLE_DUTY_SINCE_BREAK_VIOLATION, ViolationUtils.CANADA_NEEDS_24_HOUR_BREAK_VIOLATION
    )

    @Test
    fun everyWarningOfAViolationLeadsBackToIt() {
        for (violation in violations) {
            val warning = ViolationUtils.getCorrespondingWarning(violation)
            val imminent = ViolationUtils.getCorrespondingImminentWarning(violation)
            assertTrue(ViolationUtils.isWarning(warning))
            assertFalse(ViolationUtils.isWarning(violation))
            assertEquals(violation, ViolationUtils.getCorrespondingViolation(warning))
            // Only the mapping back is checked for the imminent warning; isWarning is never asked
            // about it.
            assertEquals(violation, ViolationUtils.getCorrespondingViolation(imminent))
        }
    }

    @Test
    fun codesWithoutCounterpartGiveMinusOne() {
        // CYCLE_NO_BREAK_7_DAY_WARNING has no violation, WORKSHIFT_DRIVING_WARNING_LOW no warning
        // and DAILY_OFF_DUTY_VIOLATION_DUTY_ONE_DAY no imminent warning, so each lookup answers
        // -1.
        assertEquals(-1, ViolationUtils.getCorrespondingViolation(ViolationUtils.CYCLE_NO_BREAK_7_DAY_WARNING))
        assertEquals(-1, ViolationUtils.getCorrespondingWarning(ViolationUtils.WORKSHIFT_DRIVING_WARNING_LOW))
        assertEquals(-1, ViolationUtils.getCorrespondingImminentWarning(ViolationUtils.DAILY_OFF_DUTY_VIOLATION_DUTY_ONE_DAY))
    }
}
