/*
 * Holds feature toggles and packet-triggered actions for the UI. At start it reads the LeakCanary
 * and logs-v2 flags from LogbookPreferences into state flows on the io context. Switch handlers
 * write changes back to the preferences and mirror them to the UI. The intermediate-log handlers
 * publish the next log time and interval through shared flows. startListeningToPackets counts
 * PacketListener packets and calls dismissLockscreen once a limit is reached.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.debugcontroller.DebugControllerInterface
import com.briratro.redbull.leakcanary.configureLeakCanary
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.status.PacketListener
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.CoroutineContextProvider
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class FeatureControlViewModel @Inject constructor(
    private val logbookPreferences: LogbookPreferences,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val packetListener: PacketListener,
    private val debugControllerInterface: DebugControllerInterface,
    private val alarmScheduler: AlarmScheduler
) : ViewModel() {

    /**
     * Both states start false, so observers can see false before the init coroutine loads the
     * stored values.
     */
    private val _uiLeakCanaryState = MutableStateFlow(false)
    private val _uiLogsV2State = MutableStateFlow(false)

    val uiLeakCanaryState: StateFlow<Boolean> = _uiLeakCanaryState
    val uiLogsV2State: StateFlow<Boolean> = _uiLogsV2State

    private val _listenStatusPacket: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val statusPacketEnabled: StateFlow<Boolean> = _listenStatusPacket

    private val _intermediateLogIntervalEnabled = MutableStateFlow(false)
    val intermediateLogEnabled: StateFlow<Boolean> = _intermediateLogIntervalEnabled.asStateFlow()

    /**
     * Has no replay or buffer, so a value emitted while nothing collects is dropped.
     */
    private val _intermediateLogSchedule = MutableSharedFlow<DateTime>()
    val intermediateLogSchedule: SharedFlow<DateTime> =
        _intermediateLogSchedule.asSharedFlow()

    private val _intermediateLogInterval = MutableSharedFlow<Int>()
    val intermediateLogInterval: SharedFlow<Int> =
        _intermediateLogInterval.asSharedFlow()

    init {
        viewModelScope.launch(coroutineContextProvider.io) {
            with(logbookPreferences) {
                _uiLeakCanaryState.value = isLeakCanaryEnabled
                _uiLogsV2State.value = isLogsV2Enabled
            }
        }
    }

    fun onLeakCanarySwitchCheckedChanged(isChecked: Boolean) {
        viewModelScope.launch(coroutineContextProvider.io) {
            logbookPreferences.isLeakCanaryEnabled = isChecked
            // configureLeakCanary runs only after the new value is stored.
            configureLeakCanary(isChecked)

            _uiLeakCanaryState.value = isChecked
        }
    }

    fun onLogsV2SwitchCheckedChanged(isChecked: Boolean) {
        viewModelScope.launch(coroutineContextProvider.io) {
            logbookPreferences.isLogsV2Enabled = isChecked

            _uiLogsV2State.value = isChecked
        }
    }

    fun onIntermediateLogIntervalEnabled(isEnabled: Boolean) {
        // Only enabling publishes a schedule. For example, an interval of 30 at 10:00 emits 10:30
        // and then 30, while disabling only updates the flag.
        if (isEnabled) {
            viewModelScope.launch(coroutineContextProvider.io) {
                val setMinutes = logbookPreferences.intermediateLogInterval

                _intermediateLogSchedule.emit(DateTime.now().plusMinutes(setMinutes))
                _intermediateLogInterval.emit(setMinutes)
            }
        }

        // This runs in a separate coroutine without the io context, so its order relative to the
        // schedule emission is not fixed.
        viewModelScope.launch {
            _intermediateLogIntervalEnabled.emit(isEnabled)
        }
    }

    fun onUpdateIntermediateLogInterval(minutes: Int) {
        // The preference write and the alarm call run on the caller's thread. Only the emission is
        // launched.
        logbookPreferences.intermediateLogInterval = minutes
        alarmScheduler.setHourlyStatusAlarm()

        viewModelScope.launch {
            _intermediateLogSchedule.emit(DateTime.now().plusMinutes(minutes))
        }
    }

    private var packetDispose: Disposable? = null
    /**
     * _limit is the number of packets needed before dismissing. snapshotCounter counts packets
     * that arrive while listening.
     */
    private var _limit = LIMIT
    private var snapshotCounter = 0

    override fun onCleared() {
        super.onCleared()

        packetDispose?.dispose()
    }

    companion object {
        private const val LIMIT = 6
    }

    fun startListeningToPackets(limit: Int?) {
        // A null limit falls back to 6. A limit of 0 or less dismisses on the first packet,
        // because the counter is already 1 when it is compared.
        _limit = limit ?: LIMIT
        _listenStatusPacket.value = true

        // Dropping the old subscription stops packets being counted twice. The counter is not
        // reset here, so a restart while listening continues the count.
        packetDispose?.dispose()
        packetDispose = packetListener.packet.subscribeBy(
            onNext = {
                if (_listenStatusPacket.value) {
                    // With a limit of 6, the sixth packet dismisses and stops listening. The
                    // subscription stays active, and later packets only reset the counter.
                    snapshotCounter++
                    if (snapshotCounter >= _limit) {
                        debugControllerInterface.dismissLockscreen()
                        snapshotCounter = 0
                        _listenStatusPacket.value = false
                    }
                } else {
                    snapshotCounter = 0
                }
            },
            onError = {
                snapshotCounter = 0
                _listenStatusPacket.value = false
            }
        )
    }

    /**
     * Stops counting but keeps the packet subscription alive until it is restarted or the view
     * model is cleared.
     */
    fun reset() {
        snapshotCounter = 0
        _listenStatusPacket.value = false
    }
}
