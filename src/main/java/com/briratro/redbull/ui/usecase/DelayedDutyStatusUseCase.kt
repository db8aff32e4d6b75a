/*
 * Closes out a driving period by recording a delayed duty status change once the vehicle has been
 * stationary. changeStatus reads the driver's last status, the stationary times kept in shared
 * preferences and the saved delayed-status snapshot. It then clears those keys and the driving
 * alarms, and builds a StatusChange whose time, location and vehicle fields come from that
 * snapshot. The change is saved, added to status totals and queued for sync, and ELD drivers also
 * get a generated event. getAdjustedDateTime, getNewStatusFor and getRebootState supply the
 * change's time, its new status and the restart decision.
 */
package com.briratro.redbull.ui.usecase

import android.content.SharedPreferences
import android.os.Bundle
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase
import com.briratro.redbull.eventbus.StatusChangeEvent
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.preferences.DelayedStatusData
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.services.GNISLocationResolutionServiceWrapper
import com.briratro.redbull.status.isDriving
import com.briratro.redbull.status.isDrivingOrValidSDC
import com.briratro.redbull.status.isUnregulatedDriving
import com.briratro.redbull.status.isValidPersonalUse
import com.briratro.redbull.status.isValidUnregulatedDriving
import com.briratro.redbull.status.isValidYardMoves
import com.briratro.redbull.status.usecase.StatusChangeEventUseCase
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.LatLng
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import timber.log.Timber

/**
 * There is one shared instance, and changeStatus is synchronized on it, so calls run one at a time
 * and never read or clear the preference keys at the same moment.
 */
