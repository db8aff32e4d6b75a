/*
 * Shows the logged-in drivers to a view, newest first, and turns taps, switches and logouts into
 * navigation or use-case calls. The view given to start is used directly by onResume and both
 * event handlers, so they must not run before it. setViewContext stores the Activity that the
 * logout path needs when none is passed in. The list is redrawn on resume, on bus events and after
 * every switch or logout. Logout checks duty status first, then whether a team choice is needed,
 * and only then logs the driver out.
 */
package com.briratro.redbull.ui.presenter

import android.app.Activity
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.eventbus.AutoDrivingEvent
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder
import com.briratro.redbull.ruleset.notifications.RegulationAlertNotificationManager
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import com.briratro.redbull.ui.contracts.DriverDetailsContract
import com.briratro.redbull.ui.contracts.LoginContract
import com.briratro.redbull.ui.fragments.EnterPasswordFragment
import com.briratro.redbull.ui.operations.OperationManager
import com.briratro.redbull.ui.usecase.AlertUseCase
import com.briratro.redbull.ui.usecase.DriverDetailsPresenterUseCase
import com.briratro.redbull.ui.usecase.logout.LogoutDriverUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.launchWithCatchCancel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class DriverDetailsPresenter @Inject constructor(
    private val driverDetailsPresenterUseCase: DriverDetailsPresenterUseCase,
    private val logoutDriverUseCase: LogoutDriverUseCase,
    private val operationManager: OperationManager,
    private val logbookPreferences: LogbookPreferences,
    private val lockScreenStateHolder: LockScreenStateHolder,
    private val diagnosticMalfunctionDataService: DiagnosticMalfunctionDataService,
    private val alertUseCase: AlertUseCase,
    private val contextProvider: CoroutineContextProvider,
    private val getCurrentStatusUseCase: GetCurrentStatusUseCase,
    private val eventBus: EventBus
) : BasePresenter<DriverDetailsContract.View>(eventBus),
    DriverDetailsContract.Presenter {

    /**
     * Stays null until setViewContext is called; while null, an off-duty logout with no team
     * choice does nothing.
     */
    private var viewContext: Activity? = null

    override fun start(view: DriverDetailsContract.View) {
        super.start(view)
        view.getViewContext()
    }

    override fun onResume() {
        setDrivers()
        // Recomputed on each resume because drivers may have been added or removed while the
        // screen was paused.
        view.enableAddCoDriverButton(driverDetailsPresenterUseCase.isNewCoDriverAllowed())
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: EventBusCodes.Codes) {
        when (event) {
            // Only this code is acted on; every other code posted on the bus is ignored here.
            EventBusCodes.Codes.UPDATE_DRIVER_LIST -> setDrivers()
            else -> {}
        }
    }

    override fun setViewContext(viewContext: Activity) {
        this.viewContext = viewContext
    }

    private fun setDrivers() {
        // Reversed for display, so a use-case list of A, B, C is shown as C, B, A.
        view.setDriverDetails(driverDetailsPresenterUseCase.drivers.reversed())
    }

    override fun addCoDriver() {
        view.gotoLoginActivity(LoginContract.View.LoginContext.ADDITIONAL_DRIVER)
    }

    override fun driverInFocus(driverId: Int) {
        // For the main driver while moving, the lock screen opens only when no status-change
        // operation is running, no background time is recorded and the lock screen is not already
        // showing; otherwise the tap does nothing.
        if (driverDetailsPresenterUseCase.isMainDriverAndMoving(driverId)) {
            if (!operationManager.isOperationRunning("CHRONOS_CHANGE_STATUS_TAG") &&
                logbookPreferences.inBackgroundAt() == 0L &&
                !lockScreenStateHolder.isActive()
            ) {
                view.gotoLockScreenActivity()
            }
        } else if (driverDetailsPresenterUseCase.isDriverSelectedDriver(driverId)) {
            // Tapping the already selected driver goes straight to the dashboard without asking
            // for a password.
            eventBus.post(EventBusCodes.Codes.NAVIGATE_TO_DASHBOARD)
        } else {
            // Any other driver must enter a password before taking focus.
            view.enterPassword(driverId, EnterPasswordFragment.SessionLoginContext.DASHBOARD)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: AutoDrivingEvent) {
        // The event's content is not read; it only triggers a list refresh.
        setDrivers()
    }

    override fun switchDriver(driverId: Int) {
        // The selection is set first so that the vehicle assignment and the refreshed list both
        // see the new driver.
        driverDetailsPresenterUseCase.selectedDriverId = driverId
        logoutDriverUseCase.assignVehicle()
        setDrivers()
        diagnosticMalfunctionDataService.switchDriver()
    }

    override fun onLogoutClicked(driverId: Int) {
        Timber.i("Logout driver %s", driverId)
        // A driver who is not off duty goes to the logout flow instead of being logged out here.
        if (getCurrentStatusUseCase.getCurrentStatus(driverId) != ClassConstants.STATUS_CODE_OFF_DUTY) {
            view.navigateToLogout()
        } else {
            // A non-null result shows the selection dialog and stops, so logout then happens
            // through setDriverSelection.
            logoutDriverUseCase.isTeamDriverLogout()?.let {
                view.showDriverSelectionDialog(it)
                return
            }
            viewContext?.let { logoutDriver(driverId, it) }
        }
    }

    override fun setDriverSelection(driverId: Int, activity: Activity) {
        // Read before setMainDriver so that the previously selected driver is the one logged out.
        val oldDriverId = driverDetailsPresenterUseCase.selectedDriverId
        driverDetailsPresenterUseCase.setMainDriver(driverId)
        logoutDriverUseCase.assignVehicle()
        logoutDriver(oldDriverId, activity)
    }

    private fun logoutDriver(driverId: Int, activity: Activity) {
        // The notification is cancelled before the logout attempt, even if that attempt fails.
        RegulationAlertNotificationManager.cancelNotification(activity, driverId)
        // When logout fails, the screen is left unchanged.
        if (logoutDriverUseCase.logoutDriver(driverId)) {
            if (driverDetailsPresenterUseCase.drivers.isEmpty()) {
                view.gotoLoginActivity(null)
            } else {
                setDrivers()
                // The session is marked expired so that the remaining main driver must re-enter a
                // password.
                logbookPreferences.setSessionExpired(true)
                driverDetailsPresenterUseCase.mainDriver?.let {
                    view.enterPassword(it.id, EnterPasswordFragment.SessionLoginContext.LOGOUT_DRIVER_SWITCH)
                }
            }
        }
    }

    override fun getCertificationAlerts() {
        launchWithCatchCancel {
            // Load alerts off the main thread, then report the count to the view
            launch(contextProvider.io) {
                val alerts = alertUseCase.getAllCertificationAlerts()
                // Only the count is handed back, and the view is touched only on the main context.
                withContext(contextProvider.main) {
                    view.onCertificationAlertsUpdated(alerts.size)
                }
            }
        }
    }
}
