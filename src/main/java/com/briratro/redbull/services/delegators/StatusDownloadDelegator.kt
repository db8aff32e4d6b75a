/*
 * Exposes StatusDownloadUseCase in two ways. requestDownload forwards a driver id directly.
 * enqueueWork schedules background work whose handler calls the use case's onHandleIntent without
 * reading the intent. The Inject constructor lets this class be injected wherever requestDownload
 * is needed.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.status.usecase.StatusDownloadUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StatusDownloadDelegator @Inject constructor() : Hilt_StatusDownloadDelegator() {
    @Inject
    lateinit var statusDownloadUseCase: StatusDownloadUseCase
    override fun onHandleWork(intent: Intent) {
        statusDownloadUseCase.onHandleIntent()
    }

    fun requestDownload(driverId: Int) {
        statusDownloadUseCase.requestDownload(driverId)
    }

    companion object {
        /**
         * JvmStatic lets Java call enqueueWork without going through Companion.
         */
        @JvmStatic
        fun enqueueWork(context: Context) {
            SafeJobIntentService.enqueueWork(
                context,
                StatusDownloadDelegator::class.java,
                ServiceUtils.STATUS_DOWNLOAD_DELEGATOR_SERVICE_JOB_ID,
                Intent()
            )
        }
    }
}
