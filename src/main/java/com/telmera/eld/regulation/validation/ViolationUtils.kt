/*
 * Defines integer violation and warning codes from 700 to 730 and converts between them. isWarning
 * classifies a code, and three lookups map a violation to its low or imminent warning, or a
 * warning back to its violation, returning -1 when no pair exists. The codes follow no single
 * arithmetic pattern (700 low, 701 violation, 702 imminent, yet 715 violation, 716 low, 717
 * imminent), so every relation is spelled out in an explicit when rather than computed.
 */
package com.telmera.eld.regulation.validation

object ViolationUtils {
    const val WORKSHIFT_DRIVING_WARNING_LOW: Int = 700
    const val WORKSHIFT_DRIVING_WARNING_IMMINENT: Int = 702
    const val WORKSHIFT_DRIVING_VIOLATION: Int = 701

    const val WORKSHIFT_WINDOW_WARNING_LOW: Int = 706
    const val WORKSHIFT_WINDOW_WARNING_IMMINENT: Int = 708
    const val WORKSHIFT_WINDOW_VIOLATION: Int = 707

    const val WORKSHIFT_DUTY_WARNING_LOW: Int = 709
    const val WORKSHIFT_DUTY_WARNING_IMMINENT: Int = 711
    const val WORKSHIFT_DUTY_VIOLATION: Int = 710

    const val CYCLE_DUTY_VIOLATION: Int = 713
    const val CYCLE_DUTY_WARNING_IMMINENT: Int = 714
    const val CYCLE_DUTY_WARNING_LOW: Int = 712

    const val CYCLE_OFF_DUTY_VIOLATION: Int = 719
    const val CYCLE_OFF_DUTY_WARNING: Int = 718

    const val DAY_DUTY_VIOLATION: Int = 704
    const val DAY_DUTY_WARNING_IMMINENT: Int = 705
    const val DAY_DUTY_WARNING_LOW: Int = 703

    const val MANDATORY_BREAK_WARNING_LOW: Int = 716
    const val MANDATORY_BREAK_WARNING_IMMINENT: Int = 717
    const val MANDATORY_BREAK_VIOLATION: Int = 715

    /**
     * Codes 720 to 722 have no pairing in any lookup, and isWarning returns false for them.
     */
    const val CYCLE_NO_BREAK_7_DAY_WARNING: Int = 720
    const val CYCLE_NO_BREAK_14_DAY_WARNING: Int = 721
    const val CYCLE_NO_BREAK_21_DAY_WARNING: Int = 722

    const val CANADA_CYCLE_DUTY_SINCE_BREAK_WARNING: Int = 723
    /**
     * 725 appears in none of the methods below, so isWarning(725) is false and
     * getCorrespondingViolation(725) returns -1.
     */
    const val CANADA_CYCLE_DUTY_SINCE_BREAK_IMMINENT: Int = 725
    const val CANADA_CYCLE_DUTY_SINCE_BREAK_VIOLATION: Int = 724

    const val CANADA_NEEDS_24_HOUR_BREAK_WARNING: Int = 726
    const val CANADA_NEEDS_24_HOUR_BREAK_VIOLATION: Int = 727

    /**
     * These three daily off-duty violations have no warning; getCorrespondingWarning and
     * getCorrespondingImminentWarning return -1 for 728, 729 and 730.
     */
    const val DAILY_OFF_DUTY_VIOLATION_DUTY_ONE_DAY: Int = 728
    const val DAILY_OFF_DUTY_VIOLATION_DUTY_TWO_DAYS: Int = 729
    const val DAILY_OFF_DUTY_VIOLATION_DRIVING_TWO_DAYS: Int = 730

    /**
     * Returns true if the code is a warning code.
     * @param code Violation code.
     * @return True if the code is any warning, false otherwise.
     */
    @JvmStatic
    fun isWarning(code: Int): Boolean {
        // This is a plain chain of equality tests over 15 codes, so a new warning code needs an
        // entry here as well as in the lookups.
        return code == WORKSHIFT_DRIVING_WARNING_LOW
                || code == WORKSHIFT_WINDOW_WARNING_LOW
                || code == CYCLE_DUTY_WARNING_LOW
                || code == MANDATORY_BREAK_WARNING_LOW
                || code == WORKSHIFT_DRIVING_WARNING_IMMINENT
                || code == WORKSHIFT_WINDOW_WARNING_IMMINENT
                || code == CYCLE_DUTY_WARNING_IMMINENT
                || code == MANDATORY_BREAK_WARNING_IMMINENT
                || code == CYCLE_OFF_DUTY_WARNING
                || code == CANADA_CYCLE_DUTY_SINCE_BREAK_WARNING
                || code == CANADA_NEEDS_24_HOUR_BREAK_WARNING
                || code == WORKSHIFT_DUTY_WARNING_LOW
                || code == WORKSHIFT_DUTY_WARNING_IMMINENT
                || code == DAY_DUTY_WARNING_LOW
                || code == DAY_DUTY_WARNING_IMMINENT
    }

