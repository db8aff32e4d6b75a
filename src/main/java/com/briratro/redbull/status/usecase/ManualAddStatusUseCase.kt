/*
 * Records a manually added duty status by building the status change, saving its event with sync
 * scheduled, passing it to historical handling, then saving the change itself. The driver's latest
 * cached status is read once, before that save, and decides how totals react. A newer change is
 * added to the running totals, while an older one makes the latest totals be recalculated.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase
import com.briratro.redbull.domain.usecase.status.UpdateLatestStatusTotalsUseCase
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.ui.statuslog.StatusLogEventData
import javax.inject.Inject

class ManualAddStatusUseCase @Inject constructor(
    private val buildManuallyAddedStatusChangeUseCase: BuildManuallyAddedStatusChangeUseCase,
    private val statusChangeEventUseCase: StatusChangeEventUseCase,
    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
    private val latestStatusCache: LatestStatusCache,
    private val addStatusTotalsUseCase: AddStatusTotalsUseCase,
    private val updateLatestStatusTotalsUseCase: UpdateLatestStatusTotalsUseCase,
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
    private val historicalStatusChangeUseCase: HistoricalStatusChangeUseCase
) {

    fun execute(
        newStatusLogEventData: StatusLogEventData,
        coDrivers: List<CoDriverHOSHistory>,
        cycleReset: Boolean
    ) {
        val newStatusChange = buildManuallyAddedStatusChangeUseCase.execute(
            newStatusLogEventData, coDrivers, cycleReset
        )
        val event =
            statusChangeEventUseCase.generateStatusChangeEvent(newStatusChange, false, 0)

        eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        historicalStatusChangeUseCase.handleHistoricalStatusChange(newStatusChange)

        // This is read before the new change is saved below, so both checks compare against the
        // previous latest; null means no status is cached for this driver.
        val latestStatusChange = latestStatusCache.getLatest(newStatusChange.getDriverId())
        // If the status change is the new latest (i.e. the most recent change),
        // then we add the change to the running totals.
        if (isLatestStatus(latestStatusChange, newStatusChange)) {
            addStatusTotalsUseCase.execute(newStatusChange)
        }
        // The change is saved whether or not it is the latest, after any addition to the totals.
        statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(newStatusChange)

        // If the status change is a change in the past, we need to recalculate the latest totals
        if (isPastStatus(latestStatusChange, newStatusChange)) {
            updateLatestStatusTotalsUseCase.execute(newStatusChange.getDriverId())
        }
    }

    private fun isLatestStatus(
        latestStatusChange: StatusChange?,
        newStatusChange: StatusChange
    ): Boolean {
        // Only a strictly later time counts: with the latest at 10:00 and the new change at 10:30
        // this is true, and with equal times it is false.
        return latestStatusChange == null || latestStatusChange.getStatusDateTimeUtc()
            .compareTo(newStatusChange.getStatusDateTimeUtc()) < 0
    }

    private fun isPastStatus(
        latestStatusChange: StatusChange?,
        statusChangeInPast: StatusChange
    ): Boolean {
        // With the latest at 10:00 and the new change at 09:00 this is true. Equal times make both
        // checks false, so neither totals step runs.
        return latestStatusChange != null
                && latestStatusChange.getStatusDateTimeUtc()
            .compareTo(statusChangeInPast.getStatusDateTimeUtc()) > 0
    }
}
