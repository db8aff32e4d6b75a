/*
 * Turns requests for on-demand reconciliation into queued background work. enqueueWork stamps each
 * request with the current time, and onHandleWork first records the vehicle as pending with that
 * time when a vehicle is given. It then calls trigger on OnDemandReconciliationTriggerUseCase
 * every time.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.domain.usecase.ondemandreconciliation.OnDemandReconciliationTriggerUseCase
import com.briratro.redbull.services.ServiceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils

@AndroidEntryPoint
class OnDemandReconciliationTriggerDelegator : Hilt_OnDemandReconciliationTriggerDelegator() {
    @Inject
    lateinit var onDemandReconciliationTriggerUseCase: OnDemandReconciliationTriggerUseCase

    override fun onHandleWork(intent: Intent) {
        // A null vehicleId passed to enqueueWork comes back as the default 0. A missing vehicle
        // and 0 are treated alike: nothing is added and only trigger runs.
        val incomingVin = intent.extras?.getInt(VEHICLE_ID, 0)
        if (incomingVin != null && incomingVin != 0) {
            val timeRequested = intent.extras?.getLong(TIME_REQUESTED)
            onDemandReconciliationTriggerUseCase.addPending(incomingVin, DateTime(timeRequested))
        }

        onDemandReconciliationTriggerUseCase.trigger()
    }

    companion object {
        private const val VEHICLE_ID = "VEHICLE_ID"
        private const val TIME_REQUESTED = "TIME_REQUESTED"
        fun enqueueWork(context: Context, vehicleId: Int? = null) {
            val extra = Intent()
            extra.putExtra(VEHICLE_ID, vehicleId)
            // The time is taken when the work is enqueued, not when it is handled, so a pending
            // entry keeps the moment of the request even if the job runs later.
            extra.putExtra(TIME_REQUESTED, DateTimeUtils.currentTimeMillis())

            SafeJobIntentService.enqueueWork(context, OnDemandReconciliationTriggerDelegator::class.java, ServiceUtils.ON_DEMAND_RECONCILIATION_TRIGGER_DELEGATOR_SERVICE_JOB_ID, extra)
        }
    }
}
