/*
 * Sends on-demand reconciliation requests for vehicles with a pending requested time and hands
 * each returned job id to the status-poll worker. trigger runs only when online and authenticated,
 * when no status changes or events remain unsynced, and when at least one minute has passed since
 * the last recorded sync. Each stored trigger is then limited to one request per five minutes, and
 * an alarm is set for the earliest time a waiting trigger may fire. addPending stores requests
 * that trigger later consumes.
 */
package com.briratro.redbull.domain.usecase.ondemandreconciliation

import android.content.Context
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.network.service.OnDemandReconciliationApi
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.services.delegators.OnDemandReconciliationStatusPollDelegator
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.LogbookNetworkUtils
import com.telmera.eld.data.source.OnDemandReconciliationTriggerDataSource
import com.telmera.eld.data.source.SynchronizableDataDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

class OnDemandReconciliationTriggerUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val alarmScheduler: AlarmScheduler,
    private val api: OnDemandReconciliationApi,
    private val dataSource: OnDemandReconciliationTriggerDataSource,
    private val eventSyncDataSource: SynchronizableDataDataSource<Event>,
    private val logbookNetworkUtils: LogbookNetworkUtils,
    private val logbookPreferences: LogbookPreferences,
    private val networkUseCase: NetworkUseCase,
    private val statusChangeSyncDataSource: SynchronizableDataDataSource<StatusChange>
) {

    fun trigger() {
        if (!delegate.isOnline()) {
            return
        }

        if (!delegate.isAuthTokenValid()) {
            return
        }

        // A null sync time, from unsynced data or no recorded sync, stops here without setting an
        // alarm.
        val minimumTimeSinceAllVehicleEventsSynced = delegate.getVehicleEventsFullSyncedTime()?.plusMinutes(
            MINIMUM_WAITING_TIME_SINCE_VEHICLE_EVENTS_SYNCED_IN_MINUTE
        ) ?: return

        // E.g. a sync at 10:00 blocks triggering until 10:01, when the alarm retries.
        if (minimumTimeSinceAllVehicleEventsSynced.isAfterNow) {
            delegate.setNextTrigger(minimumTimeSinceAllVehicleEventsSynced)
            Timber.i( "setNextTrigger with minimumTimeSinceAllVehicleEventsSynced ${minimumTimeSinceAllVehicleEventsSynced}")
            return
        }

        val triggers = dataSource.getOnDemandReconciliationTriggers()

        if (triggers.isEmpty()) {
            Timber.i( "Trigger is empty")
            return
        }

        // Upper bound for the retry alarm: five minutes from now, lowered to the earliest waiting
        // trigger.
        var nextTriggerTime = DateTime().plusMinutes(MINIMUM_WAITING_TIME_SINCE_LAST_TRIGGER_IN_MINUTE)

        triggers.forEach { (vehicleId, requestedTime, lastTriggerTime) ->
            val minimumTimeSinceLastTrigger = lastTriggerTime?.plusMinutes(
                MINIMUM_WAITING_TIME_SINCE_LAST_TRIGGER_IN_MINUTE
            )
            Timber.i( "OnDemandReconciliationTrigger with minimumTimeSinceLastTrigger ${minimumTimeSinceLastTrigger} for vehicleId ${vehicleId}")

            // E.g. a last trigger at 10:00 gives 10:05; at 10:02 this vehicle is skipped, and
            // since 10:05 is before the initial 10:07 bound, the alarm moves to 10:05 if a request
            // is still pending.
            if (minimumTimeSinceLastTrigger != null && minimumTimeSinceLastTrigger.isAfterNow ) {
                if (minimumTimeSinceLastTrigger.isBefore(nextTriggerTime)) {
                    Timber.i( "OnDemandReconciliationTrigger with minimumTimeSinceLastTrigger ${minimumTimeSinceLastTrigger} and nextTriggerTime ${nextTriggerTime}")
                    if (requestedTime != null) {
                        nextTriggerTime = minimumTimeSinceLastTrigger
                        delegate.setNextTrigger(nextTriggerTime)
                    }
                }
                return@forEach
            }

            // A trigger with no pending request and no active wait is removed.
            if (requestedTime == null) {
                Timber.i( "deleteOnDemandReconciliationTrigger with vehicleId ${vehicleId}")
                dataSource.deleteOnDemandReconciliationTrigger(vehicleId)
                return@forEach
            }

            Timber.i( "saveLastTriggerTime ${vehicleId}")
            // Recorded before the call, so even a failed request waits five minutes before this
            // vehicle is retried.
            dataSource.saveLastTriggerTime(vehicleId, DateTime())

            Timber.i( "calling OnDemandReconciliationApi")
            api
                .trigger(OnDemandReconciliationApi.TriggerRequestData(vehicleId, requestedTime))
                .doOnError { e ->
                    Timber.i( "OnDemandReconciliationApi TriggerRequestData error ${e.message} and nextTriggerTime ${nextTriggerTime}")
                    // Errors only reschedule and are then swallowed, leaving the requested time
                    // stored for a retry.
                    delegate.setNextTrigger(nextTriggerTime)
                }
                .doOnSuccess { (jobId) ->
                    Timber.i( "OnDemandReconciliationApi TriggerRequestData Success ${jobId} vehicleId ${vehicleId}")
                    // Clears the requested time that was sent, then starts status polling for the
                    // returned job.
                    dataSource.deleteRequestedTime(vehicleId, requestedTime)
                    delegate.onSuccess(vehicleId, jobId)
                }
                .ignoreElement()
                .onErrorComplete()
                .subscribe()
        }
    }

    /**
     * Only stores the request; nothing is sent until trigger runs.
     */
    fun addPending(vehicleId: Int, requestedTime: DateTime) {
        dataSource.saveRequestedTime(vehicleId, requestedTime)
    }

    /**
     * Default delegate: routes the network, auth and sync-time checks to the injected utilities
     * and preferences, and routes alarms and job enqueueing to the scheduler and the poll worker.
     */
    private val delegate = object : Delegate {
        override fun isOnline(): Boolean {
            val isOnline = networkUseCase.hasDataConnection()
            if (!isOnline) {
                Timber.w("No network connection.")
            }
            return isOnline
        }

        override fun isAuthTokenValid(): Boolean {
            val isAuthenticated = logbookNetworkUtils.isAuthTokenValid()
            if (!isAuthenticated) {
                Timber.w("Auth Token is not valid.")
            }
            return isAuthenticated
        }

        override fun getVehicleEventsFullSyncedTime(): DateTime? {
            // Any unsynced status change or event means the data is not fully synced, so null is
            // returned.
            if (statusChangeSyncDataSource.getUnsyncedItemCount() > 0 || eventSyncDataSource.getUnsyncedItemCount() > 0)  {
                return null
            }

            return logbookPreferences.getLastOnDemandReconciliationDependentDataSyncTime()
        }

        override fun setNextTrigger(dateTime: DateTime) {
           alarmScheduler.setOnDemandReconciliationTriggerAlarm(dateTime)
        }

        override fun onSuccess(vehicleId: Int, jobId: String) {
            OnDemandReconciliationStatusPollDelegator.enqueueWork(context, OnDemandReconciliationStatusPollDelegator.Job(jobId, vehicleId))
        }
    }

    interface Delegate {
        fun isOnline(): Boolean

        fun isAuthTokenValid(): Boolean

        fun getVehicleEventsFullSyncedTime(): DateTime?

        fun setNextTrigger(dateTime: DateTime)

        fun onSuccess(vehicleId: Int, jobId: String)
    }

    companion object {
        public const val MINIMUM_WAITING_TIME_SINCE_VEHICLE_EVENTS_SYNCED_IN_MINUTE = 1
        public const val MINIMUM_WAITING_TIME_SINCE_LAST_TRIGGER_IN_MINUTE = 5
    }

}
