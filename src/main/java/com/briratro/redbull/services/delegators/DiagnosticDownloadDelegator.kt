/*
 * Runs a diagnostics download for one vehicle and time window as queued background work.
 * enqueueWork packs the request into intent extras, and onHandleWork unpacks them for
 * DiagnosticsDownloadUseCase. The use case calls back through a delegate set in onCreate for
 * connectivity, token validity and completion, and completion can start the power malfunction
 * check.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.selfmonitoring.DiagnosticsDownloadUseCase
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.utilities.LogbookNetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

@AndroidEntryPoint
class DiagnosticDownloadDelegator : Hilt_DiagnosticDownloadDelegator() {
    @Inject lateinit var diagnosticsDownloadUseCase: DiagnosticsDownloadUseCase
    @Inject lateinit var networkUseCase: NetworkUseCase
    @Inject lateinit var logbookNetworkUtils: LogbookNetworkUtils
    @Inject lateinit var serviceManager: ServiceManager
    @Inject lateinit var firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider

    /**
     * Hilt injects the lateinit fields inside super.onCreate(), so the delegate is built after
     * that call. It is in place before any onHandleWork runs.
     */
    override fun onCreate() {
        super.onCreate()
        diagnosticsDownloadUseCase.delegate = object : DiagnosticsDownloadUseCase.Delegate {
            override fun isOnline() = networkUseCase.hasDataConnection()
            override fun isAuthTokenValid() = logbookNetworkUtils.isAuthTokenValid()
            override fun onCompleted() {
                // The flag is read each time a download completes, not when the delegate is
                // created.
                if (firebaseRemoteConfigProvider.powerMalfunctionEnabled) {
                    serviceManager.startPowerMalfunctionCheckDelegator()
                }
            }
        }
    }

    override fun onHandleWork(intent: Intent) {
        // The fallback runs only when the intent has no extras bundle. If a bundle exists, getInt
        // and getLong return 0 for an absent key.
        val vehicleId = intent.extras?.getInt(VEHICLE_ID) ?: run {
            logError("VehicleId missing for Diagnostic Download.")
            return
        }
        val startTime = intent.extras?.getLong(START_TIME) ?: run {
            logError("startTime missing for Diagnostic Download.")
            return
        }
        val endTime = intent.extras?.getLong(END_TIME) ?: run {
            logError("endTime missing for Diagnostic Download.")
            return
        }
        // The epoch milliseconds become Joda DateTime values in the default time zone with the
        // same instant, so 0 stays the 1970 epoch.
        diagnosticsDownloadUseCase.downloadAndSaveDiagnostics(
            vehicleId,
            DateTime(startTime),
            DateTime(endTime)
        )
    }

    private fun logError(message: String) {
        Timber.e(message)
    }

    companion object {
        private const val VEHICLE_ID = "VEHICLE_ID"
        private const val START_TIME = "START_TIME"
        private const val END_TIME = "END_TIME"
        private const val HOS_DATA = "HOS_DATA"
        private const val DRIVER_ID = "DRIVER_ID"

        /**
         * Dates travel as epoch milliseconds and hosData as a Serializable. The fixed job ID
         * routes every request to this service's single worker queue.
         */
        fun enqueueWork(context: Context, data: DiagnosticDownloadDelegatorData) {
            val intent = Intent().apply {
                putExtra(VEHICLE_ID, data.vehicleId)
                putExtra(START_TIME, data.startDate.millis)
                putExtra(END_TIME, data.endDate.millis)
                putExtra(HOS_DATA, data.hosData as Serializable)
                putExtra(DRIVER_ID, data.driverId)
            }
            SafeJobIntentService.enqueueWork(
                context,
                DiagnosticDownloadDelegator::class.java,
                ServiceUtils.DIAGNOSTIC_DOWNLOAD_DELEGATOR_JOB_ID,
                intent
            )
        }
    }
}
