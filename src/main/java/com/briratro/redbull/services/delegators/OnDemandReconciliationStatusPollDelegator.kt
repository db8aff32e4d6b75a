/*
 * Runs on-demand reconciliation status polls as queued background work. enqueueWork packs an
 * optional Job into intent extras; onHandleWork registers that job with
 * OnDemandReconciliationStatusPollUseCase when present and then polls. Every poll runs, with or
 * without a job. onCreate gives the use case a delegate that answers connectivity, auth-token and
 * active-vehicle questions, schedules the next poll through AlarmScheduler, and reacts to a
 * successful reconciliation.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.domain.usecase.ondemandreconciliation.OnDemandReconciliationStatusPollUseCase
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadCoordinator
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.LogbookNetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class OnDemandReconciliationStatusPollDelegator : Hilt_OnDemandReconciliationStatusPollDelegator() {
    @Inject
    lateinit var onDemandReconciliationStatusPollUseCase: OnDemandReconciliationStatusPollUseCase

    @Inject
    lateinit var alarmScheduler: AlarmScheduler

    @Inject
    lateinit var logbookNetworkUtils: LogbookNetworkUtils

    @Inject
    lateinit var networkUseCase: NetworkUseCase

    @Inject
    lateinit var activeVehicle: ActiveVehicle

    @Inject
    lateinit var activeDrivers: ActiveDrivers

    @Inject
    lateinit var unidentifiedMilesByVehicleDownloadCoordinator: UnidentifiedMilesByVehicleDownloadCoordinator

    @Inject
    lateinit var powerDiagnosticTriggerUseCase: PowerDiagnosticTriggerUseCase

    override fun onCreate() {
        super.onCreate()
        // The delegate is set in onCreate, which the service lifecycle runs before any
        // onHandleWork, so it is in place before the first poll.
        onDemandReconciliationStatusPollUseCase.delegate = object : OnDemandReconciliationStatusPollUseCase.Delegate {
            override fun isOnline(): Boolean =
                networkUseCase.hasDataConnection()

            override fun isAuthTokenValid(): Boolean =
                logbookNetworkUtils.isAuthTokenValid()

            override fun getCurrentVehicleId(): Int? =
                activeVehicle.vehicle?.vehicleId

            override fun setNextPoll(dateTime: DateTime) {
                alarmScheduler.setOnDemandReconciliationStatusPollAlarm(dateTime)
            }

            // A successful reconciliation only counts when it is for the vehicle that is active
            // now. If there is no active vehicle, or, for example, success arrives for vehicle 12
            // while vehicle 7 is active, nothing happens. On a match, the unidentified-miles
            // download starts for that vehicle and the selected driver, and the power diagnostic
            // trigger is told that reconciliation finished.
            override fun onSuccess(vehicleId: Int) {
                val vehicle = activeVehicle.vehicle ?: return

                if (vehicle.vehicleId == vehicleId) {
                    val activeDriverId = activeDrivers.getSelectedDriverId()
                    unidentifiedMilesByVehicleDownloadCoordinator.startUnidentifiedMilesByVehicleDownload(
                        vehicle, activeDriverId
                    )
                    powerDiagnosticTriggerUseCase.onReconciliationCompleted()
                }
            }
        }
    }

    override fun onHandleWork(intent: Intent) {
        // A null or empty job id skips setJob and leaves the poll acting on whatever state the use
        // case already holds.
        val jobId = intent.extras?.getString(JOB_ID)
        if (!jobId.isNullOrEmpty()) {
            // extras cannot be null here, because JOB_ID was just read from it.
            val vehicleId = intent.extras?.getInt(VEHICLE_ID)!!
            onDemandReconciliationStatusPollUseCase.setJob(jobId, vehicleId)
        }

        onDemandReconciliationStatusPollUseCase.poll()
    }

    companion object {
        private const val VEHICLE_ID = "VEHICLE_ID"
        private const val JOB_ID = "JOB_ID"

        fun enqueueWork(context: Context, job: Job? = null) {
            val extra = Intent()
            // With no job, both extras are null, so the handler only polls.
            extra.putExtra(JOB_ID, job?.id)
            extra.putExtra(VEHICLE_ID, job?.vehicleId)

            // Every enqueue shares one fixed job id from ServiceUtils, so all of this work goes to
            // the same service job.
            SafeJobIntentService.enqueueWork(context, OnDemandReconciliationStatusPollDelegator::class.java, ServiceUtils.ON_DEMAND_RECONCILIATION_STATUS_POLL_DELEGATOR_SERVICE_JOB_ID, extra)
        }
    }

    /**
     * Pairs the server-side reconciliation job id with the vehicle it reconciles.
     */
    data class Job(val id: String, val vehicleId: Int)
}
