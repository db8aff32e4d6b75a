/*
 * Drives the auto-duty countdown: while started, it ticks once a second, reads the time left until
 * the stored auto-on-duty alarm and pushes progress and seconds left to the view. The go-on-duty
 * button cancels the pending driving alarms and runs the lock-screen status change. The remain
 * button re-arms the still-driving alarm and asks the view to navigate. Rx work is collected in
 * the subscriptions inherited from BasePresenter, and view calls happen on the UI scheduler.
 */
package com.briratro.redbull.presentation.autoduty

import android.os.SystemClock

import com.briratro.redbull.domain.usecase.driving.ChangeStatusFromLockScreenUseCase
import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder
import com.briratro.redbull.ui.presenter.BasePresenter
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.AppSeeUtils
import com.briratro.redbull.utilities.LogbookMathUtils

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class AutoDutyPresenter
@Inject constructor(eventBus: EventBus,
                    private val changeStatusFromLockScreenUseCase: ChangeStatusFromLockScreenUseCase,
                    private val alarmScheduler: AlarmScheduler,
                    private val schedulerProvider: SchedulerProvider,
                    private val lockScreenStateHolder: LockScreenStateHolder,
                    private val appSeeUtils: AppSeeUtils,
                    private val logbookPreferences: LogbookPreferences) :
        BasePresenter<AutoDutyContract.View>(eventBus), AutoDutyContract.Presenter {

    companion object {
        const val AUTO_DUTY_TIME_IN_SECONDS = 60L
    }

    override fun start(view: AutoDutyContract.View) {
        super.start(view)

        // Ticks start at once and repeat every second, and each tick becomes a fresh reading of
        // the remaining seconds rather than a counter, so the display follows the stored alarm
        // time.
        val ticks = Observable.interval(0, 1, TimeUnit.SECONDS, schedulerProvider.timer())
                .map({ getRemainingSeconds() })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

        subscriptions += ticks.subscribeBy(
            onNext = { this::progressChanged.invoke(it) }
        )
    }

    // Compares elapsedRealtime with the stored alarm time and clamps a past alarm to zero; for
    // example, an alarm at 125500 ms with now at 100000 ms gives 25500 ms, which truncates to 25
    // seconds.
    private fun getRemainingSeconds(): Long {
        val now = SystemClock.elapsedRealtime()
        val autoOnDutyAlarmTime = logbookPreferences.getAutoOnDutyAlarmTime()
        val remains = if (autoOnDutyAlarmTime > now) {
            autoOnDutyAlarmTime - now
        } else 0L
        return remains / 1000
    }

    // Only ever set to true, so the exit event is sent at most once per presenter instance.
    private var lockscreenExitLogged = false

    fun progressChanged(secondsLeft: Long) {
        // The interval keeps emitting after zero, so the exit is logged only on the first tick
        // that reads 0.
        if (secondsLeft < 1 && !lockscreenExitLogged) {
            lockscreenExitLogged = true
            logLockscreenExit()
        }
        // Progress is taken relative to the 60-second window in AUTO_DUTY_TIME_IN_SECONDS.
        view.updateAutoDutyProgress(with(LogbookMathUtils) { secondsLeft.percentOf(AUTO_DUTY_TIME_IN_SECONDS) })
        view.updateAutoDutyTimeLeft(secondsLeft.toInt())
    }

    override fun goOnDutyButtonClicked() {
        alarmScheduler.cancelTrackTimeWhileDrivingAlarm()
        alarmScheduler.cancelAutoDutyAlarm()
        alarmScheduler.cancelStillDrivingAlarm()

        // Errors from the status change are only logged, and this method makes no view update on
        // success.
        val changeStatusSubscription = changeStatusFromLockScreenUseCase
                .execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeBy({ Timber.e(it) })

        subscriptions += changeStatusSubscription
    }

    override fun remainButtonClicked() {
        logRemainInDriving()
        alarmScheduler.cancelAutoDutyAlarm()
        alarmScheduler.cancelStillDrivingAlarm()
        alarmScheduler.startStillDrivingAlarm()
        // Navigation goes through the view's callback, which may be unset.
        view.navigateToDrivingScreen()
    }

    private fun logLockscreenExit() {
        val map = mapOf(
                        Pair("LockScreen_DialSwitch_DrivingCondition", "driving"),
                        Pair("LockScreen_DialSwitch_Count", lockScreenStateHolder.getDialSwitchCount().toString()))
        // The dial-switch count comes from the shared lock-screen state holder and is sent as a
        // string next to a fixed driving condition.
        appSeeUtils.sendEvent("LB_LockScreen_Exit_" + AnalyticsUtils.EVENT_TYPES.AUTO, HashMap(map))
    }


    private fun logRemainInDriving() {
        appSeeUtils.sendEvent("LB_LockScreen_RemainInDriving_" + AnalyticsUtils.EVENT_TYPES.SELECT)
    }


}
