/*
 * Checks whether the data transfer endpoint is reachable and feeds the result into
 * DataTransferStateMachine for the selected driver and account. Each enqueued run makes one check,
 * and the returned HTTP status decides between the OK state and the first error state.
 */
package com.briratro.redbull.services

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.rest.service.DataTransferRestClient
import com.briratro.redbull.selfmonitoring.statemachines.DataTransferStateMachine
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class DataTransferService : Hilt_DataTransferService() {

    @Inject
    lateinit var dataTransferRestClient: DataTransferRestClient

    @Inject
    lateinit var activeDrivers: ActiveDrivers

    @Inject
    lateinit var dataTransferStateMachine: DataTransferStateMachine

    override fun onHandleWork(intent: Intent) {
        val restCheck: Int = dataTransferRestClient.checkDataTransfer()

        // Driver and account are read on every run, whatever the check returned, so the state
        // machine always receives both.
        val driverId = activeDrivers.getSelectedDriverId()
        val accountId = activeDrivers.getAccountId(driverId)
        Timber.i("FMCSA data transfer called.")

        // 200 is the HTTP OK status
        if (restCheck == 200) {
            Timber.i("FMCSA data transfer reachable.")
            dataTransferStateMachine.onDataTransferCheck(
                DataTransferStateMachine.DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_OK, accountId, driverId
            )
        } else {
            // Any status other than 200, such as 404 or 503, is treated as unreachable.
            dataTransferStateMachine.onDataTransferCheck(
                DataTransferStateMachine.DATA_TRANSFER_STATES.DATA_TRANSFER_STATE_ERROR_OCCURRED_1, accountId, driverId
            )
            Timber.i("FMCSA data transfer not reachable.")
        }
    }

    companion object {

        fun enqueueWork(context: Context) {
            SafeJobIntentService.enqueueWork(context, DataTransferService::class.java, ServiceUtils.DATA_TRANSFER_SERVICE_JOB_ID, Intent())
        }
    }
}
