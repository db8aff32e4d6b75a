/*
 * Decides when to start the power diagnostic check after a vehicle connection. It waits for the
 * connection's first ignition-on HOS data and for reconciliation to complete, then starts the
 * check through the service manager. An alarm set ten minutes after connecting checks the elapsed
 * time and abandons the attempt if reconciliation is too slow. Clearing connectionTime marks the
 * connection as handled, so later triggers and alarms do nothing.
 */
package com.briratro.redbull.selfmonitoring.powercompliance

import com.briratro.redbull.OpenAll
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AnalyticsUtils
import com.telmera.eld.data.model.HosData
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import timber.log.Timber

@Singleton
@OpenAll
class PowerDiagnosticTriggerUseCase @Inject constructor(
    private val serviceManager: ServiceManager,
    private val alarmScheduler: AlarmScheduler,
    private val activeDrivers: ActiveDrivers
) {

    companion object {
        const val TIMEOUT_IN_MINS = 10
    }

    private var vehicleId: Int? = null
    private var hosData: HosData? = null
    private var reconciliationCompleted = false
    private var connectionTime: DateTime? = null

    /**
     * Resets all per-connection state, so a reconnect discards data and progress from the earlier
     * connection.
     */
    fun onConnectedToVTU(vehicleId: Int) {
        hosData = null
        this.vehicleId = vehicleId
        reconciliationCompleted = false
        connectionTime = DateTime.now()

        val fireTime = connectionTime!!.plusMinutes(TIMEOUT_IN_MINS)
        startTimeoutTimer(fireTime)
    }

    fun onHosData(hosData: HosData) {
        // Only the first ignition-on sample of each connection is kept; later samples are ignored.
        if (this.hosData == null && hosData.isIgnitionOn) {
            this.hosData = hosData

            triggerIfReady()
        }
    }

    fun onReconciliationCompleted() {
        reconciliationCompleted = true
        triggerIfReady()
    }

    fun onTimeoutFired() {
        // A null connectionTime means the attempt already triggered or timed out, so a late alarm
        // is ignored.
        val time = connectionTime ?: return

        // newTime is always the connection time plus ten minutes, the same moment the first alarm
        // targeted. An alarm firing after that moment cancels the check, and an early firing
        // re-arms the alarm for that moment.
        val newTime = time.plusMinutes(TIMEOUT_IN_MINS)
        if (DateTime.now() > newTime) {
            Timber.e("On demand reconciliation took too long to finish. Cancelling power diagnostic check.")
            AnalyticsUtils.logEvent("power_diagnostic_check_time_out")
            connectionTime = null
        } else {
            startTimeoutTimer(newTime)
        }
    }

    private fun startTimeoutTimer(dateTime: DateTime) {
        alarmScheduler.setPowerDiagnosticTimeoutAlarm(dateTime)
    }

    private fun triggerIfReady() {
        // Returns early until both an ignition-on sample and a vehicle id are known.
        val confirmedHosData = hosData ?: return
        val confirmedVIN = vehicleId ?: return

        // Both events must have happened and the attempt must not have timed out or already run.
        if (reconciliationCompleted && connectionTime != null) {
            // Cleared before starting, so repeated calls start the check at most once per
            // connection.
            connectionTime = null
            serviceManager.startPowerDiagnosticCheckDelegator(
                confirmedVIN,
                confirmedHosData,
                activeDrivers.getSelectedDriverId()
            )
        }
    }
}
