/*
 * Runs the active engine sync monitoring state. Building the state starts a timer, and each
 * ignition-on packet that passes validation pushes the timer back. If the timer fires, the context
 * moves to the diagnostic state and logs an event with the latest recorded reason. The companion
 * holds one timer service, which is cancelled and pointed at each new monitoring state, so only
 * the newest state receives fire(). A manual disconnect, a logout or ignition off cancels the
 * timer and switches to the not-monitoring state.
 */
package com.briratro.redbull.selfmonitoring.enginesync

import com.briratro.redbull.services.interfaces.TimerTarget
import com.telmera.eld.data.model.HosData
import timber.log.Timber

class MonitoringEngineSyncState(
    private val context: EngineSyncContextInterface,
    private val timerService: EngineSyncTimerService,
    val initialTimeIntervalInMilliseconds: Long,
    private val monitoringTimeIntervalInMilliseconds: Long
) : EngineSyncMonitoringStateInterface, TimerTarget {

    /**
     * The timer starts during construction, which is why buildMonitoringState cancels the previous
     * timer before creating the state.
     */
    init {
        scheduleTimer()
    }

    companion object {

        /**
         * The first window after connecting is 60000 ms, one minute; later resets use the context
         * threshold.
         */
        const val INITIAL_TIME_INTERVAL_IN_MILLISECONDS = 60000L

        // Shared by all monitoring states so a new state can cancel the previous one's timer
        private val timerService = EngineSyncTimerService()

        /**
         * If the context is already in diagnostic, the timer is cancelled and a diagnostic state
         * is returned. Otherwise monitoring starts with a one-minute first window, and the
         * threshold is used for later resets.
         */
        fun createInitialState(context: EngineSyncContextInterface): EngineSyncMonitoringStateInterface {
            return if (context.isInEngineSyncDiagnostic()) {
                timerService.cancelTimer()
                createDiagnosticState(context)
            } else {
                buildMonitoringState(context, INITIAL_TIME_INTERVAL_IN_MILLISECONDS, context.thresholdInMillis)
            }
        }

        fun createDiagnosticState(context: EngineSyncContextInterface): DiagnosticEngineSyncState {
            return DiagnosticEngineSyncState(context)
        }

        /**
         * Both windows equal the context threshold, so a threshold of 300000 ms schedules and
         * resets five-minute windows.
         */
        fun createMonitoringState(context: EngineSyncContextInterface): EngineSyncMonitoringStateInterface {
            return buildMonitoringState(
                context,
                context.thresholdInMillis,
                context.thresholdInMillis
            )
        }

        private fun buildMonitoringState(
            context: EngineSyncContextInterface,
            initialTimeInterval: Long,
            monitoringTimeInterval: Long
        ): EngineSyncMonitoringStateInterface {
            timerService.cancelTimer()
            val state = MonitoringEngineSyncState(
                context,
                timerService,
                initialTimeIntervalInMilliseconds = initialTimeInterval,
                monitoringTimeIntervalInMilliseconds = monitoringTimeInterval
            )
            // Retargeting the shared service makes fire() reach this new state and not an earlier
            // instance.
            timerService.target = state
            return state
        }
    }

    private fun scheduleTimer() {
        Timber.i("EngineSyncState: Start engine sync monitoring")
        timerService.scheduleTimer(initialTimeIntervalInMilliseconds)
    }

    private fun resetTimeIntervalIfNeeded() {
        timerService.resetTimeIfNeeded(monitoringTimeIntervalInMilliseconds)
    }

    override fun appDidConnectToNewVehicle() {
        context.engineSyncMonitoringState = createInitialState(context)
    }

    override fun appDidManuallyDisconnectFromVehicle() {
        changeEngineSyncToNotMonitoringState()
    }

    override fun processEngineData(engineData: HosData) {
        // The reason is reset to TimeFire on every packet, so a missing-data reason lasts only
        // until the next packet arrives.
        context.loggedEventReasonType = LoggedEventReasonType.TimeFire
        if (engineData.isIgnitionOn) {
            // Only a successful validation pushes the timer back. Missing data leaves the timer
            // running and records which fields were absent, so a later firing logs that reason.
            when (val result = context.validator.validate(context, engineData)) {
                is EngineSyncDataValidatorResult.Success -> resetTimeIntervalIfNeeded()
                is EngineSyncDataValidatorResult.MissingData -> context.loggedEventReasonType =
                    result.getLoggedEventReasonMissingData()
            }
        } else {
            // Ignition off ends monitoring.
            changeEngineSyncToNotMonitoringState()
        }
    }

    override fun appDidLogoutAllDrivers() {
        changeEngineSyncToNotMonitoringState()
    }

    private fun changeEngineSyncToNotMonitoringState() {
        timerService.cancelTimer()
        context.engineSyncMonitoringState = NotMonitoringEngineSyncState(context)
    }

    private fun changeEngineSyncToDiagnosticStateAndCreateLoggedEvent() {
        val state = createDiagnosticState(context)
        // The event uses whatever reason the context holds when the timer fires, which is normally
        // the one set by the latest processed packet.
        state.createLoggedEvent(context.loggedEventReasonType)
        context.engineSyncMonitoringState = state
    }

    /**
     * The shared timer service calls this when a window passes without a reset.
     */
    override fun fire() {
        changeEngineSyncToDiagnosticStateAndCreateLoggedEvent()
    }
}
