/*
 * Wraps ProposalDownloadUseCase for two kinds of use. requestDownload passes a driver id straight
 * to the use case as a direct call. enqueueWork schedules work whose handler runs the use case's
 * onHandleIntent and ignores the intent. The injectable constructor lets other classes hold this
 * delegator and call requestDownload.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.proposals.usecase.ProposalDownloadUseCase
import com.briratro.redbull.services.ServiceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProposalDownloadDelegator @Inject constructor() : Hilt_ProposalDownloadDelegator() {
    @Inject
    lateinit var proposalDownloadUseCase: ProposalDownloadUseCase

    override fun onHandleWork(intent: Intent) {
        proposalDownloadUseCase.onHandleIntent()
    }

    fun requestDownload(driverId: Int) {
        proposalDownloadUseCase.requestDownload(driverId)
    }

    companion object {
        /**
         * JvmStatic exposes enqueueWork as a static method to Java callers.
         */
        @JvmStatic
        fun enqueueWork(context: Context) {
            val workIntent = Intent()
            SafeJobIntentService.enqueueWork(context, ProposalDownloadDelegator::class.java, ServiceUtils.PROPOSAL_DOWNLOAD_DELEGATOR_SERVICE_JOB_ID, workIntent)
        }
    }
}
