/*
 * Declares storage for one nullable status-poll job: set it, read it, delete it by id, and record
 * its earliest allowed polling time.
 */
package com.telmera.eld.data.source

import com.telmera.eld.data.model.OnDemandReconciliationStatusPollJob
import org.joda.time.DateTime

interface OnDemandReconciliationStatusPollJobDataSource {
    fun setJob(job: OnDemandReconciliationStatusPollJob)
    fun getJob(): OnDemandReconciliationStatusPollJob?
    fun deleteJob(id: String)
    fun saveMinimumTimeToPoll(id: String, time: DateTime)
}
