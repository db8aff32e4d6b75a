package com.briratro.redbull.ui.usecase

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.events.usecase.UpdateEventSubStatusUseCase
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.utilities.TimeProvider
import javax.inject.Inject
import timber.log.Timber

class RevertInvalidOffDutyStatusesUseCase @Inject constructor(
    private val timeProvider: TimeProvider,
    private val activeDrivers: ActiveDrivers,
    private val statusFmDBAccessor: StatusFmDBAccessor,
    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
    private val updateEventSubStatusUseCase: UpdateEventSubStatusUseCase
) {
    /**
     * Reverts the off duty or sleeper berth status changes that started within the driver's
     * minimum break length before now, as such a break cannot have qualified yet.
     */
    fun revertInvalidOffDutyStatuses(driverId: Int) {
        val currentTime = timeProvider.currentDeviceTimeMillis

        val minBreakTime =
            activeDrivers.getMinimumBreakLength(driverId)

        // The window runs from one minimum break length before now up to now. For example, a break
        // length of 36,000,000 ms at a time of 100,000,000 ms queries 64,000,000 to 100,000,000
        // ms.
        val statusChanges =
            statusFmDBAccessor.getStatusChangesInTimeRange(
                currentTime - minBreakTime,
                currentTime,
                driverId.toLong()
            ).filter { statusChange -> RegulationUtils.isOffDutyOrSB(statusChange) }


        for (statusChange in statusChanges) {
            Timber.i("Reverting non-qualifying off duty status %s", statusChange)
            // Replace the status code and reset the sub status to match it.
            statusChange.statusCode = ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING.toByte()

            // The sub status is derived from the status code, so it must be set after the code is
            // replaced.
            statusChange.subStatusCode = StatusSelectorManager.mapNoSubstatus(statusChange.statusCode.toInt()).toShort()

            //Update status in the database.
            updateStatusChange(statusChange)

            //Update event subStatus code in the database
            updateEventSubStatusUseCase.updateEventSubStatus(
                statusChange.accountId,
                statusChange.driverId,
                statusChange.guid,
                statusChange.subStatusCode
            )
        }
    }

    private fun updateStatusChange(selectedStatus: StatusChange) {
        // This update receives the object before its modified flag changes. The flag is set only
        // for the save-and-sync step that follows.
        statusFmDBAccessor.updateStatusChange(selectedStatus)
        selectedStatus.modifiedFlag = 2
        statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(selectedStatus)
    }
}
