/*
 * Keeps a queue of driver ids whose proposals should be downloaded and handles one id per
 * onHandleIntent call. requestDownload puts an id at the head and starts the download delegator
 * through ServiceManager while the queue is non-empty. Each handled id is fetched over REST. A
 * failed id goes back on the tail and sets a retry flag that makes the next call wait one minute
 * first. The queue is guarded by its own monitor.
 */
package com.briratro.redbull.proposals.usecase

import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.rest.service.ProposalRestClient
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.ui.usecase.NetworkUseCase

import java.net.HttpURLConnection
import java.util.LinkedList
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

@Singleton
class ProposalDownloadUseCase @Inject constructor(
    private val proposalRestClient: ProposalRestClient,
    private val activeDrivers: ActiveDrivers,
    private val serviceManager: ServiceManager,
    private val eventBus: EventBus,
    private val networkUseCase: NetworkUseCase
) {
    /**
     * Set by a failed download and cleared at the start of each handling pass.
     */
    private var isInRetry: Boolean = false
    private val downloadRequests: LinkedList<Int> = LinkedList()

    private fun setIsInRetry(isInRetry: Boolean) {
        this.isInRetry = isInRetry
    }

    /**
     * A polled id is dropped without a request when the driver is unknown, either id is 0, the
     * auth token is invalid or there is no data connection.
     */
    fun onHandleIntent() {
        if (isInRetry) {
            Timber.i("Proposal download retry")
            try {
                // Blocks the calling thread for one minute. An interrupt ends the wait early and
                // re-sets the thread's interrupt flag.
                Thread.sleep(TimeUnit.MINUTES.toMillis(1))
            } catch (ex: InterruptedException) {
                Timber.i(ex, "Retry pause has been interrupted")
                Thread.currentThread().interrupt()
            }
        }

        // Set retry false here, but if an error occurs then set it back to true,
        // for any other reason then clear retry
        isInRetry = false

        // An empty queue yields 0, which the checks below turn into a no-op.
        val driverId = synchronized(downloadRequests) { downloadRequests.poll() } ?: 0
        val driver = activeDrivers.getDriver(driverId)
        driver?.let {
            val accountId = driver.driverInfo.accountId
            if (driverId != 0 && accountId != 0 &&
                activeDrivers.isAuthTokenValid() && networkUseCase.hasDataConnection()
            ) {
                getProposalsRest(driverId, accountId)
            }
        }
    }

    private fun getProposalsRest(driverId: Int, accountId: Int) {
        Timber.i("Download proposals over REST for %s", driverId)
        if (proposalRestClient.getProposals(driverId, accountId) == HttpURLConnection.HTTP_OK) {
            setIsInRetry(false)
            Timber.i("Proposal download complete for %s", driverId)
            eventBus.post(EventBusCodes.Codes.PROPOSALS_UPDATE)
            runDownloadService()
        } else {
            // The id is requeued at the tail, so ids requested at the head are served first.
            synchronized(downloadRequests) { downloadRequests.add(driverId) }
            Timber.i("Proposal download failed for driver %s", driverId)
            setIsInRetry(true)
            runDownloadService()
        }
    }

    fun requestDownload(driverId: Int) {
        Timber.i("Proposal download requested for %s", driverId)
        synchronized(downloadRequests) {
            if (!downloadRequests.contains(driverId)) {
                // Duplicate ids are ignored. A new id goes to the front, so it is served before
                // queued retries.
                downloadRequests.addFirst(driverId)
            }
        }
        runDownloadService()
    }

    private fun runDownloadService() {
        // The delegator starts only while ids remain, which ends the chain of runs once the queue
        // is empty.
        if (synchronized(downloadRequests) { downloadRequests.size } > 0) {
            serviceManager.startProposalDownloadDelegator()
        }
    }
}
