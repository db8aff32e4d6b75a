/*
 * Produces simulated engine readings and start-trip snapshots from DemoPreferences, advancing
 * odometer and engine hours by the wall-clock time between calls. lastUpdate holds that time
 * baseline, and both public methods reset it after advancing the counters. The "derived" odometer
 * and hours follow the main counters unless their distinct flag is set, and the hold flags freeze
 * a counter.
 */
package com.telmera.eld.bluetooth.demo

import android.content.Context
import com.telmera.eld.bluetooth.model.EngineData
import com.telmera.eld.bluetooth.model.EngineECMState
import com.telmera.eld.bluetooth.model.EngineGPSState
import com.telmera.eld.bluetooth.model.StartTripInfo
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal class DemoEngineDataBuilder(
    private val demoPreferences: DemoPreferences
) {

    /**
     * Set by build() and buildStartTripInfo(); null means counters have no baseline yet.
     */
    private var lastUpdate: DateTime? = null

    /**
     * Advances the counters before taking the snapshot, so each item reflects the time since the
     * previous item. Its createdOn becomes the next baseline.
     */
    fun build(): EngineData {
        updateEngineData()

        val engineTimeUtc =
            (if (demoPreferences.isSendingTime) DateTime(DateTimeZone.UTC) else null)

        return EngineData(
            demoPreferences.engine.isOn.value!!,
            getVehicleState(),
            demoPreferences.moving.odo,
            demoPreferences.latitude,
            demoPreferences.longitude,
            EngineGPSState.GPS_GOOD,
            EngineECMState.ECM_CONNECTED,
            demoPreferences.moving.speed,
            demoPreferences.moving.run {
                if (derivedOdoDistinct) derivedOdo else odo
            },
            DateTime(DateTimeZone.UTC),
            null,
            demoPreferences.vin,
            demoPreferences.engine.run {
                if (derivedHoursDistinct) derivedHours else hours
            },
            demoPreferences.engine.hours,
            demoPreferences.moving.isMoving,
            DateTime(DateTimeZone.UTC),
            ignitionSecondForFirstDataInEachConnection = demoPreferences.ignitionSecond
        ).also { lastUpdate = it.createdOn }
    }

    /**
     * Also resets the baseline and saves the result through StartTripInfoPreference, which is
     * where the adapter's later read finds it.
     */
    fun buildStartTripInfo(tripTime: DateTime, context: Context): StartTripInfo {
        updateEngineData()
        lastUpdate = DateTime(DateTimeZone.UTC)
        val startTripInfo = StartTripInfo(
            tripTime,
            demoPreferences.moving.odo.toDouble(),
            demoPreferences.moving.derivedOdo.toDouble(),
            demoPreferences.engine.derivedHours.toDuration(DurationUnit.HOURS),
            demoPreferences.engine.hours.toDuration(DurationUnit.HOURS)
        )
        StartTripInfoPreference.saveStartTripInfoToSharedPreferences(startTripInfo, context)
        return startTripInfo
    }

    private fun getVehicleState(): Int = when (demoPreferences.moving.isMoving) {
        true -> VEHICLE_STATE_MOVING
        false -> VEHICLE_STATE_STOPPED
    }

    // Advances odometer and engine hours by the time elapsed since the last emitted data.
    private fun updateEngineData() {
        // With the engine off, or its state unknown, nothing advances; build still moves
        // lastUpdate, so time spent off is never added later.
        if (demoPreferences.engine.isOn.value != true) {
            return
        }

        // All four counters are fixed here, so there is nothing to compute.
        if (demoPreferences.engine.hoursHold &&
            !demoPreferences.engine.derivedHoursDistinct &&
            demoPreferences.moving.odoHold &&
            !demoPreferences.moving.derivedOdoDistinct
        ) {
            return
        }

        with(demoPreferences.moving) {
            // Without a baseline, nothing is added; the first build or buildStartTripInfo call
            // only sets one.
            val lastUpdateTime = lastUpdate ?: return
            val secondsDiff = (DateTime().millis - lastUpdateTime.millis).toFloat() / 1000f
            val speed = speed.toIntOrNull() ?: 0

            // Distance is speed times hours elapsed. For example, speed "60" over 30 s gives 60 ×
            // 30 / 3600 = 0.5, and a speed that is not numeric counts as 0.
            val odoDiff = if (odoHold) 0F else (speed * secondsDiff) / 3600F
            val derivedOdoDiff =
                if (derivedOdoHold) 0F else (speed * secondsDiff) / 3600F
            val hoursDiff = if (demoPreferences.engine.hoursHold) 0F else secondsDiff / 3600F
            val derivedHoursDiff =
                if (demoPreferences.engine.run { derivedHoursHold }) 0F else secondsDiff / 3600F

            odo += odoDiff
            // A derived counter that is not distinct moves by the main counter's diff, so the two
            // keep the same offset.
            derivedOdo +=
                if (demoPreferences.moving.derivedOdoDistinct) derivedOdoDiff else odoDiff
            demoPreferences.engine.hours += hoursDiff
            demoPreferences.engine.run {
                derivedHours +=
                    if (derivedHoursDistinct) derivedHoursDiff else hoursDiff
            }
        }
    }

    companion object {
        private const val VEHICLE_STATE_STOPPED = 3
        private const val VEHICLE_STATE_MOVING = 2
    }
}