@Singleton
class DelayedDutyStatusUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val statusFmDBAccessor: StatusFmDBAccessor,
    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
    private val sharedPreferences: SharedPreferences,
    private val logbookPreferences: LogbookPreferences,
    private val eventBus: EventBus,
    private val statusChangeEventUseCase: StatusChangeEventUseCase,
    private val addStatusTotalsUseCase: AddStatusTotalsUseCase,
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
    private val alarmScheduler: AlarmScheduler,
    private val gnisLocationResolutionServiceWrapper: GNISLocationResolutionServiceWrapper,
    private val hosDataPersistence: HosDataPersistence,
    private val activeVehicle: ActiveVehicle,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val eventDbAccessor: EventDbAccessor
) {

    /**
     * Labels the kind of driving that an app restart cut off; value is the analytics string, and
     * UNKNOWN has none, so no analytics event is logged for it.
     */
    private enum class DrivingMode(val value: String?) {
        REGULAR("regular"),
        YARD_MOVE("yardMove"),
        PERSONAL_USE("personalUse"),
        UNREGULATED_DRIVING("unregulatedDriving"),
        UNKNOWN(null)
    }

    /**
     * Only acts when the last saved status is driving, a valid special driving category or
     * unregulated driving; otherwise it logs and returns. It needs an active driver for driverId
     * and a stored stationary time key, and that time may be zero only when dateTime is passed. A
     * given dateTime replaces the stored stationary time as the status time, and updateUI decides
     * whether a StatusChangeEvent is posted at the end.
     */
    @Synchronized
    fun changeStatus(driverId: Int, isAppReboot: Boolean, updateUI: Boolean, dateTime: DateTime? = null) {
        Timber.i("Delayed status change being created")
        val previousStatus = statusFmDBAccessor.getLastStatusChange(driverId.toLong())
        if (previousStatus != null && (previousStatus.isDrivingOrValidSDC || previousStatus.isUnregulatedDriving)) {
            val driver = activeDrivers.getDriver(driverId)
            if (driver == null) {
                Timber.e("No driver found")
                return
            }
            if (!sharedPreferences.contains("SWITCH_TO_STATIONARY_TIME_STATUS_KEY")) {
                Timber.e("No previous time to use on delayed status")
                return
            }
            // Both reads default to 0; a zero GPS time later makes the GPS time fall back to the
            // status time.
            val previousStatusTime = sharedPreferences.getLong("SWITCH_TO_STATIONARY_TIME_STATUS_KEY", 0L)
            val statusDateTime = sharedPreferences.getLong("SWITCH_TO_STATIONARY_GPS_TIME_KEY", 0L)
            if (previousStatusTime == 0L && dateTime == null) {
                Timber.e("No valid previous time to use on delayed status")
                return
            }
            val delayedStatusData: DelayedStatusData? = logbookPreferences.delayedStatusData
            val delayedStatusDateTime = delayedStatusData?.dateTimeCreated
            // Reference time for the restart check: the snapshot's creation time when there is
            // one, otherwise the value from getDrivingAlarmWaitTime.
            val statusTimeInMillis: Long = if (delayedStatusData == null || delayedStatusDateTime == null) {
                logbookPreferences.getDrivingAlarmWaitTime()
            } else {
                delayedStatusDateTime.millis
            }
            // After an app restart, only regular driving that stopped long enough goes on. The
            // analytics event is logged before that decision, whatever its outcome.
            if (isAppReboot) {
                val rebootState = getRebootState(statusTimeInMillis, previousStatus)
                rebootState.logFirebase()
                if (!rebootState.willChangeStatus) {
                    return
                }
            }

            // The pending keys are removed before the status is built, so they are gone even if a
            // later step throws. The snapshot read above is still used through its local variable.
            val edit = sharedPreferences.edit()
            edit.remove("SWITCH_TO_STATIONARY_TIME_STATUS_KEY")
            edit.remove("SWITCH_TO_STATIONARY_GPS_TIME_KEY")
            edit.remove("DELAYED_STATUS_DATA_KEY")
            edit.apply()

            // Driving is over, so the driving timers are stopped before the new status is written.
            alarmScheduler.cancelTrackTimeWhileDrivingAlarm()
            alarmScheduler.cancelStillDrivingAlarm()
            alarmScheduler.cancelHourlyDrivingStatusAlarms()

            val statusDateTimeUtc = getAdjustedDateTime(driverId, dateTime, previousStatusTime)
            val status = getNewStatusFor(previousStatus)

            val stat = StatusChange.Builder(
                driver,
                status,
                0,
                hosDataPersistence.hosData,
                activeVehicle.vehicle,
                shippingReferencesUseCase,
                logbookPreferences
            ).build()

            stat.serverDateTimeUtc = statusDateTimeUtc
            stat.statusDateTimeUtc = statusDateTimeUtc
            stat.gpsDateTimeUtc = DateTime(if (statusDateTime != 0L) statusDateTime else statusDateTimeUtc)

            // Without a snapshot, the location and vehicle fields are not overwritten here.
            if (delayedStatusData != null) {
                stat.latitude = delayedStatusData.latitude
                stat.longitude = delayedStatusData.longitude

                // The address is resolved from the snapshot coordinates; a null result leaves the
                // address null.
                val location = gnisLocationResolutionServiceWrapper.getELDResultFromLocation(LatLng(delayedStatusData.latitude.toDouble(), delayedStatusData.longitude.toDouble()))
                stat.address = location?.eldString

                stat.boxIMEI = delayedStatusData.boxImei
                stat.truckNumber = delayedStatusData.truckNumber
                stat.vehicleId = delayedStatusData.vehicleId
                stat.boxType = delayedStatusData.boxType.toByte()
            }

            // Only ELD drivers get a matching event. When a snapshot exists, the event takes the
            // vehicle name, VIN, miles and engine hours from it.
            if (activeDrivers.isEld(driverId)) {
                Timber.i("Adding delayed duty status change update event")
                val entry = statusChangeEventUseCase.generateStatusChangeEvent(stat)
                if (delayedStatusData != null) {
                    entry.setcMVPowerUnit(delayedStatusData.vehicleName)
                    entry.setcMVVin(delayedStatusData.vin)
                    entry.vehicleMiles = delayedStatusData.vehicleMiles
                    entry.engineHours = delayedStatusData.engineHours
                }
                eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(entry)
            }

            // A status created during a restart gets no ready-sync time; otherwise it is stamped
            // with the current time.
            stat.readySyncTime = if (isAppReboot) null else DateTime()
            // The returned key is set on the object before the totals and the sync scheduling use
            // it.
            val statusId = statusFmDBAccessor.saveStatusChangeAndUpdateCache(stat)
            stat.primaryKey = statusId
            addStatusTotalsUseCase.execute(stat)
            statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(stat)

            if (updateUI) {
                eventBus.post(StatusChangeEvent(status))
            }
        } else {
            Timber.e("Attempted to change status while NOT in driving or valid SDC")
        }
    }

    /**
     * Starts from assignedDateTime, or from statusTime when that is null. If the driver's most
     * recent event falls in the following six minutes (both ends included), the result moves to 10
     * seconds after that event. Example: a start of 10:00:00 with the last event at 10:03:00 gives
     * 10:03:10. An event at 10:07:00 or 09:59:00 leaves 10:00:00.
     */
    private fun getAdjustedDateTime(driverId: Int, assignedDateTime: DateTime?, statusTime: Long): DateTime {
        val eventDateTime = eventDbAccessor.getMostRecentEvent(driverId)?.datetime
        val statusDateTime = DateTime(statusTime)
        Timber.i("Assigned date time is $assignedDateTime, status time is $statusDateTime")
        var adjustedDateTime: DateTime = assignedDateTime ?: DateTime(statusTime)
        val maxDateTime = adjustedDateTime.plusMinutes(MAX_TIME_RANGE_DELAYED_ONDUTY)
        if (eventDateTime != null && eventDateTime >= adjustedDateTime && eventDateTime <= maxDateTime) {
            Timber.i("Last event date time of $eventDateTime is within $MAX_TIME_RANGE_DELAYED_ONDUTY minutes starting from $${DateTime(statusTime)}, adding 10 seconds")
            adjustedDateTime = eventDateTime.plusSeconds(10)
        }
        return adjustedDateTime
    }

    /**
     * diffTimeInMillis is the current time minus statusTime. The mode comes from the first check
     * that matches, so a status that passes several checks gets the earliest label.
     */
    private fun getRebootState(statusTime: Long, statusChange: StatusChange): RebootState {
        return RebootState(
            diffTimeInMillis = System.currentTimeMillis() - statusTime,
            drivingMode = when {
                statusChange.isDriving -> DrivingMode.REGULAR
                statusChange.isValidYardMoves -> DrivingMode.YARD_MOVE
                statusChange.isValidPersonalUse -> DrivingMode.PERSONAL_USE
                statusChange.isValidUnregulatedDriving -> DrivingMode.UNREGULATED_DRIVING
                else -> DrivingMode.UNKNOWN
            }
        )
    }

    /**
     * Personal use ends in off duty. Regular driving, yard moves, unregulated driving and anything
     * else end in on duty not driving. isDriving is checked first, so it wins over personal use.
     */
    private fun getNewStatusFor(statusChange: StatusChange) =
        when {
            statusChange.isDriving -> ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING
            statusChange.isValidYardMoves -> ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING
            statusChange.isValidUnregulatedDriving -> ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING
            statusChange.isValidPersonalUse -> ClassConstants.STATUS_CODE_OFF_DUTY
            else -> ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING
        }

    /**
     * Outcome of the restart check, built by getRebootState from the elapsed time and the driving
     * mode.
     */
    private class RebootState(
        val diffTimeInMillis: Long,
        val drivingMode: DrivingMode
    ) {
        companion object {
            const val EVENT_NAME = "AppWasTerminatedWhileDriving"
            const val TERMINATED_DURATION_KEY = "terminatedDuration"
            const val REASON_OF_TERMINATION_KEY = "reasonOfTermination"
            const val DRIVING_MODE_KEY = "drivingMode"
        }

        // Only regular driving interrupted for more than six minutes triggers a status change
        val willChangeStatus: Boolean
            get() = diffTimeInMillis > 360000L && drivingMode == DrivingMode.REGULAR

        /**
         * Logs nothing for UNKNOWN. The duration is sent in whole minutes, truncated, so 425000 ms
         * gives 7; the termination reason is sent as an empty string.
         */
        fun logFirebase() {
            drivingMode.value?.let { drivingState ->
                AnalyticsUtils.logEvent(
                    EVENT_NAME,
                    Bundle().apply {
                        putInt(TERMINATED_DURATION_KEY, (diffTimeInMillis / (60 * 1000)).toInt())
                        putString(REASON_OF_TERMINATION_KEY, "")
                        putString(DRIVING_MODE_KEY, drivingState)
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Width in minutes of the window in which getAdjustedDateTime looks for a recent event.
         */
        private const val MAX_TIME_RANGE_DELAYED_ONDUTY = 6
    }
}
