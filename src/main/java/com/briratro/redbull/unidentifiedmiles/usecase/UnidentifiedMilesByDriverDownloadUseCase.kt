/*
 * Queues driver ids and downloads each driver's unidentified miles over REST, one id per run.
 * requestDownload puts an id at the front of the queue and asks ServiceManager to start the
 * delegator. Each onHandleIntent call polls one id, checks the driver and auth token, and calls
 * the REST client. On HTTP 200 it posts an event-bus update and starts the delegator again if ids
 * remain. On any other code it appends the id to the tail and sets the retry flag, so the next run
 * sleeps one minute before polling; both the queue and the flag live in this singleton across
 * runs.
 */
package com.briratro.redbull.unidentifiedmiles.usecase

import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.rest.service.UnidentifiedMilesRestClient
import com.briratro.redbull.services.ServiceManager
import java.net.HttpURLConnection
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@Singleton
class UnidentifiedMilesByDriverDownloadUseCase @Inject constructor(
    private val unidentifiedMilesRestClient: UnidentifiedMilesRestClient,
    private val activeDrivers: ActiveDrivers,
    private val serviceManager: ServiceManager,
    private val eventBus: EventBus
) {
    /**
     * Set after a failed download so the next onHandleIntent waits a minute first; it is cleared
     * as soon as that wait ends.
     */
    private var isInRetry = false
    /**
     * New requests go to the head and failed ones to the tail, so a fresh request is served before
     * a pending retry.
     */
    private val downloadRequests = LinkedList<Int>()

    private fun setIsInRetry(isInRetry: Boolean) {
        this.isInRetry = isInRetry
    }

    fun onHandleIntent() {
        if (isInRetry) {
            Timber.i("Unidentified Miles by driver download retry")
            try {
                // Pause before retrying.
                Thread.sleep((60 * 1000).toLong()) // 1 minute.
            } catch (e: InterruptedException) {
                Timber.i(e, "Retry pause has been interrupted")
                // Restores the interrupt status so code further up the thread can still see it.
                Thread.currentThread().interrupt()
            }
        }
        isInRetry = false
        // An empty queue gives 0, which the check below treats as nothing to do.
        val driverId = downloadRequests.poll() ?: 0

        val driver = activeDrivers.getDriver(driverId)
        // If any condition fails, the polled id is not put back, so it will not be retried.
        if ((driver != null) && (driverId != 0) && activeDrivers.isAuthTokenValid()) {
            getUnidentifiedMilesByDriver(driverId)
        }
    }

    private fun getUnidentifiedMilesByDriver(driverId: Int) {
        Timber.i("Download Unidentified Miles by driver over REST for %s", driverId)
        val responseCode = unidentifiedMilesRestClient.getUnidentifiedMilesByDriver(driverId)
        when (responseCode) {
            HttpURLConnection.HTTP_OK -> {
                setIsInRetry(false)
                eventBus.post(EventBusCodes.Codes.UNIDENTIFIED_MILES_DRIVER_UPDATE)
                Timber.i("Unidentified Miles by driver download complete for %s", driverId)

                // run against more requests if any
                runDownloadService()
            }

            else -> {
                // Appended at the tail: with queue [7] after polling a failed 3, the queue becomes
                // [7, 3] and 7 is tried first after the pause.
                downloadRequests.add(driverId)
                Timber.i("Unidentified Miles by driver download failed for driver %s", driverId)

                // re-run against failed request
                setIsInRetry(true)
                runDownloadService()
            }
        }
    }

    fun requestDownload(driverId: Int) {
        Timber.i("Unidentified Miles by driver download requested for %s", driverId)
        // An id already queued keeps its current place rather than moving to the front.
        if (!downloadRequests.contains(driverId)) {
            downloadRequests.addFirst(driverId)
        }
        runDownloadService()
    }

    /**
     * Starts the delegator only when work remains, since each run handles just one id.
     */
    private fun runDownloadService() {
        if (downloadRequests.isNotEmpty()) {
            serviceManager.startUnidentifiedMilesByDriverDownloadDelegator()
        }
    }
}
