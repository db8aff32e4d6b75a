/*
 * Moves the selected driver to on duty from the lock screen, picking the route from the driver's
 * latest cached status change. A driving status cancels the driving-time and auto-duty alarms,
 * then goes through the delayed duty status use case. Yard moves and unregulated driving go
 * through the manual status change to on duty not driving, with no substatus. Each route first
 * sends an analytics event naming the status it left and the lock screen's dial switch count. Any
 * other status, or no selected driver, ends in an error.
 */
package com.briratro.redbull.domain.usecase.driving

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder
import com.briratro.redbull.status.isDriving
import com.briratro.redbull.status.isUnregulatedDriving
import com.briratro.redbull.status.isYardMoves
import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.AppSeeUtils
import com.briratro.redbull.utilities.LatLng
import com.briratro.redbull.utilities.TimeProvider
import com.solnotro.eld.extensions.empty
import io.reactivex.Completable
import javax.inject.Inject

class ChangeStatusFromLockScreenUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val latestStatusCache: LatestStatusCache,
    private val alarmScheduler: AlarmScheduler,
    private val delayedDutyStatusUseCase: DelayedDutyStatusUseCase,
    private val manualChangeStatusUseCase: ManualChangeStatusUseCase,
    private val rteStore: RTEStore,
    private val schedulerProvider: SchedulerProvider,
    private val lockScreenStateHolder: LockScreenStateHolder,
    private val appSeeUtils: AppSeeUtils,
    private val timeProvider: TimeProvider
) {

    fun execute(): Completable {
        // Fails at once, before the cache is queried, when no driver is selected.
        val selectedDriver = activeDrivers.selectedDriver
            ?: return Completable.error(Exception("No selected driver found"))

        // observeOn runs the branch work (analytics, alarm cancellation and the status change) on
        // the io scheduler, whatever thread the cache emits on.
        return latestStatusCache.getLatestStatusChange(selectedDriver.id)
            .observeOn(schedulerProvider.io())
            .flatMapCompletable {
                // The checks run in order, so the first predicate that matches chooses the branch.
                when {
                    it.isDriving -> goOnDutyFromDrivingStatus(selectedDriver.id)
                    it.isYardMoves -> goOnDutyFromYardMovesStatus(selectedDriver.id, it)
                    it.isUnregulatedDriving -> {
                        goOnDutyFromUnregulatedDrivingStatus(selectedDriver.id, it)
                    }
                    else -> Completable.error(Exception("Trying to change to on duty from a non-driving status"))
                }
            }
    }

    /**
     * Unlike the other two routes, this one uses the delayed duty status use case with the current
     * device time and updateUI set, not the manual change.
     */
    private fun goOnDutyFromDrivingStatus(driverId: Int): Completable {
        return Completable.fromCallable {
            logLockscreenExitFromDriving()

            // Cancel the alarms
            alarmScheduler.cancelTrackTimeWhileDrivingAlarm()
            alarmScheduler.cancelAutoDutyAlarm()

            // Go on duty
            delayedDutyStatusUseCase.changeStatus(
                driverId = driverId,
                isAppReboot = false,
                updateUI = true,
                dateTime = timeProvider.getCurrentDeviceDateTime()
            )
            // The Completable drops the callable's value; only a normal return or a thrown
            // exception matters.
            Unit
        }
    }

    private fun goOnDutyFromYardMovesStatus(
        driverId: Int,
        currentStatusChange: StatusChange
    ): Completable {
        return Completable.fromCallable {
            logLockscreenExitFromYardMoves()
            // The new on duty not driving record takes the current status change's remark and
            // coordinates.
            changeStatusManual(driverId, currentStatusChange, ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING, StatusSelectorManager.ONDUTY_NO_SUBSTATUS)
        }
    }

    private fun goOnDutyFromUnregulatedDrivingStatus(
        driverId: Int,
        currentStatusChange: StatusChange
    ): Completable {
        return Completable.fromCallable {
            logLockscreenExitFromUnregulatedDriving()
            // Clears the remark on the passed StatusChange instance itself, before
            // changeStatusManual reads it, so the new record gets an empty remark instead of the
            // unregulated driving one.
            currentStatusChange.remark = String.empty
            changeStatusManual(driverId, currentStatusChange, ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING, StatusSelectorManager.ONDUTY_NO_SUBSTATUS)
        }
    }

    private fun changeStatusManual(
        driverId: Int,
        currentStatusChange: StatusChange,
        statusKey: Int,
        subStatusKey: Int
    ): ManualChangeStatusUseCase.ChangeStatusResult {
        // Passes no location name and no driving time extension, with coordinates taken from the
        // current status change's latitude and longitude as Doubles. The result goes back to the
        // caller's fromCallable, whose Completable drops it.
        return manualChangeStatusUseCase.generate(
            driverId = driverId,
            statusKey = statusKey,
            subStatusKey = subStatusKey,
            location = null,
            remark = currentStatusChange.remark,
            coordinates = LatLng(
                currentStatusChange.latitude.toDouble(),
                currentStatusChange.longitude.toDouble()
            ),
            cycleReset = isCycleResetAllowed(driverId),
            isDrivingTimeExtended = false
        )
    }

    private fun isCycleResetAllowed(driverId: Int): Boolean {
        // Defaults to false when the RTE store has no recent entry for the driver.
        return rteStore.getMostRecent(driverId)?.isCycleResetAllowed ?: false
    }

    /**
     * The three log methods send the same event name and differ only in the driving condition
     * value. The dial switch count is read at the moment the event is sent.
     */
    private fun logLockscreenExitFromDriving() {
        val dialSwitchEvent = mapOf(
            "LockScreen_DialSwitch_DrivingCondition" to "driving",
            "LockScreen_DialSwitch_Count" to "${lockScreenStateHolder.getDialSwitchCount()}"
        )
        appSeeUtils.sendEvent(
            "LB_LockScreen_Exit_" + AnalyticsUtils.EVENT_TYPES.SELECT,
            HashMap(dialSwitchEvent)
        )
    }

    private fun logLockscreenExitFromYardMoves() {
        val dialSwitchEvent = mapOf(
            "LockScreen_DialSwitch_DrivingCondition" to "yardMoves",
            "LockScreen_DialSwitch_Count" to "${lockScreenStateHolder.getDialSwitchCount()}"
        )
        appSeeUtils.sendEvent(
            "LB_LockScreen_Exit_" + AnalyticsUtils.EVENT_TYPES.SELECT,
            HashMap(dialSwitchEvent)
        )
    }

    private fun logLockscreenExitFromUnregulatedDriving() {
        val dialSwitchEvent = mapOf(
            "LockScreen_DialSwitch_DrivingCondition" to "unregulatedDriving",
            "LockScreen_DialSwitch_Count" to "${lockScreenStateHolder.getDialSwitchCount()}"
        )
        appSeeUtils.sendEvent(
            "LB_LockScreen_Exit_" + AnalyticsUtils.EVENT_TYPES.SELECT,
            HashMap(dialSwitchEvent)
        )
    }
}
