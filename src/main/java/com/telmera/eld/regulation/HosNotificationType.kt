/*
 * Defines integer ids for hours-of-service warnings and violations as constants in an interface's
 * companion. Together the ids take every value from 100 to 1600 in steps of 100, with no repeats.
 * The pairs from mandatory duty onward are chained, each adding 200 to the pair before it.
 */
package com.telmera.eld.regulation

/*** Warning and violation ids:
 * Each violation id is its warning id + 100.
 */
interface HosNotificationType {
    companion object {
        const val DAY_DUTY_WARNING: Int = 500
        const val DAY_DUTY_VIOLATION: Int = DAY_DUTY_WARNING + 100

        const val WORKSHIFT_DUTY_WARNING: Int = 100
        const val WORKSHIFT_DUTY_VIOLATION: Int = WORKSHIFT_DUTY_WARNING + 100

        const val DAILY_DRIVING_WARNING: Int = 700
        const val DAILY_DRIVING_VIOLATION: Int = DAILY_DRIVING_WARNING + 100

        const val CYCLE_DUTY_WARNING: Int = 900
        const val CYCLE_DUTY_VIOLATION: Int = CYCLE_DUTY_WARNING + 100

        /**
         * 900 + 200 = 1100 and 1000 + 200 = 1200; deriving both from the cycle pair keeps the gap
         * of 100 between warning and violation.
         */
        const val MANDATORY_DUTY_WARNING: Int = CYCLE_DUTY_WARNING + 200
        const val MANDATORY_DUTY_VIOLATION: Int = CYCLE_DUTY_VIOLATION + 200

        const val CANADA_14_DAY_WARNING: Int = MANDATORY_DUTY_WARNING + 200
        const val CANADA_14_DAY_VIOLATION: Int = MANDATORY_DUTY_VIOLATION + 200

        /**
         * These resolve to 1500 and 1600, the highest ids here.
         */
        const val CANADA_DUTY_SINCE_BREAK_WARNING: Int = CANADA_14_DAY_WARNING + 200
        const val CANADA_DUTY_SINCE_BREAK_VIOLATION: Int = CANADA_14_DAY_VIOLATION + 200

        const val WORKSHIFT_WINDOW_WARNING: Int = 300
        const val WORKSHIFT_WINDOW_VIOLATION: Int = WORKSHIFT_WINDOW_WARNING + 100
    }
}
