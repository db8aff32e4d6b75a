/*
 * Drives the demo screen by copying stored demo state into the view on start and writing each user
 * edit back to DemoPreferences. Most edits are stored as plain fields; connection, emit frequency
 * and engine on-state are pushed with onNext to observable values. Two switches are kept
 * consistent through the view: moving on checks the engine switch, and engine off clears moving.
 * Turning the engine on also records a trip start in shared preferences. The only state the
 * presenter holds itself is whether the controls panel is expanded.
 */
package com.telmera.eld.bluetooth.demo.ui

import android.content.Context
import com.telmera.eld.bluetooth.demo.DemoPreferences
import com.telmera.eld.bluetooth.demo.StartTripInfoPreference
import com.telmera.eld.bluetooth.model.StartTripInfo
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class DemoPresenter(
    private val view: DemoContract.View,
    private val demoPreferences: DemoPreferences,
    private val context: Context,
) : DemoContract.Presenter {

    /**
     * Starts false, so the first demo button click expands the panel; neither start nor stop
     * resets it.
     */
    private var isExpanded = false

    override fun start() {
        // Requires isConnected and emitFrequency to already hold a value, or the !! throws. The
        // engine state instead falls back to off when empty.
        view.setConnectedSwitchIsChecked(demoPreferences.isConnected.value!!)
        view.setTransmittingIsChecked(demoPreferences.isTransmitting)
        view.setVin(demoPreferences.vin)
        view.setLatLon(demoPreferences.latitude, demoPreferences.longitude)
        view.setLatLonValid(demoPreferences.latLonValid)
        view.setImei(demoPreferences.imei)
        view.setFrequencyEditText(demoPreferences.emitFrequency.value.toString())
        view.setFrequencyValueText(demoPreferences.emitFrequency.value.toString())
        view.setFrequencyProgressAnimationDuration(demoPreferences.emitFrequency.value!!)
        view.setEngineIsOnSwitchIsChecked(
            demoPreferences.engine.isOn.value ?: false
        )
        view.setEngineHoursInput(demoPreferences.engine.hours)
        view.setEngineHoursHoldIsChecked(demoPreferences.engine.hoursHold)
        view.setDerivedEngineHoursDistinctIsChecked(demoPreferences.engine.derivedHoursDistinct)
        view.setDerivedEngineHoursInput(demoPreferences.engine.derivedHours)
        view.setDerivedEngineHoursHoldIsChecked(demoPreferences.engine.derivedHoursHold)
        view.setMovingIsMovingIsChecked(demoPreferences.moving.isMoving)
        // Speed is stored as text, so the same value feeds both the input field and the seekbar.
        view.setSpeedInput(demoPreferences.moving.speed.toString())
        view.setSpeedSeekbarProgress(demoPreferences.moving.speed)
        view.setMovingOdometerInput(demoPreferences.moving.odo)
        view.setMovingOdoHoldIsChecked(demoPreferences.moving.odoHold)
        view.setMovingDerivedOdometerDistinctIsChecked(demoPreferences.moving.derivedOdoDistinct)
        view.setMovingDerivedOdometerInput(demoPreferences.moving.derivedOdo)
        view.setMovingDerivedOdometerHoldIsChecked(demoPreferences.moving.derivedOdoHold)
        view.setSendingTime(demoPreferences.isSendingTime)
        view.setIgnitionSecond(demoPreferences.ignitionSecond)
    }

    override fun stop() {
        // Pushes true into the engine on-state whatever the switch shows, so observers of isOn see
        // the engine on after stop.
        demoPreferences.engine.isOn.onNext(true)
    }

    override fun demoButtonClicked() {
        if (isExpanded) {
            isExpanded = false
            view.collapseControls()
        } else {
            isExpanded = true
            // Re-reads the four counters on each expand so the fields show the values stored now
            // rather than those loaded in start.
            view.setEngineHoursInput(demoPreferences.engine.hours)
            view.setDerivedEngineHoursInput(demoPreferences.engine.derivedHours)
            view.setMovingOdometerInput(demoPreferences.moving.odo)
            view.setMovingDerivedOdometerInput(demoPreferences.moving.derivedOdo)

            view.expandControls()
        }
    }

    override fun connectedSwitchChanged(checked: Boolean) {
        demoPreferences.isConnected.onNext(checked)
    }

    override fun transmittingSwitchChanged(checked: Boolean) {
        demoPreferences.isTransmitting = checked
    }

    override fun latLonChanged(latLon: String) {
        // Splits at the first comma only: "12.5,-3.25" gives 12.5 and -3.25, valid. "12.5" fails
        // the destructuring, "1,2,3" leaves "2,3" which cannot parse, and non-numbers throw in
        // toFloat; each of these yields 0, 0 and invalid.
        val (lat, lon, isValid) = try {
            val (latStr, lonStr) = latLon.split(',', limit = 2)
            Triple(latStr.toFloat(), lonStr.toFloat(), true)
        } catch (e: Exception) {
            Triple(0f, 0f, false)
        }
        // Coordinates are written even when invalid, so bad text replaces the stored position with
        // 0, 0.
        demoPreferences.latitude = lat
        demoPreferences.longitude = lon
        view.setLatLonValid(isValid)
    }

    override fun vinChanged(vin: String) {
        demoPreferences.vin = vin
    }

    override fun setFrequencyEmitMs(ms: Long) {
        demoPreferences.emitFrequency.onNext(ms)
    }

    override fun engineOnSwitchChanged(checked: Boolean) {
        // Runs before the new state is published, so turning the engine off unchecks the moving
        // switch first.
        handleEngineToggle(checked)

        demoPreferences.engine.isOn.onNext(checked)

        // Only switching on records a trip start: the current UTC time, both odometers and engine
        // hours, which the demo keeps in hours.
        if (checked) {
            // Engine hours are converted from fractional hours, so 1.5 becomes a duration of 1 h
            // 30 min.
            val startTripInfo = StartTripInfo(
                systemUnixTime = DateTime.now(DateTimeZone.UTC),
                odometer = demoPreferences.moving.odo.toDouble(),
                derivedOdometer = demoPreferences.moving.derivedOdo.toDouble(),
                ecuEngineHoursSeconds = demoPreferences.engine.hours.toDuration(DurationUnit.HOURS), // TODO: take it from SDK
                derivedEngineHoursSeconds = demoPreferences.engine.derivedHours.toDuration(DurationUnit.HOURS), // TODO: take it from SDK
            )
            StartTripInfoPreference.saveStartTripInfoToSharedPreferences(
                startTripInfo = startTripInfo,
                context = context,
            )
        }
    }

    /**
     * This and each following handler up to ignitionSecondChanged store the value directly, with
     * no range or format check.
     */
    override fun engineHoursChanged(engHours: Double) {
        demoPreferences.engine.hours = engHours
    }

    override fun engineHoursHoldSwitchChanged(checked: Boolean) {
        demoPreferences.engine.hoursHold = checked
    }

    override fun derivedEngineHoursDistinctSwitchChanged(checked: Boolean) {
        demoPreferences.engine.derivedHoursDistinct = checked
    }

    override fun derivedEngineHoursChanged(derivedEngHours: Double) {
        demoPreferences.engine.derivedHours = derivedEngHours
    }

    override fun derivedEngineHoursHoldSwitchChanged(checked: Boolean) {
        demoPreferences.engine.derivedHoursHold = checked
    }

    override fun speedChanged(speed: String) {
        demoPreferences.moving.speed = speed
    }

    override fun movingIsMovingSwitchChanged(checked: Boolean) {
        // Switching moving on turns the engine switch on before the moving flag is stored.
        handleMovingToggle(checked)

        demoPreferences.moving.isMoving = checked
    }

    override fun movingOdometerChanged(odometer: Float) {
        demoPreferences.moving.odo = odometer
    }

    override fun movingOdometerHoldSwitchChanged(checked: Boolean) {
        demoPreferences.moving.odoHold = checked
    }

    override fun movingDerivedOdometerDistinctSwitchChanged(checked: Boolean) {
        demoPreferences.moving.derivedOdoDistinct = checked
    }

    override fun movingDerivedOdometerChanged(derivedOdometer: Float) {
        demoPreferences.moving.derivedOdo = derivedOdometer
    }

    override fun movingDerivedOdometerHoldSwitchChanged(checked: Boolean) {
        demoPreferences.moving.derivedOdoHold = checked
    }

    override fun sendingTimeSwitchChanged(checked: Boolean) {
        demoPreferences.isSendingTime = checked
    }

    /**
     * Any integer is stored, including zero or a negative value.
     */
    override fun ignitionSecondChanged(ignitionSecond: Int) {
        demoPreferences.ignitionSecond = ignitionSecond
    }

    // Should turn on ignition when moving toggle is on and turn off the moving when ignition toggle is off.
    private fun handleMovingToggle(isMoving: Boolean) {
        // Moving on only checks the engine switch when it is not already checked; this call itself
        // writes to the view only, not to demoPreferences.
        if (isMoving) {
            if (!view.isEngineSwitchChecked()) {
                view.setEngineIsOnSwitchIsChecked(true)
            }
        } else {
            // Stopping leaves the engine switch as it is and resets the speed field to INIT_SPEED.
            view.setSpeedInput(INIT_SPEED.toString())
        }
    }

    /**
     * Only the off case acts, clearing the moving switch if it is checked; turning the engine on
     * leaves moving as it is.
     */
    private fun handleEngineToggle(isOn: Boolean) {
        if (!isOn) {
            if (view.isMovingToggleSwitchChecked()) {
                view.setMovingIsMovingIsChecked(false)
            }
        }
    }
}
