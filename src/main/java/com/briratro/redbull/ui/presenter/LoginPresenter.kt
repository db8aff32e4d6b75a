/*
 * Drives the sign-in screen: it checks the form, points the REST client at the chosen environment
 * and host, signs the driver in on an IO coroutine, and then sends the view to the dashboard, to
 * vehicle connection or to a follow-up screen. A login finishes in two steps: login() stores
 * currentDriver and asks for an event download, and the collector started in init calls
 * onLoginSuccess once that download reports a change. setLoginContext must be called before start,
 * because start, enterApp and the post-login steps read loginContext to tell a first driver from
 * an additional one. For a first driver with a cached token and configuration, start skips the
 * form. Failed logins other than locked, upgrade, timezone or connectivity errors are counted to
 * choose between two error messages.
 */
package com.briratro.redbull.ui.presenter

import com.briratro.redbull.data.source.exceptions.TimezoneMissingException
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.events.EventDownloadUseCaseObserver
import com.briratro.redbull.events.usecase.EventDownloadUseCase
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.DriverConfiguration
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.network.EnvironmentSelector
import com.briratro.redbull.network.exceptions.ConnectivityException
import com.briratro.redbull.network.exceptions.LockedException
import com.briratro.redbull.network.exceptions.UpgradeRequiredException
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.rest.retrofit.client.RestClient
import com.briratro.redbull.ruleset.notifications.RegulationAlertNotificationManager
import com.briratro.redbull.ui.contracts.LoginContract
import com.briratro.redbull.ui.contracts.LoginContract.View
import com.briratro.redbull.ui.fragments.EnterPasswordFragment
import com.briratro.redbull.ui.models.ConnectToVehicleContext
import com.briratro.redbull.ui.usecase.login.AdditionalUserPostLoginUseCase
import com.briratro.redbull.ui.usecase.login.FirstUserPostLoginUseCase
import com.briratro.redbull.ui.usecase.login.LoginUseCase
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.EnvironmentController
import com.briratro.redbull.vehicle.VehicleMotionMonitor
import com.briratro.redbull.versioning.VersionChecker
import com.briratro.redbull.versioning.VersionChecker.VersionState.Eol
import com.briratro.redbull.versioning.VersionChecker.VersionState.NearEol
import com.briratro.redbull.versioning.VersionChecker.VersionState.Offline
import com.briratro.redbull.versioning.VersionChecker.VersionState.Ok
import com.briratro.redbull.versioning.VersionChecker.VersionState.UpdateAvailable
import com.briratro.redbull.viewmodel.LaunchMode
import com.briratro.redbull.viewmodel.LaunchModeState

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import org.greenrobot.eventbus.EventBus

import sdk.pendo.io.Pendo

import timber.log.Timber

import javax.inject.Inject

