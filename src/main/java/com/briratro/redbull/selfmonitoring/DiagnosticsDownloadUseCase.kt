/*
 * Downloads diagnostic events for a vehicle and date range from EventApi and saves them through
 * EventDbAccessor. The Delegate decides whether the download may run and is notified at the end.
 * The delegate must be set before the call. The call blocks its thread until the API responds.
 * Failures are logged to Timber and AnalyticsUtils rather than rethrown.
 */
package com.briratro.redbull.selfmonitoring

import android.os.Bundle
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.network.service.EventApi
import com.briratro.redbull.utilities.AnalyticsUtils
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class DiagnosticsDownloadUseCase @Inject constructor(private val eventApi: EventApi,
                                                     private val eventDbAccessor: EventDbAccessor) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var delegate: Delegate

    fun downloadAndSaveDiagnostics(vehicleId: Int, startDate: DateTime, endDate: DateTime) {

        try {
            // When offline or the token is invalid, nothing is downloaded or saved; only a warning
            // is logged.
            if (delegate.isOnline() && delegate.isAuthTokenValid()) {
                val events = downloadDiagnostics(vehicleId, startDate, endDate)

                // An empty result only adds a warning; the empty list is still passed to
                // saveEvents.
                if (events.isEmpty()) {
                    val bundle = Bundle()
                    bundle.putBoolean("NoDiagnosticsFromApi", true)
                    logWarning("No diagnostics were returned by the api", bundle)
                }
                Timber.d("Power Malfunction - Finished diagnostic download")
                eventDbAccessor.saveEvents(events)
                Timber.d("Power Malfunction - Finished saving downloaded diagnostics")
            } else {
                val bundle = Bundle()
                bundle.putBoolean("OfflinePowerMalfunctionCheck", true)
                logWarning("No internet connection or auth token is invalid, therefore " +
                        "diagnostics will not be downloaded. Will perform power malfunction " +
                        "check with potentially incomplete data", bundle)
            }
        } catch (e: Exception) {
            // Catches any exception from the gate checks, the download or the save, and records
            // its class name.
            val bundle = Bundle()
            bundle.putString("DiagnosticDownloadException", e.javaClass.toString())
            logError(e.message ?: "No exception message", bundle)
        } finally {
            // Runs after success, the offline branch and errors alike, so the delegate is always
            // notified once the attempt ends.
            delegate.onCompleted()
            Timber.d("Power Malfunction - On completed delegate called")
        }
    }

    private fun downloadDiagnostics(vehicleId: Int, startDate: DateTime,
                                    endDate: DateTime): List<Event> {
        // blockingGet waits for the single response on the calling thread. A stream error is
        // rethrown here and handled by the caller's catch.
        return eventApi
                .getDiagnostics(vehicleId, startDate, endDate)
                .map { it.diagnosticEvents }
                .blockingGet()
    }

    private fun logWarning(message: String, bundle: Bundle) {
        Timber.w(message)
        AnalyticsUtils.logEvent("AbnormalPowerMalfunctionCheck", bundle)
    }

    private fun logError(message: String, bundle: Bundle) {
        Timber.e(message)
        AnalyticsUtils.logEvent("DiagnosticDownloadFailure", bundle)
    }

    /**
     * Supplies the online and token checks that gate the download, and the completion callback.
     */
    interface Delegate {
        fun isOnline(): Boolean
        fun isAuthTokenValid(): Boolean
        fun onCompleted()
    }
}
