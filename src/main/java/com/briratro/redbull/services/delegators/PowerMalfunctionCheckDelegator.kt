/*
 * Queues a power malfunction check as background work. enqueueWork submits an empty intent under a
 * fixed job id, and onHandleWork ignores the intent and calls PowerMalfunctionCheckUseCase.check.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.selfmonitoring.powercompliance.PowerMalfunctionCheckUseCase
import com.briratro.redbull.services.ServiceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PowerMalfunctionCheckDelegator : Hilt_PowerMalfunctionCheckDelegator() {
    @Inject
    lateinit var powerMalfunctionCheckUseCase: PowerMalfunctionCheckUseCase

    override fun onHandleWork(intent: Intent) {
        powerMalfunctionCheckUseCase.check()
    }

    companion object {
        fun enqueueWork(context: Context) {
            // No extras are needed because onHandleWork reads nothing from the intent.
            val workIntent = Intent()
            SafeJobIntentService.enqueueWork(context, PowerMalfunctionCheckDelegator::class.java, ServiceUtils.POWER_MALFUNCTION_CHECK_DELEGATOR_JOB_ID, workIntent)
        }
    }
}
