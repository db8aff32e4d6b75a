/*
 * Background job that re-evaluates driver regulations through ActiveDrivers, queued with an empty
 * Intent under a fixed job id.
 */
package com.briratro.redbull.services

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.model.roles.ActiveDrivers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegulationService : Hilt_RegulationService() {

    @Inject
    lateinit var activeDrivers: ActiveDrivers

    override fun onHandleWork(intent: Intent) {
        // Evaluation is skipped when mainDriverInfo is null, so a job queued with no main driver
        // does nothing.
        if (activeDrivers.mainDriverInfo != null) {
            activeDrivers.evaluateDriverRegulations()
        }
    }

    companion object {
        @JvmStatic
        fun enqueueWork(context: Context) {
            SafeJobIntentService.enqueueWork(
                context,
                RegulationService::class.java,
                ServiceUtils.REGULATION_SERVICE_JOB_ID,
                Intent()
            )
        }
    }
}
