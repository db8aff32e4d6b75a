/*
 * Routes alarm broadcasts by intent action to the matching driver-log, sync, upload or diagnostic
 * work. Some branches do their work and then re-arm their own alarm through AlarmScheduler
 * (regulation, data sync, hourly status, driving-time tracking). Most others only enqueue
 * background work or fire a timeout handler and do not reschedule anything here. The still-driving
 * and auto-duty branches form a two-step chain: the first posts a prompt and arms the second, and
 * the second forces an ON-duty change if it fires. Both steps clear alarm times kept in
 * LogbookPreferences.
 */
package com.briratro.redbull.receivers

import android.content.Context
import android.content.Intent
import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.eventbus.AutoDutyStatusEvent
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionCheckServiceInterface
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase
import com.briratro.redbull.services.DataSyncService
import com.briratro.redbull.services.delegators.AssignmentUploadDelegator
import com.briratro.redbull.services.delegators.CertificationUploadDelegator
import com.briratro.redbull.services.delegators.EventUploadDelegator
import com.briratro.redbull.services.delegators.InspectionUploadDelegator
import com.briratro.redbull.services.delegators.OnDemandReconciliationStatusPollDelegator
import com.briratro.redbull.services.delegators.OnDemandReconciliationTriggerDelegator
import com.briratro.redbull.services.delegators.PowerMalfunctionCheckDelegator
import com.briratro.redbull.services.delegators.ProposalUploadDelegator
import com.briratro.redbull.services.delegators.StatusChangeUploadDelegator
import com.briratro.redbull.status.usecase.HourlyUseCase
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase
import com.briratro.redbull.ui.usecase.RunRegulationUseCase
import com.briratro.redbull.ui.usecase.TrackerTimeWhileDrivingUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

@AndroidEntryPoint
class LogbookAlarmReceiver : Hilt_LogbookAlarmReceiver() {

    @Inject
    lateinit var hourlyUseCase: HourlyUseCase

    @Inject
    lateinit var trackerTimeDrivingUseCase: TrackerTimeWhileDrivingUseCase

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var logbookReferences: LogbookPreferences

    @Inject
    lateinit var activeDrivers: ActiveDrivers

    @Inject
    lateinit var delayedDutyStatusUseCase: DelayedDutyStatusUseCase

    @Inject
    lateinit var alarmScheduler: AlarmScheduler

    @Inject
    lateinit var firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider

    @Inject
    lateinit var engineSyncMalfunctionCheckService: EngineSyncMalfunctionCheckServiceInterface

    @Inject
    lateinit var powerEventTriggerUseCase: PowerEventTriggerUseCase

    @Inject
    lateinit var powerDiagnosticTriggerUseCase: PowerDiagnosticTriggerUseCase

    @Inject
    lateinit var hosDataPersistence: HosDataPersistence

    @Inject
    lateinit var logUploadUseCase: LogUploadUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class performs field injection inside onReceive, so this call must
        // come first; reading any lateinit field before it would throw
        // UninitializedPropertyAccessException.
        super.onReceive(context, intent)

