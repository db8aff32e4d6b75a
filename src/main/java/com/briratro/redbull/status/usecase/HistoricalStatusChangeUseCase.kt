/*
 * Checks whether a newly recorded off-duty or sleeper-berth status completes a rest long enough to
 * reset the driver's duty cycle. It walks the stored status history backwards to the start of the
 * unbroken off-duty/sleeper-berth run and forwards to the first status after it, then compares the
 * span with the driver's cycle duty duration. When the rest is long enough, that following status
 * is marked as the cycle reset, tagged, and saved for sync.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.utilities.StatusCommentUtils
import com.telmera.eld.regulation.model.RuleTypes

import javax.inject.Inject

import timber.log.Timber

@Suppress("LongParameterList")
class HistoricalStatusChangeUseCase @Inject constructor(
    private val statusDbAccessor: StatusFmDBAccessor,
    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
    private val statusCommentUtils: StatusCommentUtils,
    private val activeDrivers: ActiveDrivers
) {

    fun handleHistoricalStatusChange(status: StatusChange) {
        val driver = activeDrivers.getDriver(status.driverId)
        if (driver == null) {
            Timber.e("Failed to get driver with id: %s", status.driverId)
            return
        }
        val driverRegulation = driver.driverRegulation
        // Only drivers whose regulation uses the STANDARD cycle off-duty rule are checked; any
        // other rule type skips reset detection entirely.
        if (driverRegulation.cycleOffDutyRuleType != RuleTypes.CycleOffDutyRuleType.STANDARD) {
            return
        }

        val cycleDutyDuration = driverRegulation.getCycleDutyDuration()
        if (RegulationUtils.isOffDutyOrSB(status)) {
            handlePotentialNewCycleReset(status, cycleDutyDuration, status.driverId)
        }
    }

    private fun handlePotentialNewCycleReset(
        status: StatusChange,
        cycleOffDutyLimit: Long,
        driverId: Int
    ) {
        val firstOffDutyOrSleeperBerthStatus =
            getFirstOffDutyOrSleeperBerthStatus(status, driverId)
        // If nothing but off-duty or sleeper-berth statuses follow, the rest has not ended yet, so
        // no reset can be judged and the method returns.
        val nextNonOffDutyOrSleeperBerthStatus =
            getNextNonOffDutyOrSleeperBerthStatus(status, driverId) ?: return
        val offDutyTime =
            nextNonOffDutyOrSleeperBerthStatus.statusDateTimeUtc.millis - firstOffDutyOrSleeperBerthStatus.statusDateTimeUtc.millis
        // Example: the run starts at 1,000 ms and the next non-rest status is at 121,000 ms, with
        // a limit of 100,000 ms. Since 120,000 >= 100,000, the reset is marked; a span exactly
        // equal to the limit also counts.
        if (offDutyTime >= cycleOffDutyLimit) {
            nextNonOffDutyOrSleeperBerthStatus.lastWeeklyResetDateTimeUtc =
                nextNonOffDutyOrSleeperBerthStatus.statusDateTimeUtc
            nextNonOffDutyOrSleeperBerthStatus.remark =
                statusCommentUtils.applyTags(
                    nextNonOffDutyOrSleeperBerthStatus.remark,
                    listOf(StatusCommentUtils.Tag.CYCLE_RESET)
                )
            nextNonOffDutyOrSleeperBerthStatus.modifiedFlag = 2
            statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(nextNonOffDutyOrSleeperBerthStatus, false, false)
        }
    }

    private fun getFirstOffDutyOrSleeperBerthStatus(
        startingStatus: StatusChange,
        driverId: Int
    ): StatusChange {
        // Steps back one stored status at a time while the prior one is off duty or sleeper berth.
        // It stops at a non-rest status or when there is no earlier status, returning the earliest
        // rest status reached, which is startingStatus itself if none precede it.
        var currentStatus = startingStatus
        var priorStatus =
            statusDbAccessor.getPriorStatusChange(currentStatus.statusDateTimeUtc.millis, driverId.toLong())
        while (true) {
            priorStatus?.let {
                if (RegulationUtils.isOffDutyOrSB(it)) {
                    currentStatus = it
                    priorStatus = statusDbAccessor.getPriorStatusChange(
                        currentStatus.statusDateTimeUtc.millis,
                        driverId.toLong()
                    )
                } else {
                    return currentStatus
                }
            } ?: run {
                return currentStatus
            }
        }
    }

    private fun getNextNonOffDutyOrSleeperBerthStatus(
        startingStatus: StatusChange,
        driverId: Int
    ): StatusChange? {
        var nextStatus =
            statusDbAccessor.getStatusChangeAfterTime(startingStatus.statusDateTimeUtc.millis, driverId.toLong())
        while (nextStatus != null && RegulationUtils.isOffDutyOrSB(nextStatus)) {
            nextStatus =
                statusDbAccessor.getStatusChangeAfterTime(nextStatus.statusDateTimeUtc.millis, driverId.toLong())
        }
        return nextStatus
    }

}
