/*
 * Lets rule evaluation see a driver's log as if one or two proposed status changes were already
 * recorded. Each list query first takes the base list from StatusProvider, then merges the
 * proposed statuses into it with RegulationUtils.insertInList and returns the merged
 * statusChangeList. The proposed list is fixed at construction and reused unchanged by every
 * query. mostRecentStatusChange works differently: it reads the latest status from
 * LatestStatusCache and steps back through the database.
 */
package com.briratro.redbull.ruleset

import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.ruleset.dailyDuty.DailyResetResult
import org.joda.time.DateTime

class StatusProviderForProposalEvaluation(
    driverId: Long,
    private val proposedStatuses: List<StatusChange>,
    statusEndTime: DateTime
) :
    StatusProvider(driverId) {

    init {
        // Fails with IllegalArgumentException unless the proposal has one or two entries: size 1
        // or 2 passes, while 0 or 3 throws before any query can run.
        require(1 <= proposedStatuses.size && proposedStatuses.size < 3) { "There should be no more than 2 statuses and no less than 1" }
    }

    override fun getStatusesForDay(dayStartTime: DateTime): List<StatusChange> {
        val statusesForDay = super.getStatusesForDay(dayStartTime)
        // When insertInList returns null, the caller gets an empty list, not the unmerged day
        // list. The same fallback is used by the other list overrides below.
        return RegulationUtils.insertInList(statusesForDay, proposedStatuses)?.statusChangeList
            ?: emptyList()
    }

    override fun getStatusesForTwoDays(dayStartTime: DateTime): List<StatusChange> {
        val statusesForTwoDays = super.getStatusesForTwoDays(dayStartTime)
        return RegulationUtils.insertInList(statusesForTwoDays, proposedStatuses)?.statusChangeList
            ?: emptyList()
    }

    override fun getStatusesForDeferralCheck(dayStartTime: DateTime): List<StatusChange> {

        val statusesForDeferralCheck = super.getStatusesForDeferralCheck(dayStartTime)
        return RegulationUtils.insertInList(statusesForDeferralCheck, proposedStatuses)?.statusChangeList
            ?: emptyList()
    }

    override val statusesForDailyCheckpoint: List<StatusChange> get() {
        val statusesForDailyCheckpoint = super.statusesForDailyCheckpoint
        return RegulationUtils.insertInList(statusesForDailyCheckpoint, proposedStatuses)?.statusChangeList
            ?: emptyList()
    }

    override fun getStatusesForDailyTimeCalculation(dailyResetResult: DailyResetResult): List<StatusChange> {
        val statusesForDailyTimeCalculation = super.getStatusesForDailyTimeCalculation(dailyResetResult)
        return RegulationUtils.insertInList(statusesForDailyTimeCalculation, proposedStatuses)?.statusChangeList
            ?: emptyList()
    }

    override fun getStatusesForCycleDutyCalculation(
        numCycleDays: Int,
        dayStartTime: DateTime
    ): List<StatusChange> {
        val statusesForCycleDutyCalculation = super.getStatusesForCycleDutyCalculation(numCycleDays, dayStartTime)
        return RegulationUtils.insertInList(statusesForCycleDutyCalculation, proposedStatuses)?.statusChangeList
            ?: emptyList()
    }

    override fun getStatusesForCycleOffDutyCalculation(
        numCycleDays: Int,
        dayStartTime: DateTime
    ): List<StatusChange> {

        val statusesForCycleOffDutyCalculation = super.getStatusesForCycleOffDutyCalculation(numCycleDays, dayStartTime)
        return RegulationUtils.insertInList(statusesForCycleOffDutyCalculation, proposedStatuses)?.statusChangeList
            ?: emptyList()
    }

    override fun getAllStatusesAfterAndIncludingTime(time: DateTime): ArrayList<StatusChange> {
        val allStatusesAfterAndIncludingTime = super.getAllStatusesAfterAndIncludingTime(time)
        // Unlike the other overrides, this one has no empty-list fallback. The merged list must be
        // a non-null ArrayList for the cast to succeed.
        return RegulationUtils.insertInList(allStatusesAfterAndIncludingTime, proposedStatuses)?.statusChangeList as ArrayList<StatusChange>
    }

    override val mostRecentStatusChange: StatusChange get() {
        // The proposed statuses only matter here when the cache has no entry for the driver. With
        // a cached latest status, the result comes from stored data alone.
        var statusChange: StatusChange = LatestStatusCache.getLatest(driverId.toInt()) ?: return proposedStatuses.last()
        var priorStatusChange: StatusChange?
        var done = false

        // Walk back to the earliest of the consecutive statuses sharing the latest status code
        while (!done) {
            // Each pass asks the database for the status just before the current one's timeMillis.
            // Example: stored codes ON, OFF(t1), OFF(t2), OFF(t3) with latest OFF(t3) step to t2,
            // then t1, then stop at ON, returning OFF(t1).
            priorStatusChange = StatusFmDBAccessor().getPriorStatusChange(statusChange.timeMillis, driverId)
            if (priorStatusChange != null && priorStatusChange.statusCode == statusChange.statusCode) {
                statusChange = priorStatusChange
            } else {
                done = true
            }
        }
        return statusChange
    }


}
