/*
 * Shared constants for timing, record modification flags, duty status and diagnostic codes,
 * reference text, log tags and retry delays. getRetryTimeout is the one lookup here, mapping a
 * retry count to a delay from a fixed table.
 */
package com.briratro.redbull

import kotlin.jvm.JvmStatic

object ClassConstants {

    const val STILL_DRIVING_TIME: Long = 300000L
    const val AUTO_DUTY_TIME: Long = 60000L
    const val DRIVING_WAIT_TIME: Long = 360000L
    const val MODIFY_FLAG_CREATION_DRIVER: Byte = 0
    const val MODIFY_FLAG_AMENDED_DRIVER: Byte = 2
    const val MODIFY_FLAG_AMENDED_FE: Byte = 3
    const val MODIFY_FLAG_DELETED_DRIVER: Byte = 4

    const val STATUS_CODE_OFF_DUTY: Int = 1
    const val STATUS_CODE_DRIVING: Int = 2
    const val STATUS_CODE_ON_DUTY_NOT_DRIVING: Int = 3
    const val STATUS_CODE_SLEEPER_BERTH: Int = 4
    const val STATUS_CODE_DIAGNOSTIC: Int = 5
    /**
     * Waiting time uses 11, outside the run of 1 to 5 used by the other status codes.
     */
    const val STATUS_CODE_OFF_DUTY_WAITING_TIME: Int = 11

    /// Diagnostic Information
    const val DIAGNOSTIC_CODE_CONNECTED_VTU: Int = 32
    const val DIAGNOSTIC_CODE_OK: Int = 0
    const val DIAGNOSTIC_CODE_BK_GPS: Int = 8
    const val DIAGNOSTIC_CODE_DISCONNECTED_VTU: Int = 4
    const val DIAGNOSTIC_CODE_NO_GPS: Int = 1

    const val TRAILER_AND_SHIPPING_DELIMITER = " "
    const val APP_CRASHED: String = "APP_CRASHED"
    const val SHIPPING_REFS_LIMIT: Int = 4

    //Crashlytics tags
    const val CRASHLYTICS_DRIVERID_TAG = "DriverId"
    const val CRASHLYTICS_CODRIVERID_TAG = "CoDriverId"

    const val RETRY_LIMIT = 5
    private val RETRY_TME_ARRAY = longArrayOf(10000L, 50000L, 100000L, 150000L, 300000L,
            600000L, 600000L)

    /**
     * Indexes the seven-entry table directly: count 0 gives 10000, 4 gives 300000, and 5 and 6
     * both give 600000. Any count below 0 or above 6 throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun getRetryTimeout(reTryCount: Int): Long {
        return RETRY_TME_ARRAY[reTryCount]
    }
}
