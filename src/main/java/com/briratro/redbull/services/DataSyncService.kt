/*
 * Runs one data sync for each enqueued request. enqueueWork queues the job under the fixed
 * ServiceUtils ID with an empty Intent, and onHandleWork hands control to the injected sync use
 * case on the service's worker thread.
 */
package com.briratro.redbull.services

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.status.usecase.datasync.DataSyncUseInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DataSyncService : Hilt_DataSyncService() {
    @Inject
    internal lateinit var dataSyncUseCase: DataSyncUseInterface

    @Inject
    lateinit var activeVehicle: ActiveVehicle

    override fun onHandleWork(intent: Intent) {
        dataSyncUseCase.sync()
    }

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            SafeJobIntentService.enqueueWork(context, DataSyncService::class.java, ServiceUtils.DATA_SYNCH_SERVICE_JOB_ID, Intent())
        }
    }
}
