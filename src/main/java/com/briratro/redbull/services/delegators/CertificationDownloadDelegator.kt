/*
 * Job service that hands certification downloads to CertificationDownloadUseCase. Queued work runs
 * the use case's onHandleIntent, while requestDownload passes a driver id straight to the same use
 * case.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent

import androidx.core.app.SafeJobIntentService

import com.briratro.redbull.certification.usecase.CertificationDownloadUseCase
import com.briratro.redbull.services.ServiceUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CertificationDownloadDelegator @Inject constructor() :Hilt_CertificationDownloadDelegator() {

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            // The Intent is empty because onHandleWork never reads it.
            SafeJobIntentService.enqueueWork(
                context,
                CertificationDownloadDelegator::class.java,
                ServiceUtils.CERTIFICATION_DOWNLOAD_DELEGATOR_SERVICE_JOB_ID,
                Intent()
            )
        }
    }

    @Inject lateinit var certificationDownloadUseCase: CertificationDownloadUseCase

    override fun onHandleWork(intent: Intent) {
        certificationDownloadUseCase.onHandleIntent()
    }

    /**
     * Unlike queued work, this call runs on the caller's thread rather than on the job's worker
     * thread.
     */
    fun requestDownload(driverId: Int) {
        certificationDownloadUseCase.requestDownload(driverId)
    }
}