        // There is no else branch, so a null or unrecognised action is ignored without error.
        when (intent.action)
        {
            AlarmScheduler.AlarmType.EXECUTE_REGULATION_ALARM.action -> {
                RunRegulationUseCase.runRegulationEvaluation(context)
                // The regulation alarm is set again only after the evaluation has run, so the next
                // evaluation depends on this call being reached.
                alarmScheduler.setRegulationAlarm()
            }

            AlarmScheduler.AlarmType.CONFIG_SYNC_ALARM.action -> {
                // Unlike the neighbouring branches, this one does no work of its own and only
                // restarts the configuration alarm cycle.
                alarmScheduler.startConfigurationAlarmCycle()
            }

            // Enqueue data sync and reschedule the alarm
            AlarmScheduler.AlarmType.DATA_SYNC_ALARM.action -> {
                DataSyncService.enqueueWork(context)
                alarmScheduler.setDataSyncAlarm()
            }

            // Generate the hourly duty status for the main driver and reschedule the alarm
            AlarmScheduler.AlarmType.HOURLY_STATUS_ALARM.action -> {
                // If there is no main driver or the intent carries no extras, nothing is generated
                // and the hourly alarm is not rescheduled either.
                if (activeDrivers.mainDriver != null && intent.extras != null)
                {
                    val bundle = intent.extras!!
                    // Bundle.getInt returns 0 when the key is absent, so a missing ID matches only
                    // a driver whose id is 0.
                    val alarmIntentId = bundle.getInt("HOURLY_ALARM_ID")
                    // The property is copied into a local so that the null check can smart-cast
                    // it; otherwise the value could change between the check and its use. For
                    // example, with HOURLY_ALARM_ID 42 and main driver id 42, status is generated;
                    // with driver id 7 it is skipped.
                    val mainDriver = activeDrivers.mainDriver
                    if (mainDriver != null && alarmIntentId == mainDriver.id)
                    {
                        hourlyUseCase
                            .generate(alarmIntentId, activeDrivers.isEld(alarmIntentId))
                    }

                    // This runs whether or not the alarm ID matched the main driver, so a stale
                    // alarm still keeps the hourly cycle going.
                    alarmScheduler.setHourlyStatusAlarm()
                }
            }

            // Ask if the user is still driving
            AlarmScheduler.AlarmType.STILL_DRIVING_ALARM.action -> {
                Timber.i("Auto duty status dialog alarm received")

                // Always clear the alarm time once it is triggered
                logbookReferences.clearStillDrivingAlarmTime()

                // If driver is not currently driving then don't show dialog
                if (activeDrivers.isInDriving()) {
                    // The prompt event is posted before the follow-up alarm is armed, so the
                    // question is already out when the ON-duty countdown starts.
                    eventBus.post(AutoDutyStatusEvent())

                    // Alarm to begin ON-DUTY if no response
                    alarmScheduler.startAutoDutyAlarm()

                } else {
                    // The still-driving time was already cleared above and no auto-duty alarm is
                    // armed, so the chain stops here.
                    Timber.e("Caught auto duty dialog alarm " +
                            "when driver was not driving - not sending broadcast")
                }
            }

            // User didn't acknowledge still driving dialog
            AlarmScheduler.AlarmType.AUTO_DUTY_ALARM.action -> {
                Timber.i("Change to on duty alarm received")

                // Always clear the alarm times if this alarm is triggered
                logbookReferences.apply {
                    // Both stored times are cleared before the status change, so they are reset
                    // even when there is no main driver.
                    clearAutoOnDutyAlarmTime()
                    clearDrivingAlarmWaitTime()
                }

                // Force change driver to ON duty
                val user = activeDrivers.mainDriver
                // With no main driver, no status change happens, but the cleared alarm times stay
                // cleared.
                user?.let { delayedDutyStatusUseCase.changeStatus(it.id, false, true) }
            }

            AlarmScheduler.AlarmType.TRACKING_TIME_WHILE_DRIVING.action -> {
                // When no HOS data is stored, the driving-time update is skipped, but the alarm is
                // still re-armed below.
                hosDataPersistence.hosData?.let {
                    // Both sides are compared as epoch milliseconds, so the zone used here does
                    // not affect the difference. Data created 45 s ago gives 45000 ≤ 60000 and
                    // updates; data from 61 s ago gives 61000 and is skipped.
                    val nowDate = DateTime(DateTimeZone.UTC)
                    val hosDate = it.createdOn

                    // Only update while the HOS data is at most a minute old
                    if (nowDate.millis - hosDate.millis <= 60000L) {
                        trackerTimeDrivingUseCase.updateDrivingTime()
                    }
                }
                // This runs unconditionally, so tracking keeps cycling even while HOS data is
                // missing or stale.
                alarmScheduler.startTrackTimeWhileDrivingAlarm()
            }



            // On-Demand Reconciliation triggers: initiating
            AlarmScheduler.AlarmType.ON_DEMAND_RECONCILIATION_TRIGGER_ALARM.action -> {
                // Only enqueues work; nothing is rescheduled in this branch.
                OnDemandReconciliationTriggerDelegator.enqueueWork(context)
            }

            // On-Demand Reconciliation triggers: status poll
            AlarmScheduler.AlarmType.ON_DEMAND_RECONCILIATION_STATUS_POLL_ALARM.action -> {
                OnDemandReconciliationStatusPollDelegator.enqueueWork(context)
            }

            // Each of the scheduled-sync branches from here on only enqueues its own upload work
            // and does not re-arm its alarm here.
            AlarmScheduler.AlarmType.EVENT_SCHEDULE_SYNC_ALARM.action -> {
                EventUploadDelegator.enqueueWork(context)
            }

            AlarmScheduler.AlarmType.CERTIFICATION_SCHEDULE_SYNC_ALARM.action -> {
                CertificationUploadDelegator.enqueueWork(context)
            }

            AlarmScheduler.AlarmType.INSPECTION_SCHEDULE_SYNC_ALARM.action -> {
                InspectionUploadDelegator.enqueueWork(context)
            }

            AlarmScheduler.AlarmType.ASSIGNMENT_SCHEDULE_SYNC_ALARM.action -> {
                AssignmentUploadDelegator.enqueueWork(context)
            }

            AlarmScheduler.AlarmType.STATUS_CHANGE_SCHEDULE_SYNC_ALARM.action -> {
                StatusChangeUploadDelegator.enqueueWork(context)
            }

            AlarmScheduler.AlarmType.PROPOSAL_CHANGE_SCHEDULE_SYNC_ALARM.action -> {
                ProposalUploadDelegator.enqueueWork(context)
            }

            // Power diagnostic indicator timeout
            AlarmScheduler.AlarmType.POWER_DIAGNOSTIC_TIMEOUT_ALARM.action -> {
                // Handled synchronously on the receiver's call, whereas the malfunction timeout
                // below is handed off as enqueued work.
                powerDiagnosticTriggerUseCase.onTimeoutFired()
            }

            // Power malfunction timeout
            AlarmScheduler.AlarmType.POWER_MALFUNCTION_TIMEOUT_ALARM.action -> {
                PowerMalfunctionCheckDelegator.enqueueWork(context)
            }

            // Power event timeout
            AlarmScheduler.AlarmType.POWER_EVENT_TIMEOUT_ALARM.action -> {
                powerEventTriggerUseCase.onTimeoutFired()
            }

            AlarmScheduler.AlarmType.ENGINE_SYNC_MALFUNCTION_CHECK_ALARM.action -> {
                // Recalculation runs directly within onReceive, with no rescheduling done here.
                engineSyncMalfunctionCheckService.recalculate()
            }

            // Auto-upload logging
            AlarmScheduler.AlarmType.AUTO_UPLOAD_LOGGING.action -> {
                // The name indicates that both sync and rescheduling are inside this call, so this
                // branch arms nothing itself.
                logUploadUseCase.syncAndRescheduleAutoUploadLogs()
            }
        }
    }
}
