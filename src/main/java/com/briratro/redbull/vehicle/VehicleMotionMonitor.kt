/*
 * Tracks vehicle movement as a small state machine and publishes each state change to subscribers.
 * setInMotion drops a recent pending stationary switch and starts the driving-time alarm.
 * setStopping arms a 3000 ms StationaryTimeout that calls setStationary only if the state is still
 * STOPPING. setStationary stops the driving alarm, may start the auto-duty alarm and records
 * driving time. All three lock on the monitor, and the delayed callback takes the same lock.
 */
package com.briratro.redbull.vehicle

import android.content.SharedPreferences
import androidx.core.content.edit
import com.briratro.redbull.eventbus.AutoDrivingEvent
import com.briratro.redbull.eventbus.AutoDutyStatusEvent
import com.briratro.redbull.model.Codes
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.usecase.TrackerTimeWhileDrivingUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.TimeProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import timber.log.Timber

@Singleton
class VehicleMotionMonitor @Inject constructor(
    private val alarmScheduler: AlarmScheduler,
    private val stationaryTimeout: StationaryTimeout,
    private val sharedPreferences: SharedPreferences,
    private val timeProvider: TimeProvider,
    private val trackerTimeDrivingUseCase: TrackerTimeWhileDrivingUseCase,
    private val eventBus: EventBus,
    private val activeVehicle: ActiveVehicle,
    private val getCurrentStatusUseCase: GetCurrentStatusUseCase
) {
    /**
     * Seeded with INITIAL, so a new subscriber immediately receives the current state.
     */
    private val vehicleMovementSubject = BehaviorSubject.createDefault(VehicleMovementState.INITIAL)

    val vehicleMovementStates: Observable<VehicleMovementState>
        get() = vehicleMovementSubject

    var vehicleMovementState: VehicleMovementState = VehicleMovementState.INITIAL
        /**
         * Every assignment is emitted, even an unchanged value, so callers compare first where
         * duplicates matter.
         */
        private set(value) {
            field = value
            vehicleMovementSubject.onNext(value)
        }

    fun isInMotion() = vehicleMovementState == VehicleMovementState.IN_MOTION

    fun isStopping() = vehicleMovementState == VehicleMovementState.STOPPING

    fun isStationary() = vehicleMovementState == VehicleMovementState.STATIONARY

    fun isInitial() = vehicleMovementState == VehicleMovementState.INITIAL

    @Synchronized
    fun setInMotion() {
        Timber.i("Setting vehicle in motion - Show driving view")
        val currentDateTime = timeProvider.currentDeviceDateTime
        // The key defaults to 0 when absent, which makes the difference below huge, so nothing is
        // removed.
        val previousStatusTimeMillis = sharedPreferences.getLong(
            SWITCH_TO_STATIONARY_TIME_STATUS_KEY, 0L
        )
        val previousStatusTime = DateTime(previousStatusTimeMillis)

        // Drop the pending stationary switch if it happened within the last 6 minutes
        if (currentDateTime.millis - previousStatusTime.millis < 360000L &&
            activeVehicle.isConnected
        ) {
            // Example: a switch stored 120000 ms ago is under 360000, so with a connected vehicle
            // the pending data is dropped. A stored time in the future gives a negative difference
            // and also qualifies.
            sharedPreferences.edit {
                remove(SWITCH_TO_STATIONARY_TIME_STATUS_KEY)
                remove(SWITCH_TO_STATIONARY_GPS_TIME_KEY)
                remove("DELAYED_STATUS_DATA_KEY")
            }
        }

        eventBus.post(AutoDrivingEvent())
        if (vehicleMovementState != VehicleMovementState.IN_MOTION) {
            vehicleMovementState = VehicleMovementState.IN_MOTION
        }
        alarmScheduler.startTrackTimeWhileDrivingAlarm()
    }

    @Synchronized
    fun setStopping() {
        Timber.i("Setting vehicle to stopping")
        if (vehicleMovementState != VehicleMovementState.STOPPING) {
            // Only a fresh entry into STOPPING arms the timeout, so repeated calls do not push the
            // deadline back. The callback rechecks isStopping under the lock because setInMotion
            // does not cancel the timeout.
            stationaryTimeout.schedule(
                setStationaryState = {
                    synchronized(this@VehicleMotionMonitor) { if (isStopping()) setStationary() }
                }
            )
            vehicleMovementState = VehicleMovementState.STOPPING
        }
    }


    @Synchronized
    fun setStationary() {
        Timber.i("Setting vehicle to stationary")
        alarmScheduler.cancelTrackTimeWhileDrivingAlarm()

        val selectedDriverId = ActiveDrivers.getInstance().getSelectedDriverId()
        val subStatus = getCurrentStatusUseCase.getCurrentSubStatus(selectedDriverId)

        // Unregulated driving only marks the state and skips the auto-duty alarm and the
        // driving-time update. The state is assigned even when it is already STATIONARY.
        if (getCurrentStatusUseCase.isUnRegulatedDriving(selectedDriverId)) {
            vehicleMovementState = VehicleMovementState.STATIONARY
            stationaryTimeout.cancel()
            return
        }

        // Runs on every call, not just on a change, unless the driver is in yard move or personal
        // use or the still-driving alarm is set.
        if (subStatus != StatusSelectorManager.ONDUTY_YARD_MOVE &&
            subStatus != Codes.SUBCODE_OFF_DUTY_PERSONAL_USE.toInt() &&
            !alarmScheduler.isStillDrivingAlarmSet()) {
            alarmScheduler.startAutoDutyAlarm()
            eventBus.post(AutoDutyStatusEvent())
        }

        // Driving time is updated only on the transition, so repeated calls do not count it twice.
        if (vehicleMovementState != VehicleMovementState.STATIONARY) {
            trackerTimeDrivingUseCase.updateDrivingTime()
            vehicleMovementState = VehicleMovementState.STATIONARY
        }
        // Clears a timeout still pending, for example when setStationary is called directly while
        // STOPPING.
        stationaryTimeout.cancel()
    }

    companion object {
        const val SWITCH_TO_STATIONARY_TIME_STATUS_KEY = "SWITCH_TO_STATIONARY_TIME_STATUS_KEY"
        const val SWITCH_TO_STATIONARY_GPS_TIME_KEY = "SWITCH_TO_STATIONARY_GPS_TIME_KEY"
    }

}
