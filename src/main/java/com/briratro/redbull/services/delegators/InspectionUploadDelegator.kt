/*
 * Uploads Inspection records as queued work through the generic base class and adds only a retry
 * hook, which sets the inspection sync alarm at the time the base class supplies. enqueueWork
 * queues an empty Intent under this delegator's own job ID through JobIntentService.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.briratro.redbull.model.Inspection
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.utilities.AlarmScheduler

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.joda.time.DateTime

@AndroidEntryPoint
class InspectionUploadDelegator : Hilt_InspectionUploadDelegator<Inspection>() {
    @Inject
    lateinit var alarmScheduler: AlarmScheduler

    override fun setRetryTime(dateTime: DateTime) =
        alarmScheduler.setInspectionScheduleSyncAlarm(dateTime)

    companion object {
        fun enqueueWork(context: Context) {
            JobIntentService.enqueueWork(
                context, InspectionUploadDelegator::class.java,
                ServiceUtils.INSPECTION_UPLOAD_DELEGATOR_SERVICE_JOB_ID, Intent()
            )
        }
    }
}
