package com.briratro.redbull.certification.usecase

import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor
import com.briratro.redbull.utilities.DateUtils
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Reports whether a driver has any proposal alert or unidentified-miles record within one day,
 * querying both stores over the same millisecond range.
 */
class HasDayOutstandingProposalsUseCase @Inject constructor(
        private val alertDbAccessor: AlertDbAccessor
        , private val unidentifiedMilesDbAccessor: UnidentifiedMilesDbAccessor) {
    fun evaluate(accountId: Int, driverId: Int, day: DateTime): Boolean {
        val startTime = day.millis
        // The range runs from the given instant, not from midnight, to the end of that day in the
        // DateTime's own zone, so a mid-day time covers only the rest of that day.
        val endTime = DateUtils.getEndOfDay(day, day.zone.id).millis

        val proposalAlertsInDay = alertDbAccessor.getProposalAlertsInTimeRange(
                driverId,
                startTime,
                endTime
        )
        val unidentifiedMileProposalsInDay = unidentifiedMilesDbAccessor.getUnidentifiedMilesInTimeRange(
                accountId,
                driverId,
                startTime,
                endTime
        )

        // True when either query returns at least one record.
        return !(proposalAlertsInDay.isEmpty() && unidentifiedMileProposalsInDay.isEmpty())
    }
}
