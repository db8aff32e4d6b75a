package com.telmera.eld.data.model

data class SyncTimeRecord(
    val id: Int,
    val entityType: Int,
    val entityId: Long,
    val time: Long,
) {
    companion object {
        /**
         * Holds the time of a driver's first login.
         */
        const val FIRST_LOGIN_TIME = 2400

        /**
         * Sync time for the day 2 deferral check.
         */
        const val CHECK_DAY_2_DEFERRAL = 800

        /**
         * These codes and the two above are all distinct multiples of 200; a new code must not
         * reuse a value already taken.
         */
        const val SYNC_TIME_STATUS = 400
        const val SYNC_TIME_EVENT = 1200
        const val SYNC_TIME_INSPECTION = 200
        const val SYNC_TIME_CONFIG = 600
        const val SYNC_TIME_UM_EVENT = 1800
        const val SYNC_TIME_CERTIFICATION = 1000
        const val SYNC_TIME_PROPOSAL = 1600
        const val SYNC_TIME_UM_BY_DRIVER = 2000
        const val SYNC_TIME_UM_BY_VEHICLE = 2200
    }
}
