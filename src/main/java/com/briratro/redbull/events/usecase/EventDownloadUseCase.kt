/*
 * Queues driver IDs for event download and fetches them over REST, one ID per onHandleIntent call.
 * requestDownload puts a driver at the head of the queue, skipping duplicates, and asks the
 * service manager to start the download delegator. onHandleIntent then polls one ID, waits a
 * minute if the previous fetch failed, and fetches when the account and auth token allow. A failed
 * fetch puts the driver back at the tail and sets the retry flag. Each outcome goes to the
 * optional delegate, and the delegator is started again while requests remain.
 */
package com.briratro.redbull.events.usecase

import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.rest.service.EventRestClient
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.ui.usecase.DriverInfoProvider
import com.briratro.redbull.ui.usecase.NetworkUseCase
import org.joda.time.DateTime
import timber.log.Timber
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventDownloadUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val eventRestClient: EventRestClient,
    private val serviceManager: ServiceManager,
    private val networkUseCase: NetworkUseCase,
    private val driverInfoProvider: DriverInfoProvider
) {

    interface Delegate {
        fun onCompleted(result: Result<Any>)
    }

    private var isInRetry = false
    private val downloadRequests = LinkedList<Int>()
    var delegate: Delegate? = null

    /**
     * Downloads a single day and only logs the HTTP outcome; it leaves the queue, the retry flag
     * and the delegate untouched.
     */
    fun getEventsForDay(driverId: Int, accountId: Int, dateTime: DateTime) {
        Timber.i("Download events over REST for %d for day: %s", driverId, dateTime.toString())
        if (eventRestClient.getEventsForDay(driverId, accountId, dateTime).code == 200) {
            Timber.i("Event download complete for %s", driverId)
        } else {
            Timber.i("Event download failed for driver %s", driverId)
        }
    }

    fun onHandleIntent() {
        if (isInRetry) {
            Timber.i("Event download retry")
            try {
                Thread.sleep(60000)
            } catch (e: InterruptedException) {
                Timber.i(e, "Retry pause has been interrupted")
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again for callers to see.
                Thread.currentThread().interrupt()
            }

        }
        isInRetry = false
        // An empty queue yields 0, which the check below treats as nothing to download.
        val driverToDownload = downloadRequests.poll()?:0
        val accountId = driverInfoProvider.accountId
        // A null account ID passes; only an explicit 0 blocks the download.
        if (driverToDownload != 0 && (accountId == null || accountId != 0) && activeDrivers.isAuthTokenValid()) {
            getEventsRest(driverToDownload)
        }
    }

    private fun getEventsRest(driverId: Int) {
        if (!networkUseCase.hasDataConnection()) {
            if (delegate != null) {
                // Without a connection the request is dropped, not re-queued, and the delegator is
                // not restarted.
                delegate!!.onCompleted(Result.failure<Int>(Exception("No network connection. Cannot download events")))
            } else {
                Timber.e("No network connection. Cannot download events")
            }
            return
        }
        fetch(driverId, success = {
            isInRetry = false
            delegate?.onCompleted(Result.success(driverId))
            runDownloadService()
        }, failed = { code ->
            downloadRequests.add(driverId)
            isInRetry = true
            delegate?.onCompleted(Result.failure<Int>(Exception("Failed to download event. Response code is $code")))
            runDownloadService()
        })
    }

    private fun fetch(driverId: Int, success: () -> Unit, failed: (code: Int) -> Unit) {
        Timber.i("Download events over REST for %s", driverId)
        val accountId = driverInfoProvider.accountId
        // A missing account ID is sent as 0.
        val status = eventRestClient.getEvents(driverId, accountId ?: 0)
        if (status == 200) {
            Timber.i("Event download complete for %s", driverId)
            success()
        } else {
            Timber.i("Event download failed for driver %s", driverId)
            failed(status)
        }
    }

    fun requestDownload(driverId: Int) {
        Timber.i("Event download requested for %s", driverId)
        if (!downloadRequests.contains(driverId)) {
            downloadRequests.addFirst(driverId)
        }
        runDownloadService()
    }

    private fun runDownloadService() {
        if (downloadRequests.size > 0) {
            Timber.i("Starting Event Download Delegator")
            serviceManager.startEventDownloadDelegator()
        }
    }
}
