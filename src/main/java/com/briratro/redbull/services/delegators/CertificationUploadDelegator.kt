/*
 * Upload job for Certification records that matches the assignment uploader except for its job id
 * and the alarm used for retries; the sync itself runs in the inherited base class.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent

import androidx.core.app.SafeJobIntentService

import com.briratro.redbull.model.Certification
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.utilities.AlarmScheduler

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.joda.time.DateTime

@AndroidEntryPoint
class CertificationUploadDelegator : Hilt_CertificationUploadDelegator<Certification>() {
    companion object {

        fun enqueueWork(context: Context) {
            // Queued with an empty Intent under the certification upload job id, since the sync
            // reads nothing from the intent.
            SafeJobIntentService.enqueueWork(
                context,
                CertificationUploadDelegator::class.java,
                ServiceUtils.CERTIFICATION_UPLOAD_DELEGATOR_SERVICE_JOB_ID,
                Intent()
            )
        }
    }

    @Inject
    lateinit var alarmScheduler: AlarmScheduler

    override fun setRetryTime(dateTime: DateTime) {
        alarmScheduler.setCertificationScheduleSyncAlarm(dateTime)
    }
}
