/*
 * Works on a driver's latest status change. removeResetSubStatus clears the sub-status and pushes
 * the same mutated object to the local database, the save-and-sync path and the event store. The
 * other two methods answer read-only questions: whether the last stored status is off duty or
 * sleeper berth, and whether the most recent RTE entry shows no cycle off-duty time left.
 */
package com.briratro.redbull.status

import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.events.usecase.UpdateEventSubStatusUseCase
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager

import javax.inject.Inject

class CycleResetValidationUseCase @Inject constructor(
    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
    private val latestStatusCache: LatestStatusCache,
    private val rteStore: RTEStore,
    private val statusFmDBAccessor: StatusFmDBAccessor,
    private val updateEventSubStatusUseCase: UpdateEventSubStatusUseCase,
) {
    fun removeResetSubStatus(driverId: Int) {
        // The status is read from the cache, not the database; when the cache has none for this
        // driver, the method returns without changing anything.
        val statusToChange: StatusChange? = latestStatusCache.getLatest(driverId)

        if (statusToChange == null) {
            // todo: report as error that we don't have a latest status
            return
        }

        // Remove substatus- set to default NoSubstatuys
        statusToChange.subStatusCode =
            StatusSelectorManager.mapNoSubstatus(statusToChange.statusCode.toInt()).toShort()
        // Flag the status change as modified
        statusToChange.modifiedFlag = 2
        // The database write, sync scheduling and event update all receive this one object, so
        // each of them sees the cleared sub-status and the modified flag.
        statusFmDBAccessor.updateStatusChange(statusToChange)

        // upload to cloud
        statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(statusToChange)

        // Dispatch to update event db
        statusToChange.run {
            updateEventSubStatusUseCase.updateEventSubStatus(
                accountId = accountId,
                driverId = this.driverId,
                guid = guid,
                subStatus = subStatusCode
            )
        }
    }

    /**
     * Returns null when no last status exists or when it is neither off duty nor sleeper berth.
     */
    fun getCycleResetInProgressStatusChange(driverId: Int): StatusChange? =
        statusFmDBAccessor.getLastStatusChange(driverId.toLong()).takeIf {
            (it?.isOffDuty == true || it?.isSleeperBerth == true)
        }

    fun isCycleResetCompleted(driverId: Int): Boolean {
        // A missing RTE entry returns false. Otherwise zero or negative remaining time counts as
        // completed: 0 gives true and 1000 gives false.
        return (rteStore.getMostRecent(driverId)?.cycleOffDutyRemainingMillis ?: return false) <= 0
    }
}
