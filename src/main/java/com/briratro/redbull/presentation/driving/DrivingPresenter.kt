/*
 * Drives the lock-screen view for the selected driver. start subscribes to several per-driver
 * streams (latest status changes combined with the detailed-dials flag and vehicle movement state,
 * remaining driving time, daily on-duty, daily driving and mandatory break dials); each one runs
 * on the io scheduler and delivers to the view on the ui scheduler. The combined stream picks the
 * indicators, the status button and the dial layout. Button handlers navigate, dismiss, request a
 * status change, or push a new dials flag into a BehaviorSubject that flows back through the
 * combined stream. The isDetailedDialsEnabledOnUI field mirrors the last rendered flag and is read
 * by the toggle and the analytics.
 */
package com.briratro.redbull.presentation.driving

import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.domain.model.DialInfo
import com.briratro.redbull.domain.model.TimeState
import com.briratro.redbull.domain.usecase.driving.ChangeStatusFromLockScreenUseCase
import com.briratro.redbull.domain.usecase.driving.GetDailyDrivingTimeDialUseCase
import com.briratro.redbull.domain.usecase.driving.GetDailyOnDutyTimeDialUseCase
import com.briratro.redbull.domain.usecase.driving.GetDrivingTimeRemainingUseCase
import com.briratro.redbull.domain.usecase.driving.GetMandatoryBreakTimeDialUseCase
import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder
import com.briratro.redbull.status.isDriving
import com.briratro.redbull.status.isPersonalUse
import com.briratro.redbull.status.isUnregulatedDriving
import com.briratro.redbull.status.isYardMoves
import com.briratro.redbull.ui.presenter.BasePresenter
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.AppSeeUtils
import com.briratro.redbull.utilities.DrivingStatusLog
import com.briratro.redbull.utilities.roundedToNextMinute
import com.briratro.redbull.vehicle.StationaryTimeout
import com.briratro.redbull.vehicle.VehicleMotionMonitor
import com.briratro.redbull.vehicle.VehicleMovementState

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class DrivingPresenter @Inject constructor(
    eventBus: EventBus,
    private val activeDrivers: ActiveDrivers,
    private val vehicleMotionMonitor: VehicleMotionMonitor,
    private val latestStatusCache: LatestStatusCache,
    private val schedulerProvider: SchedulerProvider,
    private val getDrivingTimeRemainingUseCase: GetDrivingTimeRemainingUseCase,
    private val getDailyOnDutyTimeDialUseCase: GetDailyOnDutyTimeDialUseCase,
    private val getDailyDrivingTimeDialUseCase: GetDailyDrivingTimeDialUseCase,
    private val getMandatoryBreakTimeDialUseCase: GetMandatoryBreakTimeDialUseCase,
    private val changeStatusFromLockScreenUseCase: ChangeStatusFromLockScreenUseCase,
    private val logbookPreferences: LogbookPreferences,
    private val lockScreenStateHolder: LockScreenStateHolder,
    private val appSeeUtils: AppSeeUtils,
    private val drivingStatusLog: DrivingStatusLog,
    private val activeVehicle: ActiveVehicle,
    private val stationaryTimeout: StationaryTimeout
) : BasePresenter<DrivingContract.View>(eventBus), DrivingContract.Presenter {

    /**
     * Last detailed-dials flag applied by setupView. It stays false until the first combined
     * emission; dialsSwitchButtonClicked inverts it and logLockscreenTimer reads it.
     */
    private var isDetailedDialsEnabledOnUI = false
    /**
     * Carries explicit dial-mode requests from the toggle and from showDetailedDialsIfNeeded;
     * being a BehaviorSubject, it replays its latest value to a new subscriber.
     */
    private val isDetailedDialsEnabledOnUISubject = BehaviorSubject.create<Boolean>()

    private fun getDetailedDialsEnabledObservable(): Observable<Boolean> {
        // take(1) uses only the first preference value as the starting mode, so later preference
        // changes cannot override the user's toggles.
        val observable: Observable<Boolean> = logbookPreferences.isLockScreenDetailedDialsEnabledByDefault.take(1)
        // Emits the preference value first, then every subject value. For example, preference true
        // followed by one toggle gives true, then false.
        return isDetailedDialsEnabledOnUISubject.startWith(observable)
    }

    override fun start(view: DrivingContract.View) {
        super.start(view)
        val selectedDriver = activeDrivers.selectedDriver

        // Without a selected driver the screen is dismissed and logged, and no subscriptions are
        // made.
        if (selectedDriver == null) {
            view.dismissLockScreen()
            drivingStatusLog.drivingScreenDismissForInMotion("getSelectedDriver is null", vehicleMotionMonitor.vehicleMovementState)
            return
        }

        // combineLatest calls setupView only after every source has emitted once. Prepending the
        // preference value means the dials source never waits for a toggle.
        val detailedDialsEnabledObservable = getDetailedDialsEnabledObservable()

        // status change
        subscriptions += Observables.combineLatest(
            latestStatusCache.getLatestStatusChanges(selectedDriver!!.id),
            detailedDialsEnabledObservable,
            vehicleMotionMonitor.vehicleMovementStates
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { (status, isDetailedDialEnables, state) -> setupView(status, isDetailedDialEnables, state) }
            )

        // remaining driving time
        subscriptions += getDrivingTimeRemainingUseCase.execute(selectedDriver.id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { info -> view.setDrivingTimeRemaining(info.remaining.roundedToNextMinute(), info.state) }
            )

        // daily on duty dial
        subscriptions += getDailyOnDutyTimeDialUseCase.execute(selectedDriver.id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { info ->
                    when (selectedDriver.driverInfo.isDailyDialsShowTimeUsed) {
                        // The driver-info flag is read on each emission to choose between used and
                        // remaining time; the state is always Success here.
                        true -> view.setSinceDailyResetUsed(info.used, TimeState.Success)
                        false -> view.setSinceDailyResetRemaining(info.remaining, TimeState.Success)
                    }
                }
            )

        // daily driving dial
        subscriptions += getDailyDrivingTimeDialUseCase.execute(selectedDriver.id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { info ->
                    when (selectedDriver.driverInfo.isDrivingDialsShowTimeUsed) {
                        // Same used-versus-remaining choice as the on-duty dial, driven by the
                        // separate driving-dial flag.
                        true -> view.setDailyDrivingUsed(info.used, TimeState.Success)
                        false -> view.setDailyDrivingRemaining(info.remaining, TimeState.Success)
                    }
                }
            )

        // break due
        subscriptions += getMandatoryBreakTimeDialUseCase.execute(selectedDriver.id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { setupBreakDue(it.toNullable()) }
            )

        // When no vehicle is connected, the motion monitor is forced to stationary once the
        // scheduled timeout fires.
        if (!activeVehicle.isConnected) {
            stationaryTimeout.schedule(1000) {
                vehicleMotionMonitor.setStationary()
            }
        }
    }

    /**
     * Null dial info hides the break section. Otherwise the remaining time is rounded up to the
     * next minute before it is shown.
     */
    private fun setupBreakDue(value: DialInfo?) {
        if (value != null) {
            view.setBreakDue(value.remaining.roundedToNextMinute(), TimeState.Success)
            view.showBreakDue()
        } else {
            view.hideBreakDue()
        }
    }

    private fun setupView(status: StatusChange, isDetailedDialEnables: Boolean, state: VehicleMovementState) {
        // Stored before rendering so the toggle and analytics read the mode currently on screen.
        isDetailedDialsEnabledOnUI = isDetailedDialEnables

        if (isDetailedDialEnables) {
            view.setDialsSwitchButtonLabelToSimplified()
        } else {
            view.setDialsSwitchButtonLabelToDetailed()
        }

        // Only IN_MOTION and STATIONARY update the indicators. Any other state is logged as an
        // error and leaves the previous indicators in place.
        when (state) {
            VehicleMovementState.IN_MOTION -> {
                view.showStatusTopIndicator()
                view.showLockedBottomIndicator()
            }
            VehicleMovementState.STATIONARY -> {
                view.showIdlingTopIndicator()
                view.showChangeStatusOptions()
            }
            else -> {
                Timber.e("selected state is $state")
            }
        }

        // Order matters: unregulated driving is tested before driving, so a status matching both
        // gets the unregulated layout. A status matching none leaves the status layout unchanged.
        if (status.isUnregulatedDriving) {
            setupAsUnregulatedDriving()
        } else if (status.isDriving) {
            setupAsDriving(isDetailedDialEnables)
        } else if (status.isYardMoves) {
            setupAsYardMoves()
        } else if (status.isPersonalUse) {
            setupAsPersonalUse()
        }
    }

    /**
     * Driving is the only status that shows the dials switch and the dials; every other setup
     * hides the switch.
     */
    private fun setupAsDriving(isDetailedDialEnables: Boolean) {
        view.showStatusIndicatorsAsDriving()
        view.setChangeStatusButtonAsGoOnDuty()

        view.showDialsSwitch()
        if (isDetailedDialEnables) {
            view.showDetailedDials()
        } else {
            view.showSimplifiedDials()
        }
    }

    private fun setupAsYardMoves() {
        view.hideDialsSwitch()
        view.showStatusIndicatorsAsYardMoves()

        view.setChangeStatusButtonAsGoOnDuty()

        view.showYardMovesCenterIndicator()
    }

    private fun setupAsPersonalUse() {
        view.hideDialsSwitch()
        view.showStatusIndicatorsAsPersonalUse()

        // Personal use is the only status whose button leads to the dashboard instead of going on
        // duty.
        view.setChangeStatusButtonAsGoToDashboard()

        view.showPersonalUseCenterIndicator()
    }

    private fun setupAsUnregulatedDriving() {
        view.hideDialsSwitch()
        view.showStatusIndicatorsUnregulatedDriving()

        view.setChangeStatusButtonAsGoOnDuty()

        view.showUnregulatedDrivingIndicator()
    }

    override fun coDriverButtonClicked() {
        logCoDriverClicked()
        // With exactly one active driver the co-driver goes to login. Any other count, including
        // zero, goes to the password screen.
        when (activeDrivers.getDrivers().size) {
            1 -> view.navigateToLoginScreen()
            else -> view.navigateToEnterPasswordScreen()
        }
    }

    /**
     * Logs the dismissal reason before requesting the status change.
     */
    override fun goOnDutyButtonClicked() {
        drivingStatusLog.drivingScreenDismissForInMotion("goOnDutyButtonClicked", vehicleMotionMonitor.vehicleMovementState)
        changeStatusFromDrivingScreen()
    }

    private fun changeStatusFromDrivingScreen() {
        // Only errors are handled; any screen change after the request comes through the
        // subscribed streams.
        subscriptions += changeStatusFromLockScreenUseCase
            .execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(onError = { Timber.e(it) })
    }

    /**
     * Sends the exit analytics, including the dial-switch count, before dismissing.
     */
    override fun goToDashboardButtonClicked() {
        logLockscreenExit()
        drivingStatusLog.drivingScreenDismissForInMotion("goToDashboardButtonClicked", vehicleMotionMonitor.vehicleMovementState)
        view.dismissLockScreen()
    }

    override fun loginSucceeded() {
        drivingStatusLog.drivingScreenDismissForInMotion("loginSucceeded", vehicleMotionMonitor.vehicleMovementState)
        view.dismissLockScreen()
    }

    override fun newDriverRequested() {
        view.navigateToLoginScreen()
    }

    override fun dialsSwitchButtonClicked() {
        // The count is held outside this presenter and is reported later by logLockscreenExit.
        lockScreenStateHolder.dialSwitchCount += 1
        logLockscreenTimer()
        // Toggles relative to the last rendered mode; the new value reaches setupView through
        // combineLatest. Two clicks before setupView runs both send the same value, for example
        // true and true when false is rendered.
        isDetailedDialsEnabledOnUISubject.onNext(!isDetailedDialsEnabledOnUI)
    }

    override fun showDetailedDialsIfNeeded(isDetailedDialsShow: Boolean) {
        // Sets the mode directly, without touching the switch count or analytics.
        isDetailedDialsEnabledOnUISubject.onNext(isDetailedDialsShow)
    }

    private fun logCoDriverClicked() {
        appSeeUtils.sendEvent(
            "LB_LockScreen_CoDriver" + AnalyticsUtils.EVENT_TYPES.SELECT
        )
    }

    private fun logLockscreenExit() {
        // Values are strings, copied into a HashMap<String, Any> for sendEvent.
        val logMap = mutableMapOf(
            "LockScreen_DialSwitch_DrivingCondition" to "personalUse",
            "LockScreen_DialSwitch_Count" to lockScreenStateHolder.dialSwitchCount.toString()
        )

        appSeeUtils.sendEvent("LB_LockScreen_Exit_Select", HashMap<String, Any>(logMap))
    }

    private fun logLockscreenTimer() {
        // The movement state is sampled at the moment of the click.
        val state = if (vehicleMotionMonitor.isInMotion()) "moving" else "idling"
        val logMap = mutableMapOf(
            "LockScreen_State" to state
        )

        // Logged before the new mode is rendered, so it names the mode being switched away from.
        // For example, while detailed dials are shown it sends
        // "LB_LockScreen_DetailedTimers_Select".
        val timerSection = if (isDetailedDialsEnabledOnUI) "DetailedTimers" else "SimplifiedTimer"
        appSeeUtils.sendEvent("LB_LockScreen_" + timerSection + "_Select", HashMap<String, Any>(logMap))
    }
}
