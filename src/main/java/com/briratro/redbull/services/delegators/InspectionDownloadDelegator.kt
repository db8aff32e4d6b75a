/*
 * Runs inspection downloads as queued background work by handing everything to an injected
 * InspectionDownloadUseCase. Queued work ends in the use case's onHandleIntent, while runDownload
 * calls the use case's runDownload directly. enqueueWork queues an empty Intent under a fixed job
 * ID through SafeJobIntentService.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent

import androidx.core.app.SafeJobIntentService

import com.briratro.redbull.inspection.InspectionDownloadUseCase

import com.briratro.redbull.services.ServiceUtils
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class InspectionDownloadDelegator @Inject constructor() :
    Hilt_InspectionDownloadDelegator() {

    @Inject
    lateinit var inspectionDownloadUseCase: InspectionDownloadUseCase

    /**
     * The intent is ignored; the use case receives nothing from it.
     */
    override fun onHandleWork(intent: Intent) = inspectionDownloadUseCase.onHandleIntent()

    fun runDownload() = inspectionDownloadUseCase.runDownload()

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            SafeJobIntentService.enqueueWork(
                context, InspectionDownloadDelegator::class.java,
                ServiceUtils.INSPECTION_DOWNLOAD_DELEGATOR_SERVICE_JOB_ID, Intent()
            )
        }
    }
}
