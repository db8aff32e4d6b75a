/*
 * Schedules and runs downloads of unidentified miles by driver. requestDownload hands a driver id
 * to UnidentifiedMilesByDriverDownloadUseCase. onHandleWork runs when the job from enqueueWork is
 * processed and calls the use case's onHandleIntent. The work intent is never read, so it has no
 * effect on which download runs.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByDriverDownloadUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UnidentifiedMilesByDriverDownloadDelegator @Inject constructor() :
    Hilt_UnidentifiedMilesByDriverDownloadDelegator() {

    @Inject lateinit var unidentifiedMilesByDriverDownloadUseCase: UnidentifiedMilesByDriverDownloadUseCase
    override fun onHandleWork(intent: Intent) {
        unidentifiedMilesByDriverDownloadUseCase.onHandleIntent()
    }

    fun requestDownload(driverId: Int) {
        unidentifiedMilesByDriverDownloadUseCase.requestDownload(driverId)
    }

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            // An empty intent is enough because onHandleWork never reads it; this call always uses
            // the single job id from ServiceUtils for this class.
            val workIntent = Intent()
            SafeJobIntentService.enqueueWork(
                context,
                UnidentifiedMilesByDriverDownloadDelegator::class.java,
                ServiceUtils.UNIDENTIFIED_MILES_DRIVER_DOWNLOAD_DELEGATOR_SERVICE_JOB_ID, workIntent
            )
        }
    }
}
