/*
 * Checks whether a vehicle's unidentified driving over the last 24 hours reaches a given total.
 */
package com.briratro.redbull.ui.usecase

import com.briratro.redbull.database.UnidentifiedMilesDbAccessor
import com.briratro.redbull.utilities.TimeProvider
import javax.inject.Inject

class UnidentifiedMilesUseCase @Inject constructor(
    private val unidentifiedMilesDbAccessor: UnidentifiedMilesDbAccessor,
    private val timeProvider: TimeProvider,
) {
    /**
     * All values are millisecond differences, so duration must be in milliseconds. With no records
     * the total is 0, and the result is true only if duration is at most 0.
     */
    fun hasMoreThanMinutesOfUnidentifiedMiles(
        accountId: Int,
        vehicleId: Int,
        duration: Long,
    ): Boolean {
        var currentDuration: Long = 0

        unidentifiedMilesDbAccessor.getLast24hUnidentifiedMiles(
            accountId,
            vehicleId,
        ).forEach {
            // An open record, one with no end, counts up to the current server time. A closed
            // 10-minute record plus an open one started 5 minutes ago sums to 900000 ms.
            currentDuration += if (it.endDateTimeUtc != null) {
                it.endDateTimeUtc.millis - it.startDateTimeUtc.millis
            } else {
                timeProvider.serverTime.millis - it.startDateTimeUtc.millis
            }
        }

        return currentDuration >= duration
    }
}
