package com.briratro.redbull.certification.usecase

import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.rest.service.CertificationRestClient
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.ui.usecase.NetworkUseCase
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.net.HttpURLConnection
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Works through a queue of driver ids whose certifications need downloading over REST, one id per
 * onHandleIntent call. requestDownload puts a new id at the front and starts the delegator service
 * while the queue holds ids. Each call takes the head; success posts CERTIFICATION_UPDATE, while
 * failure re-queues the id at the back and sets the retry flag, so the next call first sleeps a
 * minute.
 */
@Singleton
class CertificationDownloadUseCase @Inject constructor(
        private val certificationRestClient: CertificationRestClient
        , private val activeDrivers: ActiveDrivers
        , private val serviceManager: ServiceManager
        , private val eventBus: EventBus
        , private val networkUseCase: NetworkUseCase
) {
    /**
     * Set after a failed download; makes the next onHandleIntent block its thread for 60 seconds
     * before polling.
     */
    private var isInRetry: Boolean = false
    private val downloadRequests = LinkedList<Int>()

    private fun setIsInRetry(isInRetry: Boolean) {
        this.isInRetry = isInRetry
    }

    fun onHandleIntent() {
        if (isInRetry) {
            Timber.i("Certification download retry")

            try {
                Thread.sleep(60000)
            } catch (e: InterruptedException) {
                Timber.i(e, "Retry pause has been interrupted")
                // Restores the interrupt flag cleared by the caught exception so code further up
                // the stack can still see it.
                Thread.currentThread().interrupt()
            }
        }

        isInRetry = false

        val driverId = if (!downloadRequests.isEmpty()) downloadRequests.poll() else null

        // With an empty queue, driver id 0 is looked up; the check below still skips the download.
        val user = activeDrivers.getDriver(driverId ?: 0)

        if (user != null) {
            val accountId = user.driverInfo.accountId

            // An id failing any of these checks has already been polled, so it is dropped rather
            // than re-queued.
            if (driverId != null
                    && driverId != 0 && accountId != 0
                    && activeDrivers.isAuthTokenValid() && networkUseCase.hasDataConnection()) {
                getCertifications(driverId, accountId)
            }
        }
    }

    private fun getCertifications(driverId: Int, accountId: Int) {
        Timber.i("Download certifications over REST for %s", driverId)
        val code = certificationRestClient.getCertifications(driverId, accountId)

        if (code == HttpURLConnection.HTTP_OK) {

            setIsInRetry(false)
            Timber.i("Certification download complete for %s", driverId)
            eventBus.post(EventBusCodes.Codes.CERTIFICATION_UPDATE)
            runDownloadService()
        } else {
            // The failed id goes to the back, so other pending drivers are tried before it.
            downloadRequests.add(driverId)
            Timber.e("Certification download failed for driver %s", driverId)
            setIsInRetry(true)
            runDownloadService()
        }
    }

    fun requestDownload(driverId: Int) {
        Timber.i("Certification download requested for %s", driverId)
        // A duplicate request leaves the id where it already is rather than moving it to the
        // front.
        if (!downloadRequests.contains(driverId)) {
            downloadRequests.addFirst(driverId)
        }
        runDownloadService()
    }

    private fun runDownloadService() {
        if (downloadRequests.size > 0) {
            serviceManager.startCertificationDownloadDelegator()
        }
    }


}
