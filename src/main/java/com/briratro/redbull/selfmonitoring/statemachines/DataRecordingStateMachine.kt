/*
 * Once more than a day of elapsed realtime has passed since the saved daily diagnostics time,
 * checks the free space on the data directory against a 200 MB threshold and records the result.
 * checkDataRecordingStatus picks the pass or fail branch, and both branches save a diagnostic
 * record under the same description with a pass or fail flag. Each branch then posts that record
 * on the event bus and clears or creates the data recording malfunction event. The recording state
 * is read lazily from SelfMonitoringUtils and is written back to both the cache and storage
 * whenever it changes.
 */
package com.briratro.redbull.selfmonitoring.statemachines

import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils
import com.telmera.eld.data.source.DiagnosticDataDataSource
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

/**
 * State machine that handles data recording compliance by checking the free storage space once a day.
 */
@Singleton
class DataRecordingStateMachine @Inject constructor(
    private val diagnosticDataDataSource: DiagnosticDataDataSource,
    private val diagnosticEventUseCase: DiagnosticEventUseCase,
    private val eventBus: EventBus,
    private val selfMonitoringUtils: SelfMonitoringUtils
) {

    // 86400000 ms = one day
    private val hasADaySinceLastDiagnosticPassed: Boolean get() =
        (SystemClock.elapsedRealtime() - selfMonitoringUtils.lastDailyDiagnosticsTime) > 86400000L

    private var _dataRecordingState: DATA_RECORDING_STATES? = null

    /**
     * Loads the persisted state on the first read only; after that the cached value is returned,
     * and setDataRecordingState keeps the cache and storage in step.
     */
    private val dataRecordingState: DATA_RECORDING_STATES
        get() {
            if (_dataRecordingState == null) {
                _dataRecordingState = selfMonitoringUtils.getDataRecordingState()
            }
            return _dataRecordingState as DATA_RECORDING_STATES
        }

    enum class DATA_RECORDING_STATES constructor(val value: Int) {
        DATA_RECORDING_CHECK_UNKNOWN(-1),
        DATA_RECORDING_CHECK_OK(0),
        DATA_RECORDING_CHECK_FAILED(1)
    }

    fun checkDataRecordingStatus(accountId: Int, selectedDriverId: Int) {
        if (hasADaySinceLastDiagnosticPassed) {
            // Free space is compared as a float of megabytes, so 150.5 MB is below 200 and fails,
            // while exactly 200.0 passes.
            if (megabytesAvailable() < MEGABYTES_NEEDED) {
                onDataRecordingSpaceNotAvailable(accountId, selectedDriverId)
            } else {
                onDataRecordingSpaceAvailable(accountId, selectedDriverId)
            }
            // The time is saved after either outcome, so the next check waits another full day
            // even after a failure.
            selfMonitoringUtils.saveLastDailyDiagnosticsTime()
        }
    }

    private fun onDataRecordingSpaceAvailable(accountId: Int, selectedDriverUserId: Int) {
        // Only a state change is persisted, but the diagnostic record, the event post and the
        // clear run on every daily pass.
        if (dataRecordingState != DATA_RECORDING_STATES.DATA_RECORDING_CHECK_OK) {
            setDataRecordingState(DATA_RECORDING_STATES.DATA_RECORDING_CHECK_OK)
        }
        val description = "Space Available Malfunction"
        val diagnosticData = diagnosticDataDataSource.saveDiagnosticData(accountId, selectedDriverUserId, description, true)
        eventBus.post(diagnosticData)
        diagnosticEventUseCase.clearDataRecordingMalfunctionDiagnosticEvent()
    }

    private fun onDataRecordingSpaceNotAvailable(accountId: Int, selectedDriverUserId: Int) {
        if (dataRecordingState != DATA_RECORDING_STATES.DATA_RECORDING_CHECK_FAILED) {
            setDataRecordingState(DATA_RECORDING_STATES.DATA_RECORDING_CHECK_FAILED)
        }
        val description = "Space Available Malfunction"
        val diagnosticData = diagnosticDataDataSource.saveDiagnosticData(accountId, selectedDriverUserId, description, false)
        eventBus.post(diagnosticData)
        diagnosticEventUseCase.createDataRecordingMalfunctionDiagnosticEvent()
    }

    private fun setDataRecordingState(state: DATA_RECORDING_STATES) {
        _dataRecordingState = state
        selfMonitoringUtils.saveDataRecordingState(state.value)
    }

    /**
     * Checks the space available to save data
     * @return megaBytes available to store data
     */
    private fun megabytesAvailable(): Float {
        val stat = StatFs(Environment.getDataDirectory().path)
        // Both factors are multiplied as longs before the float conversion: 4096-byte blocks times
        // 51200 available blocks is 209,715,200 bytes, which is 200 MB and passes.
        val bytesAvailable = (stat.blockSizeLong * stat.availableBlocksLong).toFloat()
        return bytesAvailable / (1024 * 1024)
    }

    companion object {
        private const val MEGABYTES_NEEDED = 200
    }
}
