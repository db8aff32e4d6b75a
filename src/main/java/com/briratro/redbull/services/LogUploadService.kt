/*
 * Background job whose only work is to call LogUploadManager.start(). enqueueWork queues an empty
 * Intent under a fixed job id, so every request triggers the same upload start.
 */
package com.briratro.redbull.services

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.utilities.autologupload.LogUploadManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@AndroidEntryPoint
class LogUploadService : Hilt_LogUploadService() {

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    lateinit var logUploadManager: LogUploadManager

    /**
     * The Intent carries no extras and is ignored, so each queued job leads to exactly one start()
     * call.
     */
    override fun onHandleWork(intent: Intent) {
        logUploadManager.start()
    }

    companion object {

        @JvmStatic
        fun enqueueWork(context: Context) {
            SafeJobIntentService.enqueueWork(context, LogUploadService::class.java, ServiceUtils.LOG_UPLOAD_SERVICE_JOB_ID, Intent())
        }
    }
}
