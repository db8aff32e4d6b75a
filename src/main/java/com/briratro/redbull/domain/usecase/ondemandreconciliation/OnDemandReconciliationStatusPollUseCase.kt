/*
 * Polls the status of one stored reconciliation job and reports to a delegate when it finishes.
 * poll stops when offline, unauthenticated or with no stored job, drops a job whose vehicle is not
 * the current one, and otherwise waits for the stored earliest poll time before calling the API.
 */
package com.briratro.redbull.domain.usecase.ondemandreconciliation

import com.briratro.redbull.network.service.OnDemandReconciliationApi
import com.telmera.eld.data.model.OnDemandReconciliationStatusPollJob
import com.telmera.eld.data.source.OnDemandReconciliationStatusPollJobDataSource
import javax.inject.Inject
import org.joda.time.DateTime

class OnDemandReconciliationStatusPollUseCase @Inject constructor(
    private val api: OnDemandReconciliationApi,
    private val dataSource: OnDemandReconciliationStatusPollJobDataSource
) {

    /**
     * Must be assigned before poll or setJob runs, or access throws.
     */
    lateinit var delegate: Delegate

    fun poll() {
        if (!delegate.isOnline()) {
            return
        }

        if (!delegate.isAuthTokenValid()) {
            return
        }

        val (jobId, vehicleId, minimumTimeToPoll) = dataSource.getJob() ?: return

        val currentVehicleId = delegate.getCurrentVehicleId()

        if (currentVehicleId == null || vehicleId != currentVehicleId) {
            dataSource.deleteJob(jobId)
            return
        }

        if (minimumTimeToPoll.isAfterNow) {
            delegate.setNextPoll(minimumTimeToPoll)
            return
        }

        // Saved before the request, so a poll arriving within the next 15 seconds only
        // reschedules; e.g. polling at 12:00:00 stores 12:00:15.
        val minimumTimeSinceLastPoll = DateTime().plusSeconds(MINIMUM_POLL_INTERVAL_IN_SECOND)
        dataSource.saveMinimumTimeToPoll(jobId, minimumTimeSinceLastPoll)

        api.getStatus(jobId)
            .doOnError {
                // After rescheduling, errors are swallowed by onErrorComplete and the job stays
                // for a later poll.
                delegate.setNextPoll(minimumTimeSinceLastPoll)
            }
            .doOnSuccess { (status) ->
                if (status == 0) {
                    // Status 0 keeps the job and retries later; any other status deletes it and
                    // reports the vehicle.
                    delegate.setNextPoll(minimumTimeSinceLastPoll)
                } else {
                    dataSource.deleteJob(jobId)
                    delegate.onSuccess(vehicleId)
                }
            }
            .ignoreElement()
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Ignored unless the vehicle matches the current one; the first poll may run no earlier than
     * 15 seconds from now.
     */
    fun setJob(id: String, vehicleId: Int) {
        val currentVehicleId = delegate.getCurrentVehicleId()
        if (currentVehicleId == null || vehicleId != currentVehicleId) {
            return
        }
        val minimumTimeSinceLastPoll = DateTime().plusSeconds(MINIMUM_POLL_INTERVAL_IN_SECOND)
        dataSource.setJob(OnDemandReconciliationStatusPollJob(id, vehicleId, minimumTimeSinceLastPoll))
    }

    interface Delegate {

        fun isOnline(): Boolean

        fun isAuthTokenValid(): Boolean

        fun onSuccess(vehicleId: Int)

        fun setNextPoll(dateTime: DateTime)

        fun getCurrentVehicleId(): Int?
    }

    companion object {
        public const val MINIMUM_POLL_INTERVAL_IN_SECOND = 15
    }
}
