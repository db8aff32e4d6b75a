/*
 * Applies a manual status-log edit to a status change, either as a proposal to another driver or
 * as an edit of the driver's own log. execute sets the edited fields on a new StatusChange built
 * from the current one, then compares the current driver with the chosen main driver. A
 * driver-to-driver edit only generates a proposal. A self edit emits ELD events, handles history,
 * updates totals against the cached latest status and saves the copy for sync with co-driver data.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase
import com.briratro.redbull.domain.usecase.status.UpdateLatestStatusTotalsUseCase
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.proposals.usecase.MakeProposalUseCase
import com.briratro.redbull.ui.statuslog.UpdateStatusLogData
import com.briratro.redbull.utilities.StatusCommentUtils
import javax.inject.Inject

class ManualEditStatusUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val statusCommentUtils: StatusCommentUtils,
    private val makeProposalUseCase: MakeProposalUseCase,
    private val statusChangeEventUseCase: StatusChangeEventUseCase,
    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
    private val latestStatusCache: LatestStatusCache,
    private val addStatusTotalsUseCase: AddStatusTotalsUseCase,
    private val updateLatestStatusTotalsUseCase: UpdateLatestStatusTotalsUseCase,
    private val historicalStatusChangeUseCase: HistoricalStatusChangeUseCase,
) {

    fun execute(
        currentStatusChange: StatusChange,
        updatedStatusChangeData: UpdateStatusLogData,
        isSdcEdit: Boolean
    ) {
        // The edited fields go on a new StatusChange built from currentStatusChange, and both
        // objects are passed on together to the proposal and SDC event paths.
        val updatedStatusChange = StatusChange(currentStatusChange).also {
            val statusLogData = updatedStatusChangeData.updateStatusLogData

            it.trailerNumber = statusLogData.trailerReferences.joinToString(" ")
            it.setShippingDocumentNumber(statusLogData.shippingReferences.joinToString(" "))
            it.statusCode = statusLogData.statusCode
            it.subStatusCode = statusLogData.subStatusCode
            it.address = statusLogData.location
            // A non-null weekly reset time on the original status adds the CYCLE_RESET tag to the
            // comment; otherwise the typed comment is used unchanged.
            it.remark =
                if (currentStatusChange.lastWeeklyResetDateTimeUtc == null) {
                    statusLogData.comment
                } else {
                    statusCommentUtils.applyTags(statusLogData.comment, listOf(StatusCommentUtils.Tag.CYCLE_RESET))
                }
            it.setModifiedFlag(2)
            // Only the first co-driver becomes coDriverId, and with no co-drivers the id from the
            // copy is left as is, while the history list is replaced even when empty.
            if (updatedStatusChangeData.coDrivers.isNotEmpty()) {
                it.coDriverId = updatedStatusChangeData.coDrivers.first().coDriverId
            }
            it.coDriverHOSHistoryList = updatedStatusChangeData.coDrivers
        }

        // A different main driver means the edit targets someone else's log, so it goes out as a
        // proposal from the selected driver and nothing is saved locally here.
        if (currentStatusChange.driverId != updatedStatusChangeData.mainDriver.coDriverId) {
            // Driver to driver editing sent to the server
            makeProposalUseCase.generateDriverToDriverProposal(
                activeDrivers.getSelectedDriverId(),
                currentStatusChange,
                updatedStatusChange,
                updatedStatusChangeData.mainDriver.coDriverId,
                updatedStatusChangeData.coDriverComment,
            )

        } else {
            // Driver changes his/her own logs
            if (activeDrivers.isEld(updatedStatusChange.driverId)) {
                if(isSdcEdit) {
                    statusChangeEventUseCase.generateSdcEditStatusChangeEvents(currentStatusChange, updatedStatusChange)
                } else {
                    statusChangeEventUseCase.generateEditStatusChangeEvent(updatedStatusChange)
                }
            }
            updatedStatusChange.setModifiedFlag(2)

            historicalStatusChangeUseCase.handleHistoricalStatusChange(updatedStatusChange)

            // The latest status is read before the save below, so both checks compare against that
            // earlier value; e.g. latest at 10:00 and edited time 09:00 makes isPastStatus true,
            // 11:00 makes isLatestStatus true, and exactly 10:00 triggers neither.
            val latestStatus = latestStatusCache.getLatest(updatedStatusChange.driverId)
            updatedStatusChange.statusDateTimeUtc = updatedStatusChangeData.updateStatusLogData.statusDateTimeUtc

            // Both this check and the isPastStatus check further down use the edited time.
            if(updatedStatusChange.isLatestStatus(latestStatus)) {
                addStatusTotalsUseCase.execute(updatedStatusChange)
            }

            statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(updatedStatusChange, true)

            // Recalculate the latest totals when a status before the latest one was edited
            if (updatedStatusChange.isPastStatus(latestStatus)) {
                updateLatestStatusTotalsUseCase.execute(updatedStatusChange.driverId)
            }
        }
    }

    private fun StatusChange.isLatestStatus(latestStatusChange: StatusChange?):Boolean{
        return latestStatusChange == null || latestStatusChange.statusDateTimeUtc < this.statusDateTimeUtc
    }
    private fun StatusChange.isPastStatus(latestStatusChange: StatusChange?):Boolean{
        return latestStatusChange != null && latestStatusChange.statusDateTimeUtc > this.statusDateTimeUtc
    }
}
