/*
 * Upload job for Assignment records, which inherits the whole sync flow from the base delegator
 * and only decides how a retry is scheduled.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.briratro.redbull.model.Assignment
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.utilities.AlarmScheduler

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.joda.time.DateTime

@AndroidEntryPoint
class AssignmentUploadDelegator : Hilt_AssignmentUploadDelegator<Assignment>() {
    companion object {

        fun enqueueWork(context: Context) {
            // Queued with an empty Intent because the inherited onHandleWork ignores the intent
            // and just runs the sync.
            JobIntentService.enqueueWork(
                context,
                AssignmentUploadDelegator::class.java,
                ServiceUtils.ASSIGNMENT_UPLOAD_DELEGATOR_SERVICE_JOB_ID, Intent()
            )
        }
    }

    @Inject lateinit var alarmScheduler: AlarmScheduler

    /**
     * A retry becomes an assignment sync alarm at the given time.
     */
    override fun setRetryTime(dateTime: DateTime) {
        alarmScheduler.setAssignmentScheduleSyncAlarm(dateTime)
    }
}
