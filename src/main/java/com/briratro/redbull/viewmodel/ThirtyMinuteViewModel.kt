/*
 * Drives a mandatory-break screen by turning the main driver's regulation timings into a dial
 * sweep and a remaining-time text, both exposed as state flows. onStart registers with EventBus
 * and applies the current timings at once. Later timing events for the main driver run the
 * evaluation on the IO dispatcher and apply the resulting dial on main. Once per onStart, when
 * under two minutes of the 30-minute break remain, a two-stage CountDownTimer takes over the text.
 * Auto-driving events request the driving view only while inBackgroundAt is zero and the lock
 * screen is inactive.
 */
package com.briratro.redbull.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.eventbus.AutoDrivingEvent
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.model.dials.MandatoryBreakDial
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder
import com.briratro.redbull.ui.usecase.DriverConfigurationUseCase
import com.briratro.redbull.ui.usecase.GetDialsUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.HosDataPersistence
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThirtyMinuteViewModel @Inject constructor(
    private val getDialsUseCase: GetDialsUseCase,
    private val driverConfigurationUseCase: DriverConfigurationUseCase,
    private val hosDataPersistence: HosDataPersistence,
    private val activeDrivers: ActiveDrivers,
    private val contextProvider: CoroutineContextProvider,
    private val activeVehicle: ActiveVehicle,
    private val lockScreenStateHolder: LockScreenStateHolder,
    private val logbookPreferences: LogbookPreferences,
    private val eventBus: EventBus
) : ViewModel() {
    /**
     * Set by onStart and cleared when the countdown begins, so the timer starts at most once per
     * onStart.
     */
    private var countdownNotTriggered: Boolean = false

    /**
     * Kept so onCleared and a restart can cancel it; the first stage's onFinish replaces it with
     * the second stage.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Has no replay, so a dismiss emitted while nothing collects is lost.
     */
    private val _dismiss = MutableSharedFlow<Unit>()
    val dismiss: SharedFlow<Unit> = _dismiss.asSharedFlow()

    private val _remainingTime = MutableStateFlow("00:00")
    val remainingTime = _remainingTime.asStateFlow()

    private val _goToDrivingView = MutableSharedFlow<Unit>()
    val goToDrivingView: SharedFlow<Unit> = _goToDrivingView.asSharedFlow()

    private val _isFinished = MutableStateFlow(false)
    val isFinished = _isFinished.asStateFlow()

    // The break taken so far as the wheel's sweep, in degrees.
    private val _progress = MutableStateFlow(0f)
    val progress = _progress.asStateFlow()

    private val _showWarning = MutableStateFlow(false)
    val showWarning = _showWarning.asStateFlow()

    fun dismiss() {
        viewModelScope.launch(contextProvider.main) { _dismiss.emit(Unit) }
    }

    /**
     * Re-evaluates the timings and refreshes the dial and text.
     */
    fun updateError() {
        updateDial()
    }

    fun showWarning(value: Boolean) {
        viewModelScope.launch(contextProvider.main) {
            _showWarning.emit(value)
        }
    }

    fun onChangeStatus() {
        viewModelScope.launch(contextProvider.main) {
            _isFinished.emit(true)
        }
    }

    /**
     * The flag is reset and registration is done before the direct call, so the first dial can arm
     * the countdown and later events are received.
     */
    fun onStart() {
        countdownNotTriggered = true
        // EventBus rejects a second registration of the same subscriber, and onStart may run again
        // before onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        onEventMainThread(driverConfigurationUseCase.getRegulationTimingsEvent())
    }

    fun onStop() {
        eventBus.unregister(this)
    }

    /**
     * Cancels whichever stage is current, so no tick emits after the scope is gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /**
     * The evaluation result arrives in a callback; the dial is applied on main because that path
     * writes flows and builds the CountDownTimer.
     */
    private fun updateDial() = viewModelScope.launch(contextProvider.io) {
        activeDrivers.mainDriver?.driverRegulation?.evaluateAndReturn(
            hosDataPersistence.hosData,
            activeVehicle.vehicle
        ) { rte ->
            getDial(rte)?.let {
                launch(contextProvider.main) {
                    updateDial(it)
                }
            }
        }
    }

    private fun getDial(rte: RegulationTimingsEvent) : MandatoryBreakDial? = getDialsUseCase.getMandatoryBreakDial(rte)

    private fun updateDial(masterDial: MandatoryBreakDial) {
        // Time left is a fixed 30 minutes minus the break used: 1,740,000 ms used gives 60 s.
        // Sweep: 900,000 used of a 1,800,000 requirement gives 180 degrees.
        val timeLeftInSeconds = TimeUnit.MILLISECONDS.toSeconds(1800000 - masterDial.usedMillis)
        _progress.value = 360f * masterDial.usedMillis / masterDial.breakRequirement

        // Inside the range with the countdown already armed, nothing is emitted, so the timer
        // alone updates the text.
        if(isWithin2minuteRange(timeLeftInSeconds)) {
            if(countdownNotTriggered) {
                countdownNotTriggered = false
                // Uses entries 0 and 2 of the returned list as the hours and minutes.
                val list = DateUtils.millisToHoursAndCeiledMinutes(masterDial.breakRequirement - masterDial.usedMillis)
                val hours = list[0]
                val minutes = list[2]
                viewModelScope.launch(contextProvider.main) {
                    _remainingTime.emit(String.format(Locale.getDefault(), "%s:%s", hours, minutes))
                }
                start30MinuteCountdownTimer(timeLeftInSeconds)
                // Returns so the dial-based text below does not overwrite the value just emitted.
                return
            }
        }else{
            viewModelScope.launch(contextProvider.main) {
                val diff = masterDial.limitMillis - masterDial.remainingMillis
                // A positive gap of at least one hour shows the joined list pieces; anything else,
                // including zero or negative, is formatted as hours, minutes and seconds.
                if(diff > 0 && TimeUnit.MILLISECONDS.toHours(diff) != 0L) {
                    _remainingTime.emit(DateUtils.millisToHoursAndCeiledMinutes(masterDial.breakRequirement - masterDial.usedMillis).joinToString(""))
                }else{
                    _remainingTime.emit(DateUtils.millisToHoursMinutesAndSecondsString(diff))
                }
            }
        }
    }

    /**
     * Zero or negative time left is outside the range, so a finished break never arms the timer.
     */
    private fun isWithin2minuteRange(timeLeftInSeconds: Long) = timeLeftInSeconds in 1..119

    // Waits until about one minute is left, then counts the remaining seconds down.
    private fun start30MinuteCountdownTimer(timeLeft: Long) {
        // The first stage waits until about 60 s remain: 90 s left gives a 30 s wait, then a 60 s
        // second stage; 45 s left gives a 1 s wait, then 44 s.
        val time = if(timeLeft > 60) {
            timeLeft.minus(60)
        }else 1

        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time.times(1000), 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // The second stage covers whatever the first stage did not, so both add up to
                // timeLeft.
                val remainingTime = time.let { timeLeft.minus(it) }.times(1000)
                countDownTimer = object : CountDownTimer(remainingTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        viewModelScope.launch {
                            // Integer division drops the fraction, so 9,500 ms shows 9, padded to
                            // "00:00:09".
                            val timeLeftInSeconds = millisUntilFinished.div(1000)
                            if (timeLeftInSeconds >= 10) {
                                _remainingTime.emit("00:00:$timeLeftInSeconds")
                            } else {
                                _remainingTime.emit("00:00:0$timeLeftInSeconds")
                            }
                        }
                    }

                    override fun onFinish() {

                        // Shows zero once the second stage ends.
                        viewModelScope.launch {
                            _remainingTime.emit("00:00")
                        }
                    }
                }.start()
            }
        }.start()
    }

    /**
     * Nullable because onStart passes whatever the use case returns; MAIN_ORDERED queues delivery
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(rte: RegulationTimingsEvent?) {
        rte ?: return

        // Timings for any other driver are ignored.
        if (activeDrivers.isMainDriver(rte.driverId)) {

            updateDial()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: AutoDrivingEvent) {
        // A nonzero background time or an active lock screen suppresses navigation.
        if(logbookPreferences.inBackgroundAt() == 0L && !lockScreenStateHolder.isActive()) {
            viewModelScope.launch(contextProvider.main) {
                _goToDrivingView.emit(Unit)
            }
        }
    }

}
