/*
 * Queues by-vehicle download requests and fetches each one's unidentified miles over REST, one
 * request per run. requestDownload puts new request data at the front and asks ServiceManager to
 * start the delegator. Each onHandleIntent call polls one request and checks for a non-zero IMEI
 * and a valid auth token before calling the REST client. On HTTP 200 it posts an event-bus update,
 * notifies the delegate and restarts the delegator if requests remain. On any other code it
 * re-adds the request at the tail and sets the retry flag, so the next run sleeps one minute
 * first.
 */
package com.briratro.redbull.unidentifiedmiles.usecase

import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.rest.service.UnidentifiedMilesRestClient
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.unidentifiedmiles.model.UnidentifiedMilesByVehicleRequestData
import com.briratro.redbull.utilities.LogbookNetworkUtils
import java.net.HttpURLConnection
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@Singleton
class UnidentifiedMilesByVehicleDownloadUseCase @Inject constructor(
    private val unidentifiedMilesRestClient: UnidentifiedMilesRestClient,
    private val eventBus: EventBus,
    private val logbookNetworkUtils: LogbookNetworkUtils,
    private val serviceManager: ServiceManager
) {
    /**
     * Optional listener, told only about successful downloads.
     */
    var delegate: Delegate? = null
    private var isInRetry = false
    /**
     * Fresh requests go to the head and failed ones to the tail; duplicates are detected by
     * data-class equality.
     */
    private val downloadRequests = LinkedList<UnidentifiedMilesByVehicleRequestData>()

    private fun setIsInRetry(isInRetry: Boolean) {
        this.isInRetry = isInRetry
    }

    fun onHandleIntent() {
        if (isInRetry) {
            Timber.i("Unidentified Miles by vehicle download retry")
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
        val unidentifiedMilesByVehicleRequestData = downloadRequests.poll()

        // An empty queue (null) and an IMEI of 0 both reduce to 0L and skip the download; if the
        // token is invalid, the polled request is dropped rather than re-queued.
        if (((unidentifiedMilesByVehicleRequestData?.imei
                ?: 0L) != 0L) && logbookNetworkUtils.isAuthTokenValid()
        ) {
            getUnidentifiedMilesByVehicle(unidentifiedMilesByVehicleRequestData)
        }
    }

    private fun getUnidentifiedMilesByVehicle(requestData: UnidentifiedMilesByVehicleRequestData?) {
        Timber.i("Download Unidentified Miles by vehicle for imei: %s", requestData?.imei)
        // requestData cannot be null here after the caller's check; let only unwraps it.
        requestData?.let {
            val responseCode = unidentifiedMilesRestClient.getUnidentifiedMilesByVehicle(
                it.imei,
                it.boxType,
                it.driverId
            )
            when (responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    setIsInRetry(false)
                    eventBus.post(EventBusCodes.Codes.UNIDENTIFIED_MILES_DRIVER_UPDATE)
                    // Runs after the event is posted, so the delegate and event-bus subscribers
                    // both hear of the same completed download.
                    delegate?.unidentifiedMilesByVehicleDownloadCompleted()
                    Timber.i("Unidentified Miles by vehicle download complete for %s", it.imei)

                    // run against more requests if any
                    runDownloadService()
                }

                else -> {
                    // Re-queued unchanged at the tail, so any request already waiting is tried
                    // before this one after the one-minute pause.
                    downloadRequests.add(it)
                    Timber.i(
                        "Unidentified Miles by vehicle download failed for imei %s",
                        it.imei
                    )

                    // re-run against failed request
                    setIsInRetry(true)
                    runDownloadService()
                }
            }
        }
    }

    fun requestDownload(requestData: UnidentifiedMilesByVehicleRequestData) {
        Timber.i("Unidentified Miles by vehicle download requested for %s", requestData.imei)
        // Equality covers IMEI, box type and driver id, so the same IMEI with driver 5 and driver
        // 6 makes two separate entries.
        if (!downloadRequests.contains(requestData)) {
            downloadRequests.addFirst(requestData)
        }
        runDownloadService()
    }

    private fun runDownloadService() {
        if (downloadRequests.isNotEmpty()) {
            serviceManager.startUnidentifiedMilesByVehicleDownloadDelegator()
        }
    }

    /**
     * Implemented by whoever assigns delegate, to react once a vehicle download succeeds.
     */
    interface Delegate {
        fun unidentifiedMilesByVehicleDownloadCompleted()
    }
}
