/*
 * Uploads Event records as queued background work on top of a generic base class. enqueueWork
 * queues an empty Intent under a fixed job ID, and onHandleWork runs the sync on the IO dispatcher
 * while blocking until it ends. During report sending the sync is scheduleAll; otherwise it is the
 * base handling. The overridden hooks set a retry alarm, mark a full success (store the
 * reconciliation time, start the reconciliation trigger, broadcast completion, cancel the alarm)
 * and, during report sending only, add a failure broadcast and analytics to the base error
 * handling. The companion's syncJob is shared by every request.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.JobIntentService

import com.briratro.redbull.eventbus.CompletedSyncEventEvent
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.ui.dialogs.ReportStateManager
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

@AndroidEntryPoint
class EventUploadDelegator : Hilt_EventUploadDelegator<Event>() {
    @Inject
    lateinit var logbookPreferences: LogbookPreferences

    @Inject
    lateinit var alarmScheduler: AlarmScheduler

    @Inject
    lateinit var serviceManager: ServiceManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var reportState: ReportStateManager

    @Inject
    lateinit var analyticsUtilsWrapper: AnalyticsUtilsWrapper

    /**
     * A retry is booked on the event schedule sync alarm at the given time rather than run inside
     * this job.
     */
    override fun setRetryTime(dateTime: DateTime) =
        alarmScheduler.setEventScheduleSyncAlarm(dateTime)

    override fun onAllSyncComplete() {
        // The reconciliation time is stored first, and the reconciliation trigger is started only
        // after it.
        logbookPreferences.setLastOnDemandReconciliationDependentDataSyncTime(DateTime.now())
        serviceManager.startOnDemandReconciliationTriggerDelegator()

        eventBus.post(CompletedSyncEventEvent())
        // Cancelling the event sync alarm after success means no retry alarm stays set once
        // everything has synced.
        alarmScheduler.cancelEventSyncAlarm()
    }

    override fun onAllSyncError(numberUnSyncEvents: Int, numberSyncFailedEvents: Int) {
        // Base error handling runs for every error; the broadcast and analytics below are added
        // only while a report is being sent.
        super.onAllSyncError(numberUnSyncEvents, numberSyncFailedEvents)
        if (reportState.isSendingReport()) {
            // Posts the completion event with false, unlike the no-argument post in
            // onAllSyncComplete, so listeners can tell this run failed.
            eventBus.post(CompletedSyncEventEvent(false))
            logSyncFailedSyncEvents(numberUnSyncEvents, numberSyncFailedEvents)
        }
    }

    /**
     * Logs one analytics event with three integer counts under fixed keys: the retry count comes
     * from the report state, the other two from the caller.
     */
    private fun logSyncFailedSyncEvents(numberUnSyncEvents: Int, numberSyncFailedEvents: Int) {
        val bundle = Bundle().apply {
            putInt(NUMBER_OF_RETRIES_KEY, reportState.numberOfRetries)
            putInt(NUMBER_OF_UN_SYNC_EVENTS_BEFORE_SENDING_REPORT_KEY, numberUnSyncEvents)
            putInt(NUMBER_OF_SYNC_FAILED_EVENTS_KEY, numberSyncFailedEvents)
        }
        analyticsUtilsWrapper.logEvent("LB_FullSyncEventsFailure", bundle)
    }

    override fun onHandleWork(intent: Intent) {
        // Only one sync runs at a time; each request waits for its sync to finish
        syncJob?.cancel()
        // onHandleWork waits for the launched sync on the IO dispatcher before the queued work
        // is handed back.
        syncJob = GlobalScope.launch(Dispatchers.IO) {
            // While a report is being sent, scheduleAll runs in place of the base class work for
            // this intent.
            if (reportState.isSendingReport()) {
                scheduleSyncUseCase.scheduleAll()
            } else {
                super.onHandleWork(intent)
            }
        }
        // If a newer request has already cancelled this job, join returns once the cancellation
        // completes.
        runBlocking { syncJob?.join() }
    }

    companion object {
        private const val NUMBER_OF_RETRIES_KEY = "numberOfRetries"
        private const val NUMBER_OF_UN_SYNC_EVENTS_BEFORE_SENDING_REPORT_KEY = "numberOfUnSyncEventsBeforeSendingReport"
        private const val NUMBER_OF_SYNC_FAILED_EVENTS_KEY = "numberOfSyncFailedEvents"
        /**
         * Held in the companion, so every instance shares it and a new request can cancel an
         * earlier request's sync.
         */
        private var syncJob: Job? = null

        /**
         * The Intent carries no extras, so every queued request behaves the same.
         */
        fun enqueueWork(context: Context) {
            JobIntentService.enqueueWork(
                context,
                EventUploadDelegator::class.java,
                ServiceUtils.EVENT_UPLOAD_DELEGATOR_SERVICE_JOB_ID,
                Intent()
            )
        }
    }
}