    /**
     * Maps each violation to its low-level warning, for example 701 to 700 and 719 to 718. Any
     * other input, including warning codes themselves, yields -1, which cannot clash with a real
     * code because all codes are positive.
     */
    @JvmStatic
    fun getCorrespondingWarning(violationCode: Int): Int {
        return when (violationCode) {
            WORKSHIFT_DRIVING_VIOLATION -> WORKSHIFT_DRIVING_WARNING_LOW
            WORKSHIFT_WINDOW_VIOLATION -> WORKSHIFT_WINDOW_WARNING_LOW
            WORKSHIFT_DUTY_VIOLATION -> WORKSHIFT_DUTY_WARNING_LOW
            CYCLE_OFF_DUTY_VIOLATION -> CYCLE_OFF_DUTY_WARNING
            CYCLE_DUTY_VIOLATION -> CYCLE_DUTY_WARNING_LOW
            DAY_DUTY_VIOLATION -> DAY_DUTY_WARNING_LOW
            MANDATORY_BREAK_VIOLATION -> MANDATORY_BREAK_WARNING_LOW
            CANADA_CYCLE_DUTY_SINCE_BREAK_VIOLATION -> CANADA_CYCLE_DUTY_SINCE_BREAK_WARNING
            CANADA_NEEDS_24_HOUR_BREAK_VIOLATION -> CANADA_NEEDS_24_HOUR_BREAK_WARNING
            else -> -1
        }
    }

    /**
     * The low and imminent warnings of a group map to the same violation, so 700 and 702 both give
     * 701; passing that result to getCorrespondingWarning returns 700, not the original 702.
     */
    @JvmStatic
    fun getCorrespondingViolation(warningCode: Int): Int {
        return when (warningCode) {
            WORKSHIFT_DRIVING_WARNING_LOW, WORKSHIFT_DRIVING_WARNING_IMMINENT -> WORKSHIFT_DRIVING_VIOLATION
            WORKSHIFT_DUTY_WARNING_LOW, WORKSHIFT_DUTY_WARNING_IMMINENT -> WORKSHIFT_DUTY_VIOLATION
            WORKSHIFT_WINDOW_WARNING_LOW, WORKSHIFT_WINDOW_WARNING_IMMINENT -> WORKSHIFT_WINDOW_VIOLATION
            CYCLE_DUTY_WARNING_LOW, CYCLE_DUTY_WARNING_IMMINENT -> CYCLE_DUTY_VIOLATION
            CYCLE_OFF_DUTY_WARNING -> CYCLE_OFF_DUTY_VIOLATION
            DAY_DUTY_WARNING_LOW, DAY_DUTY_WARNING_IMMINENT -> DAY_DUTY_VIOLATION
            MANDATORY_BREAK_WARNING_LOW, MANDATORY_BREAK_WARNING_IMMINENT -> MANDATORY_BREAK_VIOLATION
            CANADA_CYCLE_DUTY_SINCE_BREAK_WARNING -> CANADA_CYCLE_DUTY_SINCE_BREAK_VIOLATION
            CANADA_NEEDS_24_HOUR_BREAK_WARNING -> CANADA_NEEDS_24_HOUR_BREAK_VIOLATION
            else -> -1
        }
    }

    /**
     * Returns the imminent warning code linked to a violation code, or -1 if there is none.
     */
    @JvmStatic
    fun getCorrespondingImminentWarning(violationCode: Int): Int {
        // Cycle off-duty, Canada cycle-since-break and Canada 24-hour break each have a single
        // warning, so for 719, 724 and 727 this returns the same code as getCorrespondingWarning
        // (718, 723 and 726).
        return when (violationCode) {
            WORKSHIFT_DRIVING_VIOLATION -> WORKSHIFT_DRIVING_WARNING_IMMINENT
            CYCLE_DUTY_VIOLATION -> CYCLE_DUTY_WARNING_IMMINENT
            DAY_DUTY_VIOLATION -> DAY_DUTY_WARNING_IMMINENT
            CYCLE_OFF_DUTY_VIOLATION -> CYCLE_OFF_DUTY_WARNING
            MANDATORY_BREAK_VIOLATION -> MANDATORY_BREAK_WARNING_IMMINENT
            WORKSHIFT_WINDOW_VIOLATION -> WORKSHIFT_WINDOW_WARNING_IMMINENT
            WORKSHIFT_DUTY_VIOLATION -> WORKSHIFT_DUTY_WARNING_IMMINENT
            CANADA_CYCLE_DUTY_SINCE_BREAK_VIOLATION -> CANADA_CYCLE_DUTY_SINCE_BREAK_WARNING
            CANADA_NEEDS_24_HOUR_BREAK_VIOLATION -> CANADA_NEEDS_24_HOUR_BREAK_WARNING
            else -> -1
        }
    }
}
