/*
 * Tracks positioning compliance from successive pairs of the previous and newly read HosData. A
 * reading without a good GPS fix moves the machine from OK or unknown to failing-start. While it
 * stays there, the distance driven is added to a counter taken from the ECM or derived odometer.
 * At five miles the time is recorded. If the fix is still bad more than an hour later, a
 * positioning malfunction is saved, posted and raised as a diagnostic event. A good fix before
 * that point returns the machine to OK. A good fix after the malfunction clears the event, saves a
 * recovery record and calls reset. Each state change is persisted through savePositioningSMState.
 */
package com.briratro.redbull.selfmonitoring.statemachines

import android.content.Context
import android.os.SystemClock
import com.briratro.redbull.R
import com.briratro.redbull.eventbus.ImplementingDiagnosticData
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils
import com.briratro.redbull.utilities.LatLng
import com.telmera.eld.data.model.HosData
import com.telmera.eld.data.source.DiagnosticDataDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

/**
 * This handles the GPS and positioning compliance.
 */
@Singleton
open class PositioningComplianceStateMachine @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activeDrivers: ActiveDrivers,
    private val diagnosticDataDataSource: DiagnosticDataDataSource,
    private val diagnosticEventUseCase: DiagnosticEventUseCase,
    private val eventBus: EventBus,
    private val selfMonitoringUtils: SelfMonitoringUtils
    ) {

    /**
     * Distance in odometer units driven since positioning started failing; it is held only in
     * memory and zeroed on entering failing-start and in reset.
     */
    private var fiveMileCounter = 0.0f
    /**
     * Every instance starts as unknown; the persisted state is written by setState but not read
     * back here.
     */
    private var positionComplianceState: PositionComplianceState = PositionComplianceState.GPS_STATE_UNKNOWN

    enum class PositionComplianceState constructor(val value: Int) {
        GPS_OK(0),
        GPS_FAILING_START(1),
        GPS_FAILING_5_MILES_PAST(2),
        GPS_FAILED_POS_COMPLIANCE_DIAGNOSIS_WAS_TRIGGERED(3),
        GPS_STATE_UNKNOWN(4)
    }

    /**
     * Zeroes the in-memory counter and the recorded distance and time as well as setting the state
     * to OK; it is called after recovery from the malfunction.
     */
    fun reset() {
        setState(PositionComplianceState.GPS_OK)
        fiveMileCounter = 0.0f
        selfMonitoringUtils.recordDistanceSinceLastValidCoordinates(0)
        selfMonitoringUtils.recordTimeSinceLastValidCoordinates(0L)
    }

    /**
     * Nothing happens when savedHosData is null, so a reading with no predecessor never changes
     * the state.
     */
    fun validateOdometerValues(savedHosData: HosData?, readHosData: HosData) {
        savedHosData?.let { previousHosData ->
            val selectedUserId = activeDrivers.getSelectedDriverId()
            val accountId = activeDrivers.getAccountId(selectedUserId)

            val latLng = LatLng(readHosData.latitude.toDouble(), readHosData.longitude.toDouble())
            // The fix counts as good only if the reading flags GPS as good and the coordinates
            // also pass isValid.
            val hasGoodGpsSignal = readHosData.isGPSGood && latLng.isValid()

            val description: String
            when (positionComplianceState) {
                PositionComplianceState.GPS_OK,
                PositionComplianceState.GPS_STATE_UNKNOWN -> {
                    if (!hasGoodGpsSignal) {
                        fiveMileCounter = 0.0f
                        description = context.getString(R.string.positioning_fail_start)
                        eventBus.post(ImplementingDiagnosticData(description))
                        setState(PositionComplianceState.GPS_FAILING_START)
                    } else if (positionComplianceState == PositionComplianceState.GPS_STATE_UNKNOWN) {
                        setState(PositionComplianceState.GPS_OK)
                    }
                }

                PositionComplianceState.GPS_FAILING_START -> {
                    if (!hasGoodGpsSignal) {
                        // Missing odometer values are treated as zero, which the checks below use
                        // to decide which source to trust.
                        val currentEcmOdometer = readHosData.ecmOdometer ?: 0.0f
                        val currentGpsOdometer = readHosData.derivedOdometer ?: 0.0f
                        val previousEcmOdometer = previousHosData.ecmOdometer ?: 0.0f
                        val previousGPSOdometer = previousHosData.derivedOdometer ?: 0.0f
                        // When both current odometers are zero, the reading adds nothing and
                        // nothing is recorded.
                        if (currentEcmOdometer != 0.0f || currentGpsOdometer != 0.0f) {
                            val isEcmOdometerValid = currentEcmOdometer != 0.0f && previousEcmOdometer != 0.0f
                            var newFiveMileCounter = fiveMileCounter
                            // The ECM odometer is used whenever its current and previous values
                            // are nonzero, otherwise the derived one if its previous value is
                            // nonzero. Example: counter 3.0, ECM 1000.0 then
                            // 1002.5 gives 5.5, which reaches the threshold.
                            newFiveMileCounter += if (isEcmOdometerValid) {
                                currentEcmOdometer - previousEcmOdometer
                            } else if (previousGPSOdometer != 0.0f) {
                                currentGpsOdometer - previousGPSOdometer
                            } else {
                                0.0f
                            }
                            // The recorded copy is truncated on every bad reading, so a counter of
                            // 5.5 is stored as 5.
                            selfMonitoringUtils.recordDistanceSinceLastValidCoordinates(newFiveMileCounter.toInt())
                            fiveMileCounter = newFiveMileCounter
                            // five miles driven without valid coordinates
                            if (fiveMileCounter >= 5.0f) {
                                description = context.getString(R.string.positioning_failed_five_miles)
                                eventBus.post(ImplementingDiagnosticData(description))
                                // The one-hour wait in the next state is measured from this
                                // timestamp.
                                selfMonitoringUtils.recordTimeSinceLastValidCoordinates(SystemClock.elapsedRealtime())
                                setState(PositionComplianceState.GPS_FAILING_5_MILES_PAST)
                            }
                        }
                    } else {
                        setState(PositionComplianceState.GPS_OK)
                    }
                }

                PositionComplianceState.GPS_FAILING_5_MILES_PAST -> {
                    if (!hasGoodGpsSignal) {
                        // 3600000 ms = one hour
                        if ((SystemClock.elapsedRealtime() - selfMonitoringUtils.timeSinceLastValidCoordinates) >
                            3600000L) {
                            // This is reached only after more than an hour of bad readings since
                            // the five-mile point; a good fix first returns the machine to OK, and
                            // the next failure restarts the counter at zero.
                            val diagnosticData = diagnosticDataDataSource.saveDiagnosticData(
                                accountId, selectedUserId, "Positioning Malfunction", false)
                            eventBus.post(diagnosticData)
                            diagnosticEventUseCase.createPositioningMalfunctionDiagnosticEvent()
                            setState(PositionComplianceState.GPS_FAILED_POS_COMPLIANCE_DIAGNOSIS_WAS_TRIGGERED)
                        }
                    } else {
                        setState(PositionComplianceState.GPS_OK)
                    }
                }

                // The machine stays here without saving again until a good fix arrives.
                PositionComplianceState.GPS_FAILED_POS_COMPLIANCE_DIAGNOSIS_WAS_TRIGGERED -> {
                    if (hasGoodGpsSignal) {
                        diagnosticEventUseCase.clearPositioningMalfunctionDiagnosticEvent()
                        val diagnosticData = diagnosticDataDataSource.saveDiagnosticData(
                            accountId, selectedUserId, "Positioning Malfunction", true)
                        eventBus.post(diagnosticData)
                        // reset also sets the state to OK, so a later bad fix starts the sequence
                        // over.
                        reset()
                    }
                }
            }
        }
    }

    private fun setState(newState: PositionComplianceState) {
        positionComplianceState = newState
        selfMonitoringUtils.savePositioningSMState(newState)
    }
}
