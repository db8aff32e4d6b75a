/*
 * Schedules and cancels the app's alarms, each delivered as a broadcast to LogbookAlarmReceiver
 * and told apart by an AlarmType action string. Each alarm is one exact, one-shot AlarmManager
 * entry, armed only inside the checkAlarmPermission callback when it receives true. Relative
 * delays use the elapsed-realtime clock, while scheduled and caller-given times use wall-clock
 * millis. All PendingIntents share request code 0 and differ only by action, so setting a type
 * again replaces its earlier alarm, and cancelling needs just the action. Driving alarms read
 * ActiveDrivers, which must be injected first, and store their deadlines in LogbookPreferences so
 * the is...Set checks can answer later.
 */
package com.briratro.redbull.utilities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.receivers.LogbookAlarmReceiver
import com.briratro.redbull.services.ConfigDownloadDelegator
import com.briratro.redbull.services.DataSyncService
import com.briratro.redbull.services.RegulationService
import com.briratro.redbull.utilities.autologupload.ScheduleProvider
import com.telmera.eld.alarm.checkAlarmPermission
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import timber.log.Timber

/**
 * One shared instance, so the ActiveDrivers given to injectActiveDrivers applies to every caller
 * of these methods.
 */
@Singleton
class AlarmScheduler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logbookPreferences: LogbookPreferences,
    private val scheduleProvider: ScheduleProvider
) {

    /**
     * Looked up from the application context on every access. The safe cast yields null instead of
     * throwing, and each caller's ?. then skips the schedule or cancel without a log; only
     * scheduleAutoLogUpload logs the null.
     */
    private val alarmManager: AlarmManager?
        get() = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    /**
     * Read by startStillDrivingAlarm, startAutoDutyAlarm, isHourlyStatusAlarmSet and the hourly
     * PendingIntent builder; reaching any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activeDrivers: ActiveDrivers

    /**
     * Must run before any driver-dependent method; a later call replaces the instance for all
     * following checks.
     */
    fun injectActiveDrivers(activeDrivers: ActiveDrivers) {
        this.activeDrivers = activeDrivers
    }

    /**
     * Runs regulation work at once, then arms the next run 10 seconds later. The alarm fires once,
     * so the cycle continues only if setRegulationAlarm is called again after it fires.
     */
    fun startRegulationAlarmCycle() {
        RegulationService.enqueueWork(context)
        setRegulationAlarm()
    }

    /**
     * Same pattern as the regulation cycle: immediate work, then one alarm at the provider's
     * data-sync delay.
     */
    fun startDataSyncAlarmCycle() {
        DataSyncService.enqueueWork(context)
        setDataSyncAlarm()
    }

    /**
     * Same pattern again, with the follow-up alarm one hour of uptime later.
     */
    fun startConfigurationAlarmCycle() {
        ConfigDownloadDelegator.enqueueWork(context)
        setConfigSyncAlarm()
    }

    fun setConfigSyncAlarm() {
        val action = AlarmType.CONFIG_SYNC_ALARM.action
        val intent = Intent(action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            BROADCAST_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // AlarmManager.INTERVAL_HOUR is 3,600,000 ms, so at an uptime of 1,000 ms the alarm is due
        // at 3,601,000 ms; elapsed realtime keeps counting through deep sleep.
        val triggerTime = SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR
        checkAlarmPermission(context) { granted ->
            if (granted) {
                alarmManager?.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            }
        }

    }

    fun startStillDrivingAlarm() {
        // Runs before the checks below, so a pending switch to on duty is dropped even when this
        // method then returns early.
        cancelAutoDutyAlarm()
        if (activeDrivers.isInDriving()) {
            // Returns with no log and no preferences written; the auto-duty alarm stays cancelled.
            if (activeDrivers.isNotAllowStillDriving() || activeDrivers.isUnregulatedDriving()) return
            val intent = Intent(AlarmType.STILL_DRIVING_ALARM.action)
            intent.setClass(context, LogbookAlarmReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context, BROADCAST_REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Dialog fires after 5 minutes; the wait window runs for 6 minutes
            val triggerTime = SystemClock.elapsedRealtime() + ClassConstants.STILL_DRIVING_TIME
            // Stored on the wall clock, unlike the trigger time, because isDrivingWaitTimeSet
            // compares it against System.currentTimeMillis.
            val drivingWaitUntilTime = System.currentTimeMillis() + ClassConstants.DRIVING_WAIT_TIME
            // Saved before the permission check, so isStillDrivingAlarmSet reports true for this
            // window even if the alarm is never armed.
            logbookPreferences.setStillDrivingAlarmTime(triggerTime)
            logbookPreferences.setDrivingAlarmWaitTime(drivingWaitUntilTime)
            Timber.i("Setting auto duty status dialog alarm for %d Date: %s", triggerTime, DateTime().toString())
            checkAlarmPermission(context) { granted ->
                if (granted) {
                    alarmManager?.setExactAndAllowWhileIdle(
                        AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        triggerTime,
                        pendingIntent
                    )
                }
            }
        } else {
            Timber.e("Tried to set auto duty alarm but driver is not currently driving")
        }

    }

    /**
     * Treats the alarm as pending while its stored elapsed-realtime deadline is still ahead. A
     * stored 400,000 ms against a current 350,000 ms gives true; a stored 300,000 ms gives false
     * and clears the value, so later checks also read false.
     */
    fun isStillDrivingAlarmSet(): Boolean {
        val stillDrivingAlarmTime = logbookPreferences.getStillDrivingAlarmTime()
        val isAlarmSet = stillDrivingAlarmTime > SystemClock.elapsedRealtime()
        if (!isAlarmSet) logbookPreferences.clearStillDrivingAlarmTime()
        return isAlarmSet
    }

    /**
     * The difference is negative while the deadline is in the future. A deadline of 1,000,060,000
     * ms at a current time of 1,000,000,000 ms gives -60,000, so the result is true; at or past
     * the deadline the value is cleared and false returned.
     */
    fun isDrivingWaitTimeSet(): Boolean {
        val drivingWaitUntilTime = logbookPreferences.getDrivingAlarmWaitTime()
        val difference = System.currentTimeMillis() - drivingWaitUntilTime
        val isWaitTimeSet = difference < 0
        if (!isWaitTimeSet) logbookPreferences.clearDrivingAlarmWaitTime()
        return isWaitTimeSet
    }

    /**
     * Unlike startStillDrivingAlarm, this cancels nothing first and does not skip unregulated
     * driving; only isNotAllowStillDriving stops it.
     */
    fun startAutoDutyAlarm() {
        if (activeDrivers.isInDriving()) {
            if (activeDrivers.isNotAllowStillDriving()) return
            val intent = Intent(AlarmType.AUTO_DUTY_ALARM.action)
            intent.setClass(context, LogbookAlarmReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context, BROADCAST_REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Switch to on duty after one minute
            val triggerTime = SystemClock.elapsedRealtime() + ClassConstants.AUTO_DUTY_TIME
            // Recorded for isAutoDutyAlarmSet even when the permission callback later declines to
            // arm the alarm.
            logbookPreferences.setAutoOnDutyAlarmTime(triggerTime)
            Timber.i("Setting change to on duty alarm for %d Date: %s", triggerTime, DateTime().toString())
            checkAlarmPermission(context) { granted ->
                if (granted) {
                    alarmManager?.setExactAndAllowWhileIdle(
                        AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        triggerTime,
                        pendingIntent
                    )
                }
            }
        } else {
            Timber.e("Tried to set change to on duty alarm but driver is not currently driving")
        }
    }

    /**
     * Same expiry-and-clear check as isStillDrivingAlarmSet, on the uptime deadline stored by
     * startAutoDutyAlarm.
     */
    fun isAutoDutyAlarmSet(): Boolean {
        val autoOnDutyAlarmTime = logbookPreferences.getAutoOnDutyAlarmTime()
        val isAlarmSet = autoOnDutyAlarmTime > SystemClock.elapsedRealtime()
        if (!isAlarmSet) logbookPreferences.clearAutoOnDutyAlarmTime()
        return isAlarmSet
    }

    fun setRegulationAlarm() {
        val action = AlarmType.EXECUTE_REGULATION_ALARM.action
        val intent = Intent(action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // REGULATION_CALCULATION_INTERVAL is in seconds, so 10 * 1000L puts the alarm 10,000 ms of
        // uptime ahead.
        val triggerTime = SystemClock.elapsedRealtime() + (REGULATION_CALCULATION_INTERVAL * 1000L)
        checkAlarmPermission(context) { granted ->
            if (granted) {
                alarmManager?.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            }
        }
    }

    fun setDataSyncAlarm() {
        // The provider supplies a delay in seconds, not an absolute time.
        setDataSyncAlarmForExactSeconds(scheduleProvider.getDataSyncUploadSchedule())
    }

    fun setDataSyncAlarmForExactSeconds(seconds: Int) {
        val alarmType = AlarmType.DATA_SYNC_ALARM
        val action = alarmType.action
        val intent = Intent(action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Multiplying by 1000L makes the product a Long, so large second counts do not overflow
        // Int; 900 seconds becomes 900,000 ms.
        val triggerTime = SystemClock.elapsedRealtime() + (seconds * 1000L)
        checkAlarmPermission(context) { granted ->
            if (granted) {
                alarmManager?.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            }
        }
    }

    /**
     * FLAG_NO_CREATE makes getBroadcast return null instead of creating a PendingIntent when none
     * matches. Intent matching ignores extras, so the driver id does not affect the answer: any
     * live hourly PendingIntent counts, whichever driver it was made for.
     */
    fun isHourlyStatusAlarmSet(): Boolean {
        val intent = Intent(AlarmType.HOURLY_STATUS_ALARM.action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        intent.putExtra(HOURLY_ALARM_ID, activeDrivers.selectedDriver?.id)
        val alarmSet = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE, intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        return alarmSet != null
    }

    fun setHourlyStatusAlarm() {
        val pendingIntent = getPendingIntentForHourlyAlarms()
        // An absolute wall-clock instant, hence RTC_WAKEUP below rather than an elapsed-realtime
        // type.
        val triggerTime = scheduleProvider.getHourlySchedule().millis

        checkAlarmPermission(context) { granted ->
            if (granted) {
                alarmManager?.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            }
        }
    }

    /**
     * FLAG_UPDATE_CURRENT keeps the single hourly PendingIntent and overwrites its extras, so the
     * driver id it carries is that of the driver selected at the latest call; with no selected
     * driver the extra holds null.
     */
    private fun getPendingIntentForHourlyAlarms(): PendingIntent {
        val intent = Intent(AlarmType.HOURLY_STATUS_ALARM.action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        intent.putExtra(HOURLY_ALARM_ID, activeDrivers.selectedDriver?.id)
        return PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Cancelling the PendingIntent itself, not only the alarm, is what makes
     * isHourlyStatusAlarmSet return false afterwards, since its FLAG_NO_CREATE lookup then finds
     * nothing. The intent built here carries no driver id, but it still matches because extras are
     * not compared.
     */
    fun cancelHourlyDrivingStatusAlarms() {
        Timber.i("Canceling hourly driving alarms")
        val action = AlarmType.HOURLY_STATUS_ALARM.action
        val intent = Intent(action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        pendingIntent.cancel()
        alarmManager?.cancel(pendingIntent)
    }

    /**
     * Each of these set wrappers passes an absolute time to setOneOffAlarm; calling one again for
     * the same type replaces that type's earlier time.
     */
    fun setOnDemandReconciliationTriggerAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.ON_DEMAND_RECONCILIATION_TRIGGER_ALARM, dateTime)
    }

    fun setOnDemandReconciliationStatusPollAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.ON_DEMAND_RECONCILIATION_STATUS_POLL_ALARM, dateTime)
    }

    fun setPowerDiagnosticTimeoutAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.POWER_DIAGNOSTIC_TIMEOUT_ALARM, dateTime)
    }

    fun setPowerEventTimeoutAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.POWER_EVENT_TIMEOUT_ALARM, dateTime)
    }

    fun setEventScheduleSyncAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.EVENT_SCHEDULE_SYNC_ALARM, dateTime)
    }

    fun setCertificationScheduleSyncAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.CERTIFICATION_SCHEDULE_SYNC_ALARM, dateTime)
    }

    fun setInspectionScheduleSyncAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.INSPECTION_SCHEDULE_SYNC_ALARM, dateTime)
    }

    fun setAssignmentScheduleSyncAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.ASSIGNMENT_SCHEDULE_SYNC_ALARM, dateTime)
    }

    fun setStatusChangeScheduleSyncAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.STATUS_CHANGE_SCHEDULE_SYNC_ALARM, dateTime)
    }

    fun setProposalScheduleSyncAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.PROPOSAL_CHANGE_SCHEDULE_SYNC_ALARM, dateTime)
    }

    fun setPowerMalfunctionTimeoutAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.POWER_MALFUNCTION_TIMEOUT_ALARM, dateTime)
    }

    fun setEngineSyncMalfunctionAlarm(dateTime: DateTime) {
        setOneOffAlarm(AlarmType.ENGINE_SYNC_MALFUNCTION_CHECK_ALARM, dateTime)
    }

    /**
     * Uses RTC_WAKEUP with the DateTime's epoch millis, so the target is on the wall clock; a time
     * already past makes AlarmManager deliver the alarm promptly.
     */
    private fun setOneOffAlarm(type: AlarmType, dateTime: DateTime) {
        val intent = Intent(type.action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        checkAlarmPermission(context) { granted ->
            if (granted) {
                alarmManager?.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    dateTime.millis,
                    pendingIntent
                )
            }
        }
    }

    /**
     * Removes every AlarmType's alarm and its PendingIntent, then clears the three stored
     * deadlines, so every is...Set check returns false at once instead of waiting for expiry.
     */
    fun cancelAlarms() {
        Timber.i("Force logout - cancel alarms")
        for (type in AlarmType.values()) {
            val intent = Intent(type.action)
            intent.setClass(context, LogbookAlarmReceiver::class.java)

            // FLAG_UPDATE_CURRENT may create a PendingIntent where none existed; the next lines
            // cancel it either way.
            val pendingIntent = PendingIntent.getBroadcast(
                context, BROADCAST_REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            alarmManager?.cancel(pendingIntent)
            pendingIntent.cancel()
        }

        logbookPreferences.clearStillDrivingAlarmTime()
        logbookPreferences.clearDrivingAlarmWaitTime()
        logbookPreferences.clearAutoOnDutyAlarmTime()
    }

    /**
     * Cancels only the AlarmManager entry; the PendingIntent is left alive, unlike in
     * cancelHourlyDrivingStatusAlarms.
     */
    fun cancelEventSyncAlarm() {
        Timber.i("Canceling sync events alarm")
        val action = AlarmType.EVENT_SCHEDULE_SYNC_ALARM.action
        val intent = Intent(action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager?.cancel(pendingIntent)
    }

    /**
     * Also drops any pending auto-duty alarm and clears both still-driving preferences, so
     * isStillDrivingAlarmSet and isDrivingWaitTimeSet return false immediately.
     */
    fun cancelStillDrivingAlarm() {
        cancelAutoDutyAlarm()
        Timber.i("Canceling auto duty dialog alarm")
        val action = AlarmType.STILL_DRIVING_ALARM.action
        val intent = Intent(action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        logbookPreferences.clearStillDrivingAlarmTime()
        logbookPreferences.clearDrivingAlarmWaitTime()
        alarmManager?.cancel(pendingIntent)
    }

    fun cancelEngineSyncMalfunctionAlarm() {
        Timber.i("Canceling engine sync malfunction alarm")
        val action = AlarmType.ENGINE_SYNC_MALFUNCTION_CHECK_ALARM.action
        val intent = Intent(action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager?.cancel(pendingIntent)
    }

    /**
     * Clears the stored deadline as well as the alarm, so isAutoDutyAlarmSet turns false
     * immediately.
     */
    fun cancelAutoDutyAlarm() {
        Timber.i("Canceling change to on duty alarm")
        val action = AlarmType.AUTO_DUTY_ALARM.action
        val intent = Intent(action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        logbookPreferences.clearAutoOnDutyAlarmTime()
        alarmManager?.cancel(pendingIntent)
    }

    /**
     * Targets the alarm armed by setPowerEventTimeoutAlarm, matched by its action.
     */
    fun cancelPowerUpCheckAlarm() {
        Timber.i("Power Up Check: Canceling power up check alarm")
        val action = AlarmType.POWER_EVENT_TIMEOUT_ALARM.action
        val intent = Intent(action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE,
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager?.cancel(pendingIntent)
    }

    /**
     * Each call replaces the previous tracking alarm rather than adding a second one, because the
     * PendingIntent is matched by action.
     */
    fun startTrackTimeWhileDrivingAlarm() {
        val intent = Intent(AlarmType.TRACKING_TIME_WHILE_DRIVING.action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val triggerTime = SystemClock.elapsedRealtime() + 10000L
        // This alarm is armed only when checkAlarmPermission grants it. The 10,000 ms delay is
        // on the elapsed-realtime clock.
        checkAlarmPermission(context) { granted ->
            if (granted) {
                alarmManager?.setExactAndAllowWhileIdle(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            }
        }
    }

    fun cancelTrackTimeWhileDrivingAlarm() {
        val intent = Intent(AlarmType.TRACKING_TIME_WHILE_DRIVING.action)
        intent.setClass(context, LogbookAlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE,
            intent, PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager?.cancel(pendingIntent)
    }

    fun scheduleAutoLogUpload() {
        // Building the intent with a component and then assigning the action gives the same match
        // as the setClass form used elsewhere.
        val logbookAlarmIntent = Intent(context, LogbookAlarmReceiver::class.java)
        logbookAlarmIntent.action = AlarmType.AUTO_UPLOAD_LOGGING.action
        val schedulerPendingIntent = PendingIntent.getBroadcast(
            context, BROADCAST_REQUEST_CODE,
            logbookAlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Read before the permission check; a null schedule means nothing is armed and nothing is
        // logged.
        val alarmSchedule = scheduleProvider.getAutoUploadSchedule()
        checkAlarmPermission(context) { granted ->
            if (granted && alarmSchedule != null) {
                val manager = alarmManager
                if (manager != null) {
                    // Plain RTC does not wake the device; if it is asleep at the scheduled time,
                    // the broadcast waits until it next wakes.
                    manager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC,
                        alarmSchedule.millis,
                        schedulerPendingIntent
                    )
                } else {
                    Timber.e("Alarm Manager is null")
                }
            }
        }
    }

    /**
     * The action string is the only thing that tells one alarm's PendingIntent from another's. If
     * a value changes, alarms already scheduled under the old string no longer match the intents
     * built here, so the cancel methods and cancelAlarms miss them.
     */
    enum class AlarmType(val action: String) {
        EXECUTE_REGULATION_ALARM("com.briratro.redbull.RegulationAlarm"),
        DATA_SYNC_ALARM("com.briratro.redbull.services.DataSyncAlarm"),
        HOURLY_STATUS_ALARM("com.briratro.redbull.services.HourlyStatusAlarm"),
        CONFIG_SYNC_ALARM("com.briratro.redbull.services.ConfigSyncAlarm"),
        STILL_DRIVING_ALARM("com.briratro.redbull.services.StillDrivingAlarm"),
        AUTO_DUTY_ALARM("com.briratro.redbull.services.AutoDutyAlarm"),
        TRACKING_TIME_WHILE_DRIVING("com.briratro.redbull.services.TrackTimeDriving"),
        ON_DEMAND_RECONCILIATION_TRIGGER_ALARM("com.briratro.redbull.OnDemandReconciliationTriggerAlarm"),
        ON_DEMAND_RECONCILIATION_STATUS_POLL_ALARM("com.briratro.redbull.OnDemandReconciliationStatusPollAlarm"),
        EVENT_SCHEDULE_SYNC_ALARM("com.briratro.redbull.EventScheduleSyncAlarm"),
        CERTIFICATION_SCHEDULE_SYNC_ALARM("com.briratro.redbull.CertificationScheduleSyncAlarm"),
        INSPECTION_SCHEDULE_SYNC_ALARM("com.briratro.redbull.InspectionScheduleSyncAlarm"),
        ASSIGNMENT_SCHEDULE_SYNC_ALARM("com.briratro.redbull.AssignmentScheduleSyncAlarm"),
        STATUS_CHANGE_SCHEDULE_SYNC_ALARM("com.briratro.redbull.StatusChangeScheduleSyncAlarm"),
        PROPOSAL_CHANGE_SCHEDULE_SYNC_ALARM("com.briratro.redbull.ProposalChangeScheduleSyncAlarm"),
        POWER_DIAGNOSTIC_TIMEOUT_ALARM("com.briratro.redbull.PowerDiagnosticTimeoutAlarm"),
        POWER_MALFUNCTION_TIMEOUT_ALARM("com.briratro.redbull.PowerMalfunctionTimeoutAlarm"),
        POWER_EVENT_TIMEOUT_ALARM("com.briratro.redbull.PowerEventTimeoutAlarm"),
        ENGINE_SYNC_MALFUNCTION_CHECK_ALARM("com.feetmatics.redbull.EngineSyncMalfunctionCheckAlarm"),
        AUTO_UPLOAD_LOGGING("com.feetmatics.redbull.AutoUploadLogging")
    }

    companion object {
        /**
         * In seconds; setRegulationAlarm converts it to milliseconds.
         */
        private const val REGULATION_CALCULATION_INTERVAL = 10
        const val UNIDENTIFIED_MILES_RESYNC_SECONDS = 5
        const val SYNC_MINUTES = 15
        /**
         * Shared by every PendingIntent in this class, so only the action tells alarms apart.
         */
        const val BROADCAST_REQUEST_CODE = 0
        /**
         * Extra key for the selected driver's id on hourly alarms.
         */
        const val HOURLY_ALARM_ID = "HOURLY_ALARM_ID"
    }
}
