package com.briratro.redbull.status.usecase

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ui.controllers.RestUntilDialController
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.usecase.GetDialsUseCase
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.StatusCommentUtils
import com.briratro.redbull.utilities.TimeProvider

import javax.inject.Inject

import timber.log.Timber

/**
 * Generates an automatic driving status change for a driver and, for ELD drivers,
 * the matching driving event.
 */
class AutomaticDrivingStatusUseCase @Inject constructor(
    private val statusCommentUtils: StatusCommentUtils,
    private val activeDrivers: ActiveDrivers,
    private val rteStore: RTEStore,
    private val statusFmDBAccessor: StatusFmDBAccessor,
    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
    private val timeProvider: TimeProvider,
    private val getDialsUseCase: GetDialsUseCase,
    private val statusChangeEventUseCase: StatusChangeEventUseCase,
    private val addStatusTotalsUseCase: AddStatusTotalsUseCase,
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
    private val hosDataPersistence: HosDataPersistence,
    private val checkCycleChangeUseCase: CheckCycleChangeUseCase,
    private val activeVehicle: ActiveVehicle,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val logbookPreferences: LogbookPreferences
) {

    /**
     * Creates an automatic driving status for the given driver.
     * @param driverId id of the driver the status is created for
     */
    fun changeStatus(driverId: Int) {
        // Without a driver, nothing is read, saved or synced, and no event is created.
        val driver = activeDrivers.getDriver(driverId) ?: run {
            Timber.e("Cannot create a driving status as the driver is null")
            return
        }

        Timber.i("Automatic change to driving")

        // The last status must be read before the new one is saved below; read afterwards, it
        // would return the status this method creates.
        val lastStatusChange = statusFmDBAccessor.getLastStatusChange(driverId.toLong())
        val rte = rteStore.getMostRecent(driverId)

        // adjust the previous status if its pending break or reset was not completed
        if (lastStatusChange != null) {
            // Only the first matching branch runs, in this order: mandatory break, daily reset,
            // cycle reset, minimum break. The minimum-break branch is reached only when the
            // sub-status matches none of the earlier code sets.
            if (showMandatoryBreak(lastStatusChange)) {
                processMandatoryBreak(rte, lastStatusChange)
            } else if (showDailyReset(lastStatusChange)) {
                processDailyReset(rte, lastStatusChange)
            } else if (showCycleReset(lastStatusChange)) {
                rte?.let { processCycleReset(it, lastStatusChange) }
            } else if (driver.driverRegulation.hasMinimumBreakTime()) {
                // regulations with a minimum break time
                if (RegulationUtils.isOffDutyOrSB(lastStatusChange)) {
                    rte?.let { processCanadaMinimumBreak(it, lastStatusChange) }
                }
            }
        }

        // check for a cycle change when a cycle reset is allowed
        var cycleReset = false
        // Without an RTE, cycleReset stays false and no cycle-change check is made.
        if (rte != null) {
            cycleReset = rte.isCycleResetAllowed
            checkCycleChangeUseCase.check(cycleReset, driverId)
        }

        // Create a new status change
        val statusChange = StatusChange.Builder(
            driver,
            2,
            0,
            hosDataPersistence.hosData,
            activeVehicle.vehicle,
            shippingReferencesUseCase,
            logbookPreferences
        )
            .cycleReset(cycleReset)
            .build()

        // The primary key from this first save is set on the object. The cycle reset tag and the
        // totals are applied afterwards and reach the sync save further down.
        val pk = statusFmDBAccessor.saveStatusChangeAndUpdateCache(statusChange)
        statusChange.primaryKey = pk!!

        // add the cycle reset tag if we need to
        if (cycleReset) {
            // The tag is added to whatever remark the builder produced.
            val newRemark = statusCommentUtils.applyTags(
                statusChange.remark,
                listOf(StatusCommentUtils.Tag.CYCLE_RESET)
            )
            statusChange.remark = newRemark
        }

        // Runs before the sync save, so the totals are added to the object that is then passed to
        // sync.
        addStatusTotalsUseCase.execute(statusChange)

        // Schedule for sync

        Timber.i("Automatic driving status for upload")
        statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(statusChange)

        // if the driver is an ELD, a driving event must be created
        if (activeDrivers.isEld(driver.id)) {
            Timber.i("Automatic driving event for upload")
            // The event is generated only after the status has its primary key, remark tag and
            // totals.
            val event = statusChangeEventUseCase.generateAutomaticDrivingStatusChangeEvent(
                statusChange
            )
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        }
    }

    /**
     * Applies only while cycleOffDutyRemainingMillis is above 0. Status code 1 becomes sub-status
     * 100 and code 4 becomes 400; other codes are left unchanged. Either edit sets modifiedFlag 2
     * and resaves the last status.
     */
    private fun processCycleReset(rte: RegulationTimingsEvent, lastStatusChange: StatusChange) {
        // process all off duty and sleep as off normal and sleep normal
        if (rte.cycleOffDutyRemainingMillis > 0) {
            if (lastStatusChange.statusCode == ClassConstants.STATUS_CODE_OFF_DUTY.toByte()) {
                lastStatusChange.subStatusCode = StatusSelectorManager.OFFDUTY_NO_SUBSTATUS.toShort()
                lastStatusChange.modifiedFlag = 2
                statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(
                    lastStatusChange
                )
            } else if (lastStatusChange.statusCode == ClassConstants.STATUS_CODE_SLEEPER_BERTH.toByte()) {
                lastStatusChange.subStatusCode = StatusSelectorManager.SLEEPER_NO_SUBSTATUS.toShort()
                lastStatusChange.modifiedFlag = 2
                statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(
                    lastStatusChange
                )
            }
        }
    }

    /**
     * Resets when there is no rest-until dial or restUntil is still at or after now. For example,
     * restUntil 5,000 and now 4,000 gives 1,000 >= 0, so it resets. With now 6,000 the result is
     * -1,000 and the status is left unchanged.
     */
    private fun processDailyReset(rte: RegulationTimingsEvent?, lastStatusChange: StatusChange) {
        val restUntilDial = getDialsUseCase.getRestUntilDial(rte)
        timeProvider.currentDeviceTimeMillis
        if (restUntilDial == null ||
            RestUntilDialController.getRestUntil(restUntilDial) - timeProvider.currentDeviceTimeMillis >= 0
        ) {
            // only off duty and sleeper statuses are reset
            if (lastStatusChange.statusCode == ClassConstants.STATUS_CODE_OFF_DUTY.toByte()) {
                lastStatusChange.subStatusCode = StatusSelectorManager.OFFDUTY_NO_SUBSTATUS.toShort()
                lastStatusChange.modifiedFlag = 2
                statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(
                    lastStatusChange
                )
            } else if (lastStatusChange.statusCode == ClassConstants.STATUS_CODE_SLEEPER_BERTH.toByte()) {
                lastStatusChange.subStatusCode = StatusSelectorManager.SLEEPER_NO_SUBSTATUS.toShort()
                lastStatusChange.modifiedFlag = 2
                statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(
                    lastStatusChange
                )
            }
        }
    }

    private fun processMandatoryBreak(rte: RegulationTimingsEvent?, lastStatusChange: StatusChange) {
        // Without a dial, the last status is left unchanged.
        val mandatoryBreakDial = getDialsUseCase.getMandatoryBreakDial(rte) ?: return
        // if our mandatory break has not passed yet
        // determine what the new subtype should be
        val remaining = mandatoryBreakDial.breakRequirement - mandatoryBreakDial.usedMillis
        // For example, a breakRequirement of 1,800,000 and usedMillis of 1,200,000 leave 600,000,
        // so it resets. Once usedMillis reaches the requirement, nothing changes.
        if (remaining > 0) { // it has not finished
            // only off duty and sleeper statuses are reset
            if (lastStatusChange.statusCode == ClassConstants.STATUS_CODE_OFF_DUTY.toByte()) {
                lastStatusChange.subStatusCode = StatusSelectorManager.OFFDUTY_NO_SUBSTATUS.toShort()
                lastStatusChange.modifiedFlag = 2
                statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(
                    lastStatusChange
                )
            } else if (lastStatusChange.statusCode == ClassConstants.STATUS_CODE_SLEEPER_BERTH.toByte()) {
                lastStatusChange.subStatusCode = StatusSelectorManager.SLEEPER_NO_SUBSTATUS.toShort()
                lastStatusChange.modifiedFlag = 2
                statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(
                    lastStatusChange
                )
            }
        }
    }

    /**
     * Checks whether the time since the last rest is shorter than the minimum break time
     * from the RTE and, if so, changes the status code of the last status change.
     * @param rte most recent regulation timings
     * @param lastStatusChange the driver's last status change
     */
    private fun processCanadaMinimumBreak(rte: RegulationTimingsEvent, lastStatusChange: StatusChange) {
        // timeSinceLastRest holds the time elapsed since the last rest. For example, now 10,000,000 and
        // lastRest 9,000,000 give 1,000,000; with a minimumBreakTime of 1,800,000 the status code
        // becomes 3.
        val timeSinceLastRest = timeProvider.currentDeviceTimeMillis - rte.lastRestTimeMillis
        if (timeSinceLastRest < rte.minimumBreakTime) {
            lastStatusChange.modifiedFlag = 2
            lastStatusChange.statusCode = ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING.toByte()
            statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(
                lastStatusChange
            )
        }
    }

    /**
     * @return Whether the Off Duty Daily Reset should be shown.
     */
    private fun showDailyReset(lastStatusChange: StatusChange): Boolean {
        // Sub-status codes 101, 103, 401 and 403. This is only consulted when the mandatory break
        // codes did not match.
        return (lastStatusChange.subStatusCode == StatusSelectorManager.SLEEPER_DAILY_RESET.toShort() ||
            lastStatusChange.subStatusCode == StatusSelectorManager.OFFDUTY_DAILY_RESET.toShort() ||
            lastStatusChange.subStatusCode == StatusSelectorManager.SLEEPER_SPLIT.toShort() ||
            lastStatusChange.subStatusCode == StatusSelectorManager.OFFDUTY_SPLIT.toShort())
    }

    /**
     * @return Is cycle restart required.  True if cycle restart required.
     */
    private fun showCycleReset(lastStatusChange: StatusChange): Boolean {
        // Sub-status codes 104 and 404. This is only consulted when neither the break codes nor
        // the daily reset codes matched.
        return (lastStatusChange.subStatusCode == StatusSelectorManager.SLEEPER_CYCLE_RESET.toShort() ||
            lastStatusChange.subStatusCode == StatusSelectorManager.OFFDUTY_CYCLE_RESET.toShort())
    }

    /**
     * @return Is mandatory break required.  True if mandatory break required.
     */
    private fun showMandatoryBreak(lastStatusChange: StatusChange): Boolean {
        // Sub-status codes 105 and 405. This check has first priority in changeStatus.
        return (lastStatusChange.subStatusCode == StatusSelectorManager.OFFDUTY_BREAK_30.toShort() ||
            lastStatusChange.subStatusCode == StatusSelectorManager.SLEEPER_BREAK_30.toShort())
    }
}
