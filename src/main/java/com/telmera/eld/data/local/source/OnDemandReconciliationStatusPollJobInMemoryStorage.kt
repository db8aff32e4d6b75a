package com.telmera.eld.data.local.source

import com.telmera.eld.data.model.OnDemandReconciliationStatusPollJob
import com.telmera.eld.data.source.OnDemandReconciliationStatusPollJobDataSource
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

/**
 * In-memory storage for the on-demand reconciliation status poll job.
 *
 * This class holds the current job in memory and provides methods to manage it.
 * The job is not persisted to disk, so it will be lost if the app is closed.
 */
@Singleton
class OnDemandReconciliationStatusPollJobInMemoryStorage @Inject constructor() :
    OnDemandReconciliationStatusPollJobDataSource {
    /**
     * Holds at most one job, and setJob replaces it whatever its id. Every access is synchronized
     * on this instance.
     */
    private var job: OnDemandReconciliationStatusPollJob? = null

    @Synchronized
    override fun setJob(job: OnDemandReconciliationStatusPollJob) {
        this.job = job
    }

    @Synchronized
    override fun deleteJob(id: String) {
        // A mismatched id is ignored, so deleting an earlier job leaves a job set later in place.
        if (job?.id != id) {
            return
        }

        this.job = null
    }

    @Synchronized
    override fun saveMinimumTimeToPoll(id: String, time: DateTime) {
        val existingJob = job ?: return
        if (existingJob.id != id) {
            return
        }

        // Builds a new job from the held job's id and vehicleId, with the new minimum poll time.
        this.job = OnDemandReconciliationStatusPollJob(
            id = existingJob.id,
            vehicleId = existingJob.vehicleId,
            minimumTimeToPoll = time
        )
    }

    @Synchronized
    override fun getJob(): OnDemandReconciliationStatusPollJob? {
        return job
    }
}
