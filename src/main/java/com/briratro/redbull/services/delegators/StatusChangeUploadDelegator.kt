/*
 * Supplies the status-change hooks for a generic upload delegator typed on StatusChange.
 * setRetryTime schedules the status change sync alarm at the given time. onAllSyncComplete saves
 * the current time as the last on-demand reconciliation dependent-data sync and then starts the
 * on-demand reconciliation trigger delegator.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.utilities.AlarmScheduler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class StatusChangeUploadDelegator @Inject constructor() : Hilt_StatusChangeUploadDelegator<StatusChange>() {

    @Inject
    lateinit var alarmScheduler: AlarmScheduler

    @Inject
    lateinit var serviceManager: ServiceManager

    @Inject
    lateinit var logbookPreferences: LogbookPreferences

    override fun setRetryTime(dateTime: DateTime) {
        alarmScheduler.setStatusChangeScheduleSyncAlarm(dateTime)
    }

    override fun onAllSyncComplete() {
        val syncTime = DateTime.now()
        // The time is stored before the trigger starts, so a trigger that reads this preference
        // already sees this sync.
        logbookPreferences.setLastOnDemandReconciliationDependentDataSyncTime(syncTime)
        serviceManager.startOnDemandReconciliationTriggerDelegator()
    }

    companion object {
        fun enqueueWork(context: Context) {
            // The intent carries no extras; the work is identified only by class and job id.
            SafeJobIntentService.enqueueWork(
                context,
                StatusChangeUploadDelegator::class.java,
                ServiceUtils.STATUS_CHANGE_UPLOAD_DELEGATOR_SERVICE_JOB_ID,
                Intent()
            )
        }
    }
}