class LoginPresenter
    @Inject constructor(
        private val additionalUserPostLoginUseCase: AdditionalUserPostLoginUseCase,
        private val alarmScheduler: AlarmScheduler,
        private val firstUserPostLoginUseCase: FirstUserPostLoginUseCase,
        private val driverDbAccessor: DriverDbAccessor,
        private val activeDrivers: ActiveDrivers,
        private val loginUseCase: LoginUseCase,
        private val userConfigurationDbAccessor: UserConfigurationDbAccessor,
        private val hardwareManager: HardwareManager,
        private val eventBus: EventBus,
        private val environmentSelector: EnvironmentSelector,
        private val logbookPreferences: LogbookPreferences,
        private val versionChecker: VersionChecker,
        private val environmentController: EnvironmentController,
        private val coroutineContextProvider: CoroutineContextProvider,
        private val launchModeState: LaunchModeState,
        private val vehicleMotionMonitor: VehicleMotionMonitor,
        private val eventDownloadUseCase: EventDownloadUseCase,
        private val eventDownloadUseCaseObserver: EventDownloadUseCaseObserver,
    ) : BasePresenter<LoginContract.View>(eventBus), LoginContract.Presenter {
        companion object {
            /**
             * Threshold for the counted-failure message: the first counted failure (count 1) shows
             * the authorization error, and the second and every later one (count 2 and up) shows
             * the help notice.
             */
            const val LOGIN_FAILED_TWICE_TIME = 2
        }

        // Only ever incremented in login(), so once it reaches LOGIN_FAILED_TWICE_TIME the help
        // notice stays for the rest of this presenter's life.
        private var countFailedLogins: Int = 0
        // Written by login() on the IO context and read by the init collector on the main thread;
        // isInitialized tells the collector whether this presenter has started a login yet.
        lateinit var currentDriver: Driver

        // Has no default, so reading it before setLoginContext throws
        // UninitializedPropertyAccessException; start reads it first thing.
        private lateinit var loginContext: View.LoginContext
        // Kept so a view that attaches again while the login is still running can show loading,
        // and so the login can be cancelled.
        private var loginJob: Job? = null
        // A separate main-thread scope for the event download collector, so onLoginSuccess touches
        // the view on the main thread even though login() runs on the IO context.
        private val eventObserverJob = MainScope()
        // Starts as the persisted selection; setEnvironment replaces it, and attemptToLogin pushes
        // it to preferences and the REST client.
        private var environment: EnvironmentSelector.Environment = environmentSelector.getSelectedEnvironment()

        // The stored host, which may be one no listed environment has; picking an environment replaces it.
        private var host: String = environmentSelector.getSelectedHost()

        // This variable will store the value whether we will show or hide the splash screen
        private var shouldShowSplashScreen: Boolean = true

        init {
            // Once the event download for the logged in driver reports a change, finish the login
            eventObserverJob.launch {
                // onChange emits after every event download, also those other screens request
                // (vehicle selection, another driver's sign-in), so only a login of this presenter
                // is finished: login() sets currentDriver before calling requestDownload.
                // collectLatest drops an unfinished onLoginSuccess if a newer change arrives.
                eventDownloadUseCaseObserver.onChange.collectLatest {
                    if (::currentDriver.isInitialized) onLoginSuccess(currentDriver)
                }
            }
        }

        override fun start(view: LoginContract.View) {
            super.start(view)
            // Only the first-driver context may skip the form; an additional driver must always
            // type credentials.
            if (loginContext == View.LoginContext.FIRST_DRIVER) {
                redirectIfUserIsCached()
            }

            view.setEnvironment(environment)

            // A login launched before the view was re-attached may still be running, so the new
            // view is put back into its loading state.
            loginJob?.let {
                if (it.isActive) {
                    view.showLoading()
                }
            }

            subscriptions +=
                versionChecker.versionState.subscribeBy(
                    onNext = {
                        if (it !is Ok) {
                            // Each non-Ok state opens its own screen through versionChecker; the
                            // Ok branch does nothing, since the enclosing check already excludes
                            // it.
                            when (it) {
                                is UpdateAvailable -> versionChecker.showUpdateAvailableScreen(it)
                                is NearEol -> versionChecker.showNearEolScreen(it)
                                is Offline -> versionChecker.showOfflineScreen(it)
                                is Eol -> versionChecker.showEolScreen(it)
                                is Ok -> Unit
                            }
                        }
                    },
                )
        }

        /*
             If the user has already logged in, but then closed the app before choosing/connecting to a vehicle,
             then we can count the user attempting to open the app again as continuing this pending login.
             To do this we need a cached driver with an access token and a cached driver configuration.
        */
        private fun redirectIfUserIsCached() {
            // Notifications stay held back while the app is entered through this cached path.
            RegulationAlertNotificationManager.isReadyToFireNotifications = false
            val driver = activeDrivers.mainDriver?.driverInfo
            var driverConfiguration: DriverConfiguration? = null
            if (driver != null) {
                driverConfiguration = userConfigurationDbAccessor.getDriverConfiguration(driver.driverId)
                // The REST client is updated only when a main driver exists, before the cache
                // check decides whether to enter the app.
                environmentController.updateRestClientToQaEnvironment()
            }

            // Needs a driver with an auth token, a stored configuration for that driver and a
            // successful loadDrivers; if any of these is missing, the login form stays on screen.
            if (userIsCached(driver, driverConfiguration) && activeDrivers.loadDrivers()) {
                // An expired session with loaded drivers goes to password entry with the APP_ENTRY
                // context instead of entering the app directly.
                if (activeDrivers.getDrivers().isNotEmpty() && logbookPreferences.hasSessionExpired()) {
                    view.goToEnterPassword(EnterPasswordFragment.SessionLoginContext.APP_ENTRY)
                    view.finish()
                } else {
                    enterApp()
                }
            }
        }

        // Finishes a cached login without a network call: it starts the data sync alarm cycle and
        // refreshes the session, as a fresh login would.
        private fun enterApp() {
            if (activeDrivers.isDemoMode) {
                hardwareManager.assignSimulatedVehicle()
            }

            alarmScheduler.startDataSyncAlarmCycle()
            logbookPreferences.refreshSession()

            /* Go to the dashboard (or bring it to the top) unless we are adding
             * a new driver or we are in motion.
             */
            if (loginContext != View.LoginContext.ADDITIONAL_DRIVER && !vehicleMotionMonitor.isInMotion()) {
                // A driver in motion or an additional driver only gets finish(), with no dashboard
                // navigation.
                view.goToDashboardOrBringToTop()
            }
            view.finish()
        }

        private fun userIsCached(
            driver: Driver?,
            driverConfiguration: DriverConfiguration?,
        ): Boolean {
            // A driver without a token or without a configuration counts as not cached, even if
            // the other one is present.
            return driver != null && driver.hasAuthToken() && driverConfiguration != null
        }

        override fun cancelInProgressLogin() {
            loginJob?.cancel()
            // Also ends the onChange collector, and init is the only place that starts it.
            eventObserverJob.cancel()
        }

        override fun setLoginContext(loginContext: View.LoginContext) {
            this.loginContext = loginContext
        }

        override fun getEnvironmentSelection() {
            val environmentList = environmentSelector.enabledEnvironments
            // The view receives only the environments the selector reports as enabled.
            view.showDropDownMenuComposeView(environmentList)
        }

        override fun setEnvironment(environment: EnvironmentSelector.Environment) {
            this.environment = environment
            // Picking an environment overwrites a custom stored host with that environment's own
            // host.
            host = environment.host
        }

        private fun updateEnvironmentGlobally() {
            // Update preferences
            if (host == environment.host) environmentSelector.setSelectedEnvironment(environment)

            // Update runtime
            val restClient = RestClient.getInstance()
            // The host, not environment.host, is what requests go to, so a custom host wins over
            // the selected environment at runtime.
            restClient.setEnvironment(host)
            environmentController.updateCachedQaEnvironment(host)
            // The test service is switched on only for the Mock environment and is switched off
            // for every other one.
            RestClient.setTestService(environment == EnvironmentSelector.Environment.Mock)
        }

        private fun updateImeiGlobally(vehicleImei: Long?) {
            // A missing IMEI is stored as 0L, so the preference is always set and a value from an
            // earlier attempt is overwritten.
            LogbookPreferences.testVehicleImei = vehicleImei ?: 0L
        }

        override fun attemptToLogin(
            username: String,
            password: String,
            vehicleImei: Long?,
        ) {
            // The form check shows its own errors, so returning here leaves the visible state to
            // isFormValid.
            if (!isFormValid(username, password)) {
                return
            }

            // The environment and IMEI are pushed before the network call, so login() uses the
            // host chosen on this attempt.
            updateEnvironmentGlobally()
            updateImeiGlobally(vehicleImei)
            view.showLoading()
            loginJob =
                launch(coroutineContextProvider.io) {
                    login(username, password)
                }
        }

        private fun isFormValid(
            username: String,
            password: String,
        ): Boolean {
            // All three checks always run, so every error shows at once. Example: an empty
            // username with password "x" shows the username error, hides the password error and
            // returns false.
            var formIsValid = true

            if (username.isEmpty()) {
                formIsValid = false
                view.showEmptyUsernameError()
            } else {
                view.hideEmptyUsernameError()
            }

            if (password.isEmpty()) {
                formIsValid = false
                view.showEmptyPasswordError()
            } else {
                view.hideEmptyPasswordError()
            }

            // An already-logged-in username fails the form even when both fields are filled.
            if (isDriverAlreadyLoggedIn(username)) {
                formIsValid = false
                view.showAlreadyLoggedInErrorMessage()
            }

            return formIsValid
        }

        // True only for a stored driver with exactly this userName that is also logged in; a
        // logged-out record with the same name does not block the login.
        private fun isDriverAlreadyLoggedIn(userName: String) =
            driverDbAccessor.allDrivers
                .any { it.userName == userName && it.isLoggedIn() }

        private suspend fun login(
            username: String,
            password: String,
        ) {
            try {
                // blockingGet waits on the IO thread for the login result and throws any error,
                // which the catch below handles.
                currentDriver = loginUseCase.login(username, password, environment).blockingGet()
                // No navigation happens here: the download's onChange emission, collected in init,
                // calls onLoginSuccess with currentDriver.
                eventDownloadUseCase.requestDownload(currentDriver.driverId)
            } catch (e: Exception) {
                withContext(coroutineContextProvider.main) {
                    view.clearPassword()
                    // This local flag shadows the field of the same name, so the field is reached
                    // through this@LoginPresenter below.
                    var countFailedLogins = true
                    // Any exception not listed here, such as a rejected password, keeps the flag
                    // true and falls through to the counted-failure messages.
                    when (e) {
                        is LockedException -> {
                            view.showLockedErrorMessage()
                            countFailedLogins = false
                        }
                        is UpgradeRequiredException -> {
                            view.showForceUpgradeErrorMessage()
                            countFailedLogins = false
                        }
                        is TimezoneMissingException -> {
                            view.showTimezoneErrorMessage()
                            countFailedLogins = false
                        }
                        is ConnectivityException -> {
                            view.showNoConnectionMessage()
                            countFailedLogins = false
                        }
                    }

                    view.hideLoading()

                    if (countFailedLogins) {
                        // Example: the first counted failure makes the count 1, which is under 2,
                        // so the authorization error shows; the second makes it 2 and the help
                        // notice shows.
                        this@LoginPresenter.countFailedLogins++
                        if (this@LoginPresenter.countFailedLogins < LOGIN_FAILED_TWICE_TIME) {
                            view.showAuthorizationErrorMessage()
                            view.hideLoginNotice()
                        } else {
                            view.showAuthorizationErrorHelpNotice()
                            view.hideLoginNotice()
                        }
                    }
                }
            }
        }

        // Runs on the main thread from the init collector, after the event download for
        // currentDriver reports a change.
        internal fun onLoginSuccess(driver: Driver) {
            logbookPreferences.refreshSession()
            activeDrivers.loadDrivers()

            // The post-login use case differs for an additional driver and for a first driver; the
            // shared steps follow.
            if (loginContext === View.LoginContext.ADDITIONAL_DRIVER) {
                additionalUserPostLoginUseCase.postLogin(driver.driverId)
            } else {
                firstUserPostLoginUseCase.postLogin(driver.driverId)
            }

            loginPendo(driver)
            postLoginFinished(driver)
            checkProposedCycle(driver.driverId)
        }

        private fun loginPendo(driver: Driver) {
            // Both IDs are passed as strings; the two trailing arguments are null.
            Pendo.startSession(driver.driverId.toString(), driver.accountId.toString(), null, null)
        }

        private fun checkProposedCycle(driverId: Int) {
            // The dialog is shown at most once per driver; the stored flag ends the check early.
            if (logbookPreferences.hasShownCycleChangeOkDialog(driverId)) return

            // If the driver has no configuration, the check stops without showing anything.
            val driver = activeDrivers.getDriverConfiguration(driverId) ?: return
            val configuration = driver.configuration ?: return
            val currentCycle = configuration.ruleCycle
            val proposedCycle =
                if (logbookPreferences.isCycleChangeDebugEnabled()) {
                    logbookPreferences.getProposedRuleCycleDebug()
                } else {
                    configuration.proposedRuleCycle
                }
            val operatingZoneId = configuration.operatingZoneId
            Timber.d(
                "Cycle Change | currentCycle: %s, proposedCycle: %s, operatingZoneId: %s",
                currentCycle,
                proposedCycle,
                operatingZoneId,
            )
            // Operating zone 3 never gets the proposed cycle change screen
            if (proposedCycle != currentCycle &&
                operatingZoneId != null &&
                operatingZoneId != 3
            ) {
                view.showProposedCycleChangeScreen(proposedCycle, operatingZoneId)
            }
        }

        private fun postLoginFinished(driver: Driver) {
            // Clears the shared forced-logout flag on every successful login.
            ForcedLogoutUseCase.forcedLogoutShown = false

            if (loginContext === View.LoginContext.ADDITIONAL_DRIVER) {
                // An additional driver finishes with a success result and does not navigate;
                // selecting the driver depends on loadDrivers returning true.
                view.finishSuccessfully()

                if (activeDrivers.loadDrivers()) {
                    activeDrivers.setSelectedDriverId(driver.driverId)
                    isDriverUsingPersonalUse(driver)
                }
            } else {
                // A first driver goes to the dashboard in demo mode with a simulated vehicle, and
                // otherwise to vehicle connection with HTTP_LOGIN; either way the screen is
                // finished.
                launchModeState.updateLunchMode(LaunchMode.Login)
                if (activeDrivers.isDemoMode) {
                    hardwareManager.assignSimulatedVehicle()
                    isDriverUsingPersonalUse(driver)
                    view.goToDashboard()
                } else {
                    isDriverUsingPersonalUse(driver)
                    view.goToConnectToVehicle(ConnectToVehicleContext.HTTP_LOGIN)
                }
                view.finish()
            }

            // Runs for both contexts, after the navigation above.
            alarmScheduler.setConfigSyncAlarm()
        }

        private fun isDriverUsingPersonalUse(driver: Driver) {
            // Writes state 1 for this driver through the DB accessor; nothing is read back here.
            driverDbAccessor.setCheckForPersonalUseState(driver.driverId, 1)
        }
    }
