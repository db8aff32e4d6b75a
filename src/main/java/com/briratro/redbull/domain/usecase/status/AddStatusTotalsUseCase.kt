/*
 * Computes current hours-of-service totals for the driver named by a StatusChange and writes them
 * into that object in place. The driver's regulation is evaluated against the active vehicle, and
 * the result is also stored in RTEStore. When the workshift checkpoint coincides with the change's
 * timestamp, the change is tagged as a daily reset and data-recording status is rechecked for that
 * driver.
 */
package com.briratro.redbull.domain.usecase.status

import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.selfmonitoring.statemachines.DataRecordingStateMachine
import com.briratro.redbull.utilities.StatusCommentUtils
import javax.inject.Inject

/**
 * Adds the latest daily/cycle calculations to the status change.
 *
 * <p>Evaluates the driver's regulation with the active vehicle to
 * populate this status change with the latest daily/cycle calculations.
 */
class AddStatusTotalsUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val dataRecordingStateMachine: DataRecordingStateMachine,
    private val statusCommentUtils: StatusCommentUtils,
    private val rteStore: RTEStore,
    private val activeVehicle: ActiveVehicle
) {

    /**
     * Mutates the argument and saves nothing, so the caller must persist it afterwards.
     */
    fun execute(statusChange: StatusChange) {
        val driverId = statusChange.driverId
        // A driver who is not active leaves the status change untouched and the store unchanged.
        val driver = activeDrivers.getDriver(driverId) ?: return

        val regulatoryTimes = driver.driverRegulation
                .evaluateAndReturn(vehicle = activeVehicle.vehicle)

        // Published before the fields are copied, so the store and the status change hold the same
        // evaluation.
        rteStore.put(regulatoryTimes)

        // update status change
        with(statusChange) {
            dailyDrivingMinutesUsed = regulatoryTimes.getDailyDrivingUsedMins()
            dailyDrivingMinutesRemaining = regulatoryTimes.getDailyDrivingRemainingMins()

            dailyOnDutyMinutesUsed = regulatoryTimes.getDailyDutyUsedMins()
            dailyOnDutyMinutesRemaining = regulatoryTimes.getDailyDutyRemainingMins()

            // The weekly fields are filled from the cycle values.
            weeklyOnDutyMinutesUsed = regulatoryTimes.getCycleDutyUsedMins()
            weeklyOnDutyMinutesRemaining = regulatoryTimes.getCycleDutyRemainingMins()
        }

        // The match must be exact to the millisecond: a checkpoint of 5000 against timeMillis 5000
        // is a reset, while 4999 is not.
        val isDailyReset = regulatoryTimes.workshiftCheckpointTime == statusChange.timeMillis
        if (isDailyReset) {
            statusChange.remark = statusCommentUtils.applyTags(
                    statusChange.remark,
                    listOf(StatusCommentUtils.Tag.DAILY_RESET)
            )
            // Uses the account id from the active driver's info, not from the status change.
            dataRecordingStateMachine.checkDataRecordingStatus(driver.driverInfo.accountId, driverId)
        }
    }
}
