package com.briratro.redbull.ruleset.validation

import android.content.Context

import com.briratro.redbull.BaseApplication
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ruleset.notifications.RegulationAlert
import com.briratro.redbull.ruleset.notifications.RegulationAlertNotificationManager
import com.briratro.redbull.utilities.TimeProvider

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Base class for HOS Validators
 */

abstract class BaseTimingValidator protected constructor( // Injected dependencies.
    /**
     * Dependency used to track which HOS events we have already validated.
     */
    @JvmField protected var checkpointProvider: NotificationCheckpointMonitor,
    /**
     * Id of the driver for which we are validating HOS.
     */
    @JvmField protected var driverId: Int,
    /**
     * Reference to the android Context
     */
    protected var context: Context,
    /**
     * Dependency used to get some information regarding the vehicle.
     */
    private val activeVehicle: ActiveVehicle
) {
    /**
     * These stay false until appState is read, so until then only proposal evaluation lets
     * anything fire.
     */
    private var isReadyToFireNotifications: Boolean = false
    private var isInSimulatorMode: Boolean = false
    private var areWarningsEnabled: Boolean = false
    private var isCurrentlyConnectedToVehicle: Boolean = false

    /**
     * Time we want to validate against.
     */
    @JvmField protected var timeNow: Long = 0

    /**
     * When evaluating the proposed next duty status we want to force the timing validators
     * to evaluate.
     */
    protected var isValidatorForProposalEvaluation: Boolean = false
        private set

    /**
     * Turns on the [isValidatorForProposalEvaluation] flag.
     */
    fun enableForProposalEvaluation() {
        // There is no way to turn this off again for this instance.
        isValidatorForProposalEvaluation = true
    }

    /**
     * Cache the state of the application before any validation.
     */
    protected val appState: Unit
        get() {
            // Reading this property refreshes the cached flags and timeNow, so read it before
            // canFireViolations, canFireWarnings or any use of timeNow.
            isReadyToFireNotifications = RegulationAlertNotificationManager.isReadyToFireNotifications
            val activeDrivers = ActiveDrivers.getInstance()

            isInSimulatorMode = activeDrivers.isDemoMode
            areWarningsEnabled = activeDrivers.isWarningEnabled(driverId)
            isCurrentlyConnectedToVehicle = activeVehicle.isConnected

            timeNow = TimeProvider.getInstance().currentDeviceTimeMillis
        }

    /**
     * With && binding tighter than ||, proposal evaluation alone is enough. Otherwise
     * notifications must be ready, warnings enabled, the driver driving, and the vehicle connected
     * or demo mode on.
     */
    protected fun canFireViolations(): Boolean {
        return isValidatorForProposalEvaluation
                || isReadyToFireNotifications && (isCurrentlyConnectedToVehicle || isInSimulatorMode)
                && isCurrentlyDriving && areWarningsEnabled
    }

    /**
     * Unlike violations, warnings need no vehicle connection and also fire while on duty.
     */
    fun canFireWarnings(): Boolean {
        return isValidatorForProposalEvaluation || isReadyToFireNotifications && isCurrentlyDrivingOrOnDuty && areWarningsEnabled
    }

    /**
     * Looked up on each read, not cached by appState, so it reflects the latest status at call
     * time.
     */
    private val isCurrentlyDrivingOrOnDuty: Boolean
        get() = RegulationUtils.isOnDutyOrDriving(
                LatestStatusCache.getLatest(
                        driverId
                )
        )

    private val isCurrentlyDriving: Boolean
        get() = RegulationUtils.isDriving(LatestStatusCache.getLatest(driverId))

    companion object {

        /**
         * Post a regulation alert (violation or warning).
         */
        @JvmStatic
        fun sendRegulationAlert(
            regulationAlertType: Int,
            rte: RegulationTimingsEvent,
            driverId: Int,
            alertDbAccessor: AlertDbAccessor,
            eventBus: EventBus
        ) {
            val alert = RegulationAlert(
                BaseApplication.getAppContext(), regulationAlertType,
                ActiveDrivers.getInstance().getDriverName(driverId)
            )
            // Saved before UPDATE_ALERTS is posted so listeners that reload alerts find this one.
            alertDbAccessor.save(alert.generateRegulationAlert(rte))
            eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS)
            val notificationManager = RegulationAlertNotificationManager.instance
            // With no manager instance, the alert is still stored and announced but not queued for
            // notification.
            notificationManager?.addRegulationAlert(alert)
        }

        @JvmStatic
        fun logNotificationTimings(message: String?, rte: RegulationTimingsEvent?) {
            Timber.i("Sending %s %s", message, rte)
            // Logs the current device time, which can differ from timeNow.
            Timber.i("TimeNow: %s", TimeProvider.getInstance().currentDeviceTimeMillis)
        }
    }
}
