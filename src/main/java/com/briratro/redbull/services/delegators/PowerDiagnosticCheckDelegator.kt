/*
 * Runs a power diagnostic check as queued background work. enqueueWork packs the HOS data, the
 * vehicle id and the driver id into intent extras. onHandleWork unpacks them and passes them to
 * PowerDiagnosticCheckUseCase.check. The delegate installed in onCreate supplies connectivity and
 * auth-token checks. On success, and only while the remote power-malfunction flag is on, it starts
 * a diagnostic download for that vehicle and driver that covers the last eight days.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticCheckUseCase
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.utilities.LogbookNetworkUtils
import com.telmera.eld.data.model.HosData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class PowerDiagnosticCheckDelegator : Hilt_PowerDiagnosticCheckDelegator() {
    @Inject
    lateinit var powerDiagnosticCheckUseCase: PowerDiagnosticCheckUseCase

    @Inject
    lateinit var logbookNetworkUtils: LogbookNetworkUtils

    @Inject
    lateinit var networkUseCase: NetworkUseCase

    @Inject
    lateinit var firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider

    @Inject
    lateinit var serviceManager: ServiceManager

    override fun onCreate() {
        super.onCreate()
        powerDiagnosticCheckUseCase.delegate = object : PowerDiagnosticCheckUseCase.Delegate {
            override fun isOnline(): Boolean =
                networkUseCase.hasDataConnection()

            override fun isAuthTokenValid(): Boolean =
                logbookNetworkUtils.isAuthTokenValid()

            override fun onSuccess(vehicleId: Int, hosData: HosData, driverId: Int) {
                // The remote flag is read when the check succeeds, not when the work was enqueued.
                if (firebaseRemoteConfigProvider.powerMalfunctionEnabled) {
                    val lastDiagnostic = DateTime.now()
                    // 192 hours is 8 × 24, so the window ends now and starts eight days earlier.
                    // For example, a run at 10:00 on day 9 starts its window at 10:00 on day 1.
                    val eightDaysAgo = lastDiagnostic.minusHours(192)
                    val delegatorData = DiagnosticDownloadDelegatorData(vehicleId, eightDaysAgo, lastDiagnostic, hosData, driverId)
                    serviceManager.startDiagnosticDownloadDelegator(delegatorData)
                }
            }

        }
    }

    override fun onHandleWork(intent: Intent) {
        // The non-null cast needs HOS_DATA to be present, which enqueueWork always supplies.
        val hosData = intent.getSerializableExtra(HOS_DATA) as HosData
        // -1 is used only when an id extra is absent. enqueueWork always writes both ids.
        val vehicleId = intent.getIntExtra(VEHICLE_ID, -1)
        val driverId = intent.getIntExtra(DRIVER_ID, -1)

        powerDiagnosticCheckUseCase.check(vehicleId, hosData, driverId)
    }

    companion object {
        private const val VEHICLE_ID = "VEHICLE_ID"
        private const val HOS_DATA = "HOS_DATA"
        private const val DRIVER_ID = "DRIVER_ID"
        fun enqueueWork(context: Context, hosData: HosData, vehicleId: Int, driverId: Int) {
            val extra = Intent()
            extra.putExtra(HOS_DATA, hosData)
            extra.putExtra(VEHICLE_ID, vehicleId)
            extra.putExtra(DRIVER_ID, driverId)

            // This fixed job id from ServiceUtils groups every power diagnostic check under one
            // service job.
            SafeJobIntentService.enqueueWork(context, PowerDiagnosticCheckDelegator::class.java, ServiceUtils.POWER_DIAGNOSTIC_CHECK_DELEGATOR_JOB_ID, extra)
        }
    }
}
