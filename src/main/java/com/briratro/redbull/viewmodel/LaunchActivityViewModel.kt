/*
 * Decides at startup which of three launch modes the screen should show, and starts the app's
 * background services. processOnCreate runs one ordered sequence on the IO context: reset server
 * time, log the network state, start security and status components, check the version, then pick
 * the launch mode and update drivers. The chosen mode is stored in the singleton LaunchModeState
 * and posted to launchMode for the UI. A data purge runs on its own, apart from that sequence.
 */
package com.briratro.redbull.viewmodel

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briratro.redbull.SecurityEventListener
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.DriverConfiguration
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.rest.retrofit.client.RestClient
import com.briratro.redbull.ruleset.notifications.RegulationAlertNotificationManager
import com.briratro.redbull.status.AuthorizedState
import com.briratro.redbull.status.StatusMachine
import com.briratro.redbull.ui.theme.ThemeManager
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.ui.usecase.PurgeDataUseCase
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadCoordinator
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.EnvironmentController
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.versioning.VersionChecker

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchActivityViewModel @Inject constructor(
    private val logbookPreferences: LogbookPreferences,
    private val alarmScheduler: AlarmScheduler,
    private val activeDrivers: ActiveDrivers,
    private val hardwareManager: HardwareManager,
    private val userConfigurationDbAccessor: UserConfigurationDbAccessor,
    private val environmentController: EnvironmentController,
    private val launchModeState: LaunchModeState,
    private val delayedDutyStatusUseCase: DelayedDutyStatusUseCase,
    private val coroutineContext: CoroutineContextProvider,
    private val timeProvider: TimeProvider,
    private val securityEventListener: SecurityEventListener,
    private val versionChecker: VersionChecker,
    private val statusMachine: StatusMachine,
    private val unidentifiedMilesByVehicleDownloadCoordinator: UnidentifiedMilesByVehicleDownloadCoordinator,
    private val purgeDataUseCase: PurgeDataUseCase,
    private val networkUseCase: NetworkUseCase,
    private val authorizedState: AuthorizedState,
    private val themeManager: ThemeManager
) : ViewModel() {

    /**
     * Only written from an IO coroutine, which is why the mode is delivered with postValue rather
     * than setValue.
     */
    private val _launchMode = MutableLiveData<LaunchMode>()

    val launchMode: LiveData<LaunchMode>
        get() = _launchMode

    val themeConfiguration: ThemeManager
        get() = themeManager

    fun processOnCreate() {
        // Runs on the calling thread before the coroutine is launched, so the client is set up
        // before any IO step.
        RestClient.initialized(authorizedState)

        // Each step runs in turn in one coroutine, which is cancelled when the view model is
        // cleared; the notification flag is cleared before the mode is chosen and drivers are
        // updated.
        viewModelScope.launch(context = coroutineContext.io) {
            timeProvider.resetServerTime()
            networkUseCase.logNetworkState()
            securityEventListener.start()
            statusMachine.init()
            versionChecker.check()
            unidentifiedMilesByVehicleDownloadCoordinator.observeSelectedDriverState()
            setReadyToFireNotifications()
            processLaunchMode()
            updateDrivers()
        }

        // Not tied to viewModelScope, so the purge carries on even after this view model is
        // cleared.
        GlobalScope.launch(coroutineContext.io) {
            purgeDataUseCase.purgeDataAndLog()
        }
    }

    /**
     * A missing extras bundle or a missing key (read as false) leaves the preferences unchanged.
     */
    fun handlePreviousAppCrashedIfNeeded(intent: Intent) {
        intent.extras?.let { extras ->
            if (extras.getBoolean("APP_CRASHED")) {
                logbookPreferences.setCrashed()
            }
        }
    }

    private fun setReadyToFireNotifications() {
        // Shared static flag; nothing in this class sets it back to true.
        RegulationAlertNotificationManager.isReadyToFireNotifications = false
    }

    private fun processLaunchMode() {
        // Called before isUserCached is first read, and its result must also be true for the app
        // to be entered.
        val loadDrivers = activeDrivers.loadDrivers()
        if (isUserCached) {
            assignSimulatorMode()
        }
        val mode = if (isUserCached && loadDrivers) {
            // Example: cached user, drivers loaded and present, session expired gives
            // EnterPassword; the same with a live session gives EnterApp; an uncached user or a
            // failed load gives Login.
            if (activeDrivers.getDrivers().isNotEmpty() && logbookPreferences.hasSessionExpired()) {
                LaunchMode.EnterPassword
            } else {
                updateEnterApp()
                LaunchMode.EnterApp
            }
        } else {
            LaunchMode.Login
        }
        // Saved in the singleton before posting, so other components can ask isFromLoginScreen
        // without observing this view model.
        launchModeState.updateLunchMode(mode)
        _launchMode.postValue(mode)
    }

    private fun assignSimulatorMode() {
        if (activeDrivers.isDemoMode) {
            hardwareManager.assignSimulatedVehicle()
        }
    }

    /**
     * Lazy, so the database lookup and the environment switch happen at most once per view model;
     * with no main driver it is false and nothing is launched.
     */
    private val isUserCached by lazy {
        activeDrivers.mainDriver?.let { mainDriver ->
            viewModelScope.launch(coroutineContext.io) { environmentController.updateRestClientToQaEnvironment() }
            checkIsUserCached(
                mainDriver.driverInfo,
                userConfigurationDbAccessor.getDriverConfiguration(mainDriver.driverInfo.driverId)
            )
        } ?: false
    }

    private fun updateDrivers() {
        // Only the main driver's status is changed; afterwards every loaded driver's id is
        // notified to LatestStatusCache.
        activeDrivers.mainDriver?.let { mainDriver ->
            delayedDutyStatusUseCase.changeStatus(mainDriver.id, true, true)
        }
        activeDrivers.getDrivers().forEach {
            LatestStatusCache.notify(it.id)
        }
    }

    /**
     * A driver with no auth token, or a null driver or configuration, counts as not cached.
     */
    private fun checkIsUserCached(driver: Driver?, driverConfiguration: DriverConfiguration?): Boolean =
        driver != null && driver.hasAuthToken() && driverConfiguration != null

    private fun updateEnterApp() {
        if (activeDrivers.isDemoMode) {
            hardwareManager.assignSimulatedVehicle()
        }
        // Reached only on the EnterApp path, so the sync alarms start only once a cached session
        // is accepted.
        alarmScheduler.startDataSyncAlarmCycle()
        alarmScheduler.setConfigSyncAlarm()
        logbookPreferences.refreshSession()
    }
}
