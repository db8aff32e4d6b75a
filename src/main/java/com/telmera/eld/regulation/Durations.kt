/*
 * Holds fixed time lengths as constants. Most are milliseconds, and a few are plain counts of
 * seconds or days. The hour values are written either as literal milliseconds or as arithmetic on
 * other millisecond figures, all evaluated at compile time. Those expressions use Int arithmetic
 * that is then widened to Long, and every intermediate product stays below the Int maximum of
 * 2147483647. The day-based millisecond values multiply the 24-hour constant by the matching day
 * count, so the two groups must stay in step.
 */
package com.telmera.eld.regulation

object Durations {

    // TIME UNITS
    const val HALF_SECOND_IN_MILLISECONDS: Long = 500
    const val SECOND_IN_MILLISECONDS: Long = 1000
    const val MINUTE_IN_MILLISECONDS: Long = 60000
    const val SECONDS_IN_MINUTE: Int = 60

    // MILLISECONDS
    const val NO_DURATION: Long = 0
    const val SECONDS_3: Long = 3000
    const val SECONDS_10: Long = 10000
    const val SECONDS_15: Long = 15000
    const val SECONDS_30: Long = 30000

    const val MINUTES_1: Long = 60000
    const val MINUTES_3: Long = 180000
    const val MINUTES_5: Long = 300000
    const val MINUTES_6: Long = 360000
    const val MINUTES_15: Long = 900000
    const val MINUTES_30: Long = 1800000

    const val HOURS_1: Long = 3600000
    const val HOURS_2: Long = 7200000
    const val HOURS_3: Long = 10800000
    const val HOURS_3_HALF: Long = 12600000
    const val HOURS_4: Long = 14400000
    const val HOURS_4_HALF: Long = 16200000
    const val HOURS_5: Long = 18000000
    const val HOURS_6: Long = 21600000
    const val HOURS_6_HALF: Long = 23400000
    /**
     * 21600000 * 7 = 151200000, and 151200000 / 6 = 25200000, which is seven hours. Multiplying
     * before dividing keeps the result exact.
     */
    const val HOURS_7: Long = 21600000 * 7 / 6
    /**
     * 86400000 / 3 = 28800000, which is eight hours.
     */
    const val HOURS_8: Long = 86400000 / 3
    /**
     * 86400000 * 3 = 259200000, and 259200000 / 8 = 32400000, which is nine hours.
     */
    const val HOURS_9: Long = 86400000 * 3 / 8
    const val HOURS_10: Long = 36000000
    const val HOURS_11: Long = 39600000
    const val HOURS_12: Long = 43200000
    const val HOURS_13: Long = 46800000
    const val HOURS_14: Long = 50400000
    const val HOURS_15: Long = 54000000
    const val HOURS_16: Long = 57600000
    const val HOURS_17: Long = 61200000
    const val HOURS_18: Long = 64800000
    /**
     * 86400000 / 6 = 14400000, and 14400000 * 5 = 72000000, which is twenty hours. Dividing first
     * is exact here because 86400000 is a multiple of 6.
     */
    const val HOURS_20: Long = 86400000 / 6 * 5
    const val HOURS_24: Long = 86400000
    const val HOURS_26: Long = 93600000
    const val HOURS_30: Long = 108000000
    const val HOURS_34: Long = 122400000
    const val HOURS_36: Long = 129600000
    const val HOURS_47: Long = 169200000
    const val HOURS_48: Long = 86400000 * 2
    const val HOURS_56: Long = 201600000
    const val HOURS_57: Long = 205200000
    const val HOURS_60: Long = 216000000
    const val HOURS_65: Long = 234000000
    const val HOURS_69: Long = 248400000
    const val HOURS_70: Long = 252000000
    const val HOURS_72: Long = 86400000 * 3
    const val HOURS_76: Long = 273600000
    const val HOURS_80: Long = 288000000
    const val HOURS_90: Long = 324000000
    const val HOURS_96: Long = 345600000
    /**
     * 36000000 * 10 = 360000000, which is one hundred hours.
     */
    const val HOURS_100: Long = 36000000 * 10
    const val HOURS_120: Long = 432000000
    const val HOURS_340: Long = 1224000000
    /**
     * 3564000000 is above the Int maximum, so this value fits only in a Long.
     */
    const val HOURS_990: Long = 3564000000

    /**
     * These day counts are plain Int numbers, not milliseconds; the _MS values below convert them.
     */
    const val DAYS_7: Int = 7
    const val DAYS_8: Int = 8
    const val DAYS_14: Int = 14
    const val DAYS_15: Int = 15
    const val DAYS_21: Int = 21
    const val DAYS_22: Int = 22
    const val DAYS_24: Int = 24
    const val DAYS_25: Int = 25

    /**
     * 86400000 * 7 = 604800000. A Long multiplied by an Int yields a Long.
     */
    const val DAYS_7_MS: Long = HOURS_24 * (DAYS_7)
    const val DAYS_8_MS: Long = HOURS_24 * (DAYS_8)
    const val DAYS_14_MS: Long = HOURS_24 * (DAYS_14)
    const val DAYS_15_MS: Long = HOURS_24 * (DAYS_15)
    const val DAYS_21_MS: Long = HOURS_24 * (DAYS_21)
    const val DAYS_22_MS: Long = HOURS_24 * (DAYS_22)

}
