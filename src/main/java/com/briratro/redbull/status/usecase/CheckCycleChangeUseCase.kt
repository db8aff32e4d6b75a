/*
 * Decides whether to post a CycleChangedEvent on the event bus for a driver's proposed rule cycle.
 * It proceeds only when a cycle reset is allowed or isUpdateConfiguration is true, and needs a
 * driver configuration whose operating zone is set and is not 3. The proposed cycle comes from the
 * debug preference when cycle change debug is enabled. After a reset the event is posted with its
 * dialog flag false; otherwise an event is posted only if the proposed cycle differs and the
 * dialog was not shown.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.eventbus.CycleChangedEvent
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class CheckCycleChangeUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val eventBus: EventBus,
    private val logbookPreferences: LogbookPreferences
) {

    /**
     * AutomaticDrivingStatusUseCase relies on the default false, so from there this exits early
     * unless a reset is allowed.
     */
    fun check(isCycleResetAllowed: Boolean, driverId: Int, isUpdateConfiguration: Boolean = false) {
        if (!isCycleResetAllowed && !isUpdateConfiguration) {
            Timber.e("Cycle Rest not completed. Cycle Change prompt won't be triggered.")
            return
        }

        val driverConfiguration = activeDrivers.getDriverConfiguration(driverId)

        // Proceed only if driverConfiguration is available
        if (driverConfiguration == null) return

        val configuration = driverConfiguration.configuration

        // Get the user selected operating zone
        val operatingZone = configuration.operatingZoneId

        // Unlike the first early exit, a missing zone returns without logging.
        if (operatingZone == null) return

        val operatingZoneId = operatingZone.toInt()

        // All operating zones other than the one with id 3
        if (operatingZoneId != 3) {
            val proposedRuleCycle: Int

            // The debug preference fully replaces the configured proposed cycle.
            if (logbookPreferences.isCycleChangeDebugEnabled()) {
                proposedRuleCycle = logbookPreferences.getProposedRuleCycleDebug()
            } else {
                proposedRuleCycle = configuration.proposedRuleCycle
            }

            // After a cycle reset the prompt is triggered immediately
            if (isCycleResetAllowed) {
                eventBus.post(
                    CycleChangedEvent(
                        proposedRuleCycle,
                        operatingZoneId,
                        false
                    )
                )
            } else if (configuration.ruleCycle != proposedRuleCycle && !logbookPreferences.hasShownCycleChangeOkDialog(
                    driverId
                )
            ) {
                // The proposed rule cycle differs from the current one and the dialog was not shown yet
                val showCycleChangeDialogForUser =
                    !isCycleResetAllowed || !logbookPreferences.hasShownCycleChangeOkDialog(driverId)
                // In this branch both isCycleResetAllowed and the shown-dialog check are false, so
                // the flag is true; e.g. ruleCycle 1 and proposed 2 with no dialog shown posts (2,
                // zone, true).
                eventBus.post(
                    CycleChangedEvent(
                        proposedRuleCycle,
                        operatingZoneId,
                        showCycleChangeDialogForUser
                    )
                )
            }
        }
    }
}
