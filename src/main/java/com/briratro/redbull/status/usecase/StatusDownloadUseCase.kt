/*
 * Keeps a queue of driver ids awaiting a REST status download and handles one of them per call to
 * onHandleIntent. requestDownload puts an id at the front of the queue. runDownloadService then
 * starts the status download delegator through ServiceManager while the queue is non-empty, and
 * keeps the shared RunRegulationUseCase.isDownloadInProgress flag in step with it. On an HTTP 200,
 * the latest cached status is passed to checkSDCUseCase and update events are posted. On any other
 * result, the id goes to the back of the queue and isInRetry makes the next call sleep a minute
 * first. shouldDownloadStatusesForDay separately decides whether a date lies outside the driver's
 * synced window.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.VehicleMotionEvent
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.rest.service.StatusChangeRestClient
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.ui.usecase.RunRegulationUseCase
import com.briratro.redbull.utilities.TimeProvider

import java.net.HttpURLConnection
import java.util.LinkedList

import javax.inject.Inject
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

import timber.log.Timber

@Singleton
class StatusDownloadUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val statusChangeRestClient: StatusChangeRestClient,
    private val checkSDCUseCase: CheckSDCUseCase,
    private val serviceManager: ServiceManager,
    private val eventBus: EventBus,
    private val networkUseCase: NetworkUseCase
) {

    /**
     * Set only by a failed download and cleared at the start of every onHandleIntent, so a pause
     * happens at most once per failure.
     */
    private var isInRetry = false
    /**
     * A deque: new requests go to the head, failed ones to the tail, and onHandleIntent always
     * takes the head.
     */
    private val downloadRequests: LinkedList<Int> = LinkedList()

    private fun setIsInRetry(isInRetry: Boolean) {
        this.isInRetry = isInRetry
    }

    fun onHandleIntent() {
        if (isInRetry) {
            Timber.i("Status download retry")

            // Pause before retrying a failed download.
            val RETRY_PAUSE_MILLISECONDS = 60 * 1000

            try {
                Thread.sleep(RETRY_PAUSE_MILLISECONDS.toLong())
            } catch (e: InterruptedException) {
                Timber.i(e, "Retry pause has been interrupted")
                // Restores the interrupt flag the catch cleared, so callers up the stack can still
                // see it; the download goes ahead without the full pause.
                Thread.currentThread().interrupt()
            }
        }
        // Cleared before the download so that only a failure in this call turns the next call into
        // a retry.
        isInRetry = false

        // An empty queue gives 0, which the check below rejects, so the call does nothing.
        val driverId = downloadRequests.poll() ?: 0
        // Ids of drivers no longer active are dropped here; they have already been polled and are
        // not queued again.
        if (activeDrivers.getDriver(driverId) != null && driverId != 0) {
            if (networkUseCase.hasDataConnection() && activeDrivers.isAuthTokenValid()) {
                getStatusesRest(driverId)
            } else {
                // When offline or the token is invalid, the polled id is not re-queued; the
                // remaining queue is still processed.
                eventBus.postSticky(EventBusCodes.Codes.PERSONAL_USE_WARNING)
                runDownloadService()
            }
        }
    }

    private fun getStatusesRest(driverId: Int) {
        Timber.i("Download statuses over REST for %s", driverId)
        // Every status other than 200 counts as a failure, including redirects and other 2xx
        // codes.
        if (statusChangeRestClient.getStatusChanges(driverId) == HttpURLConnection.HTTP_OK) {
            setIsInRetry(false)
            Timber.i("Status download complete for %s", driverId)

            // A null entry skips only the SDC check; the events below are still posted.
            val latest = LatestStatusCache.getLatest(driverId)

            if (latest != null) {
                checkSDCUseCase.checkAndSet(latest.driverId, latest.statusCode.toInt(), latest.subStatusCode.toInt())
            }

            eventBus.post(EventBusCodes.Codes.UPDATE_DRIVER_STATUS)
            eventBus.postSticky(VehicleMotionEvent())
            eventBus.postSticky(EventBusCodes.Codes.PERSONAL_USE_WARNING)
            runDownloadService()
        } else {
            // Appending to the tail lets other queued drivers go first. If this is the only id
            // left, the same driver is retried after the 60-second pause.
            downloadRequests.add(driverId)
            Timber.i("Status download failed for driver %s", driverId)
            setIsInRetry(true)
            RunRegulationUseCase.isDownloadInProgress = false
            runDownloadService()
        }
    }

    fun requestDownload(driverId: Int) {
        // An id already queued keeps its place, but the delegator is still started.
        if (!downloadRequests.contains(driverId)) {
            downloadRequests.addFirst(driverId)
        }
        runDownloadService()
    }

    private fun runDownloadService() {
        if (downloadRequests.size > 0) {
            RunRegulationUseCase.isDownloadInProgress = true
            serviceManager.startStatusDownloadDelegator()
        } else {
            RunRegulationUseCase.isDownloadInProgress = false
        }
    }

    /**
     * Returns true when the date is older than the driver's synced window, and also when the
     * driver or its configuration is missing.
     */
    fun shouldDownloadStatusesForDay(selectedDate: DateTime, driverId: Int): Boolean {
        val utcTime = TimeProvider.getUTCTime()

        val driver = activeDrivers.getDriver(driverId)
        val daysSynced = driver?.driverConfiguration?.let { driverConfig ->
            when (driverConfig.configuration.ruleSet) {
                // Rule sets 10, 11 and 12 get the 30-day window; any other rule set gets 15.
                10, 11, 12 -> DAYS_SYNCED_CANADA
                else -> DAYS_SYNCED_DEFAULT
            }
        }
        val accumulatingDays = daysSynced ?: return true

        // With 15 days the limit is 1,296,000,000 ms, so a date 16 days back gives true and one 10
        // days back gives false. A future date gives a negative difference and false. The L suffix
        // keeps the product a Long; 30 days (2,592,000,000 ms) would not fit in an Int.
        return (utcTime.millis - selectedDate.millis) > accumulatingDays * 24 * 3600000L
    }

    companion object {
        private const val DAYS_SYNCED_CANADA = 30
        private const val DAYS_SYNCED_DEFAULT = 15
    }
}
