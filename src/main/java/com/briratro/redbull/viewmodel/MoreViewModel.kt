/*
 * Backs the More settings screen by holding a set of StateFlows and SharedFlows that the UI
 * observes and filling them from preferences, the active drivers, the theme manager, the Bluetooth
 * hardware observable and stored sync times. fetchInitialDetails starts the long-running
 * collectors and one-shot loads. User actions such as configuration refresh, log upload, logout,
 * switch toggles and Bluetooth restart launch coroutines that update the same flows. Configuration
 * and upload results arrive later as sticky EventBus codes, which the instance receives from
 * construction until onCleared. Navigation and notification cancellation are one-off SharedFlow
 * events without replay.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.R
import com.briratro.redbull.bluetooth.common.DisconnectionAlertPrefState
import com.briratro.redbull.di.ResourceHelper
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import com.briratro.redbull.ui.theme.ThemeManager
import com.briratro.redbull.ui.usecase.AlertUseCase
import com.briratro.redbull.ui.usecase.BuildVersionUseCase
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.ui.usecase.logout.LogoutDriverUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase
import com.telmera.eld.data.source.SyncTimeRecordDataSource
import com.telmera.eld.ui.ui.compose.moresection.model.ActiveRegulationState
import com.telmera.eld.ui.ui.compose.moresection.model.MoreScreenSwitchType
import com.telmera.eld.ui.ui.compose.moresection.model.MoreSectionNavigationType
import com.telmera.eld.ui.ui.compose.moresection.model.MoreSwitchState
import com.telmera.eld.ui.ui.compose.moresection.model.RefreshUIState
import com.telmera.eld.ui.ui.compose.moresection.model.ToolbarState
import com.telmera.eld.ui.ui.compose.snackbar.SnackBarType
import com.telmera.eld.ui.ui.compose.snackbar.SnackBarViewEvent
import com.solnotro.eld.extensions.empty
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

/**
 * Built through javax.inject constructor injection; the internal dependencies and internal backing
 * flows can be reached from other code in the same module, while the private ones cannot.
 */
class MoreViewModel @Inject constructor(
    private val logoutDriverUseCase: LogoutDriverUseCase,
    private val syncTimeRecordDataSource: SyncTimeRecordDataSource,
    internal val logbookPreferences: LogbookPreferences,
    internal val disconnectionAlertPrefState: DisconnectionAlertPrefState,
    private val activeDrivers: ActiveDrivers,
    private val alarmScheduler: AlarmScheduler,
    private val alertUseCase: AlertUseCase,
    private val contextProvider: CoroutineContextProvider,
    internal val eventBus: EventBus,
    private val getCurrentStatusUseCase: GetCurrentStatusUseCase,
    internal val resourceHelper: ResourceHelper,
    internal val themeManager: ThemeManager,
    private val logUploadUseCase: LogUploadUseCase,
    private val buildVersionUseCase: BuildVersionUseCase,
    private val networkUseCase: NetworkUseCase,
    private val hardwareManager: HardwareManager
) : ViewModel() {

    /**
     * Exposed at dataSyncSwitchUIState by a plain upcast rather than asStateFlow; its values come
     * from emitInitialSwitchState while the remain-logged-in preference is collected.
     */
    internal val _dataSyncSwitchState = MutableStateFlow(
        MoreSwitchState()
    )

    /**
     * Stays an empty string until updateLastRefreshDate emits a formatted sync time.
     */
    private val _lastRefreshDateState = MutableStateFlow("")
    val lastRefreshDateState = _lastRefreshDateState.asStateFlow()

    /**
     * Moves to Loading in downloadConfig, then to Success(true), Success(false) or Default as the
     * configuration events arrive.
     */
    private val _refreshUIState = MutableStateFlow<RefreshUIState>(RefreshUIState.Default)
    val refreshUIState = _refreshUIState.asStateFlow()

    private val _activeRegulationState = MutableStateFlow<ActiveRegulationState>(
        ActiveRegulationState()
    )
    val activeRegulationState = _activeRegulationState.asStateFlow()

    /**
     * A SharedFlow with no replay, so an emission made while no collector is active is dropped
     * rather than delivered later.
     */
    private val _navigationScreenType = MutableSharedFlow<MoreSectionNavigationType>()
    val navigationScreenType = _navigationScreenType.asSharedFlow()

    /**
     * Carries driver ids whose regulation notification should be cancelled; it is fed by
     * updateCancelNotification, handleNewConfigurationEvent and onLogoutClick.
     */
    private val _cancelRegulationNotification = MutableSharedFlow<Int>()
    val cancelRegulationNotification = _cancelRegulationNotification.asSharedFlow()

    internal val _lockScreenDetailedDials = MutableStateFlow(false)
    val lockScreenDetailedDials: StateFlow<Boolean> = _lockScreenDetailedDials

    internal val _currentTheme = MutableStateFlow("")

    internal val _toolbarState = MutableStateFlow<ToolbarState>(ToolbarState.MoreSection())
    val toolbarState = _toolbarState.asStateFlow()

    /**
     * The initial value is read once, at construction, from the disconnection-alert preference.
     */
    internal val _disconnectionSoundState = MutableStateFlow(
        disconnectionAlertPrefState.isDisconnectAlertPreferenceSet()
    )

    /**
     * Set to Loading by sendToSupport and later to Default, or to Success(true) for two seconds by
     * updateUploadLogState.
     */
    private val _uploadLogFileState = MutableStateFlow<RefreshUIState>(RefreshUIState.Default)
    val uploadLogFileState = _uploadLogFileState.asStateFlow()

    /**
     * Empty when no upload time is stored, as formatLastLogUploadTime maps a stored 0 to an empty
     * string.
     */
    private val _lastLogFileUploadTime = MutableStateFlow(String.empty)
    val lastLogFileUploadTime = _lastLogFileUploadTime.asStateFlow()

    /**
     * Set to Loading by restartBluetoothState; other values come from emitBluetoothConnectionState
     * while the Bluetooth observable is collected.
     */
    internal val _bluetoothConnectionState = MutableStateFlow<RefreshUIState>(RefreshUIState.Default)
    val bluetoothConnectionState = _bluetoothConnectionState.asStateFlow()

    /**
     * Null until the first snackbar; as a StateFlow it conflates, so emitting an event equal by
     * equals to the current one does not notify collectors again.
     */
    private val _snackBarEvent = MutableStateFlow<SnackBarViewEvent?>(null)
    val snackBarEventState = _snackBarEvent.asStateFlow()

    val dataSyncSwitchUIState: StateFlow<MoreSwitchState> = _dataSyncSwitchState
    val currentThemeState = _currentTheme.asStateFlow()
    val disconnectionSound = _disconnectionSoundState.asStateFlow()

    /**
     * EventBus throws if the same subscriber registers twice, hence the check; because the
     * subscriber is sticky, the most recent sticky Codes event is delivered right after
     * registration.
     */
    init {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Unregistering stops EventBus from calling into a cleared ViewModel whose viewModelScope the
     * framework cancels.
     */
    override fun onCleared() {
        eventBus.unregister(this)
        super.onCleared()
    }

    /**
     * With a selected driver whose fullName is "A B" the result is "A B " followed by the settings
     * string; with no such driver only the settings string is returned.
     */
    fun getToolBarTitle(): String {
        val selectedDriver = activeDrivers.getDriver(activeDrivers.getSelectedDriverId())
        return (selectedDriver?.let { "${it.driverInfo.fullName} " } ?: "") +
                resourceHelper.getString((R.string.drawer_item_settings))
    }

    /**
     * Each launch returns at once, so the steps below start right away instead of waiting for this
     * collection, which runs as long as the Rx source stays open.
     */
    fun fetchInitialDetails() {
        viewModelScope.launch(contextProvider.io) {
            // data sync state
            val remainLoggedInEnableFlow = logbookPreferences.isRemainLoggedInEnabled.asFlow()
            // collectLatest cancels an unfinished emitInitialSwitchState when a newer preference
            // value arrives.
            remainLoggedInEnableFlow.collectLatest { emitInitialSwitchState(it) }
        }
        // last refresh date
        updateLastRefreshDate()
        // active regulation
        setActiveRegulation()
        // view detailed dials
        collectLockScreenDialDetails()
        // to fetch theme details
        fetchCurrentThemeDetails()
        fetchLastLogUploadFileTime()
        fetchBluetoothConnectionState()
    }

    /**
     * Keeps collecting on the io dispatcher, so each change in Bluetooth enablement reaches
     * emitBluetoothConnectionState until the scope is cancelled.
     */
    private fun fetchBluetoothConnectionState() {
        viewModelScope.launch(contextProvider.io) {
            val bluetoothState = hardwareManager.isBluetoothEnabledObservable().asFlow()
            bluetoothState.collectLatest { emitBluetoothConnectionState(it) }
        }
    }

    /**
     * Reads the stored upload time once; later refreshes happen in updateUploadLogState.
     */
    private fun fetchLastLogUploadFileTime() {
        viewModelScope.launch(contextProvider.main) {
            _lastLogFileUploadTime.emit(
                formatLastLogUploadTime()
            )
        }
    }

    fun getLogoutButtonState(): Boolean {
        return activeDrivers.isLogoutAllowed(activeDrivers.getSelectedDriverId())
    }

    /**
     * A launch with no dispatcher runs on viewModelScope's default main dispatcher; emit suspends
     * until current collectors have received the id.
     */
    fun updateCancelNotification(driverId: Int) {
        viewModelScope.launch() {
            _cancelRegulationNotification.emit(driverId)
        }
    }

    /**
     * Looks up the stored sync time for the selected driver, passing the constant 600 together
     * with the driver id widened to Long, and publishes it formatted by DateUtils.
     */
    private fun updateLastRefreshDate() {
        viewModelScope.launch(contextProvider.io) {
            val lastSyncTiming =
                syncTimeRecordDataSource.getSyncTime(
                    600,
                    activeDrivers.getSelectedDriverId().toLong()
                )
            _lastRefreshDateState.emit(DateUtils.getNewFormattedDate(lastSyncTiming))
        }
    }

    /**
     * Mirrors the stored lock-screen dials preference into the UI state for as long as the
     * preference observable emits.
     */
    private fun collectLockScreenDialDetails() {
        viewModelScope.launch(contextProvider.io) {
            val lockScreenEnableFlow =
                logbookPreferences.isLockScreenDetailedDialsEnabledByDefault.asFlow()
            lockScreenEnableFlow.collectLatest { emitLockScreenDialDetails(it) }
        }
    }

    // Collecting current theme
    fun fetchCurrentThemeDetails() {
        // The collection never completes on its own, so each call to this public method adds
        // another collector beside any already running.
        viewModelScope.launch(contextProvider.main) {
            // current theme
            val currentThemeFlow = themeManager.currentThemeFlow
            currentThemeFlow.collectLatest { emitCurrentThemeDetails(it) }
        }
    }

    /**
     * The switch handling runs on the io dispatcher, off the caller's thread.
     */
    fun onSwitchClick(switchType: MoreScreenSwitchType) {
        viewModelScope.launch(contextProvider.io) {
            handleSwitchClick(switchType)
        }
    }

    /**
     * MAIN_ORDERED queues events and delivers them on the main thread in posting order without
     * blocking the poster; a null event or any other code falls through to the empty else branch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: EventBusCodes.Codes?) {
        when (event) {
            EventBusCodes.Codes.NEW_CONFIGURATION -> {
                handleNewConfigurationEvent()
            }

            EventBusCodes.Codes.NEW_CONFIGURATION_ERROR -> {
                handleNewConfigurationErrorEvent()
            }

            EventBusCodes.Codes.NEW_CONFIGURATION_NO_CONNECTION -> {
                handleNewConfigurationNoConnectionEvent()
            }

            EventBusCodes.Codes.ACTIVE_REGULATION_CHANGE -> {
                setActiveRegulation()
            }

            // Resets the upload state to Default, offers a retry snackbar, and removes the sticky
            // code so a later registration does not replay this error.
            EventBusCodes.Codes.UPLOAD_ERROR -> {
                val textMessage = resourceHelper.getString(R.string.error_upload_message)
                val actionLabel = resourceHelper.getString(R.string.word_retry)
                updateUploadLogState(
                    RefreshUIState.Default,
                    snackBarViewEvent =
                    SnackBarViewEvent(
                        message = textMessage,
                        snackBarType = SnackBarType.ERROR,
                        actionLabel = actionLabel,
                        isRetry = true
                    ),
                )
                eventBus.removeStickyEvent(EventBusCodes.Codes.UPLOAD_ERROR)
            }

            // The upload state shows Success(true) for two seconds before returning to Default.
            EventBusCodes.Codes.UPLOAD_SUCCESS -> {
                val textMessage = resourceHelper.getString(R.string.log_file_sent_success)
                updateUploadLogState(
                    RefreshUIState.Success(true),
                    snackBarViewEvent =
                    SnackBarViewEvent(
                        message = textMessage,
                        snackBarType = SnackBarType.SUCCESS,
                    )
                )
            }

            // Handled like an upload error but with the file-creation message; the sticky code is
            // removed for the same reason.
            EventBusCodes.Codes.CREATE_DIAGNOSTIC_FILE_ERROR -> {
                val textMessage = resourceHelper.getString(R.string.error_creating_file)
                val actionLabel = resourceHelper.getString(R.string.word_retry)
                updateUploadLogState(
                    RefreshUIState.Default,
                    snackBarViewEvent =
                    SnackBarViewEvent(
                        message = textMessage,
                        snackBarType = SnackBarType.ERROR,
                        actionLabel = actionLabel,
                        isRetry = true
                    ),
                )
                eventBus.removeStickyEvent(EventBusCodes.Codes.CREATE_DIAGNOSTIC_FILE_ERROR)
            }

            else -> {}
        }
    }

    /**
     * setActiveRegulation and updateLastRefreshDate start their own coroutines, so they are not
     * awaited before the success state and the cancellation id are emitted.
     */
    private fun handleNewConfigurationEvent() {
        viewModelScope.launch(contextProvider.main) {
            Timber.i("Manual configuration refresh success")
            setActiveRegulation()
            val selectedDriverId = activeDrivers.getSelectedDriverId()
            _refreshUIState.emit(RefreshUIState.Success(true))
            updateLastRefreshDate()
            _cancelRegulationNotification.emit(selectedDriverId)
        }
    }

    /**
     * Shows an error snackbar, returns the refresh state to Default and reloads the last refresh
     * date.
     */
    private fun handleNewConfigurationErrorEvent() {
        viewModelScope.launch(contextProvider.main) {
            Timber.i("Manual configuration refresh failed")
            val textMessage =
                resourceHelper.getString(
                    R.string.manual_configuration_failed
                )
            _snackBarEvent.emit(
                SnackBarViewEvent(
                    textMessage, snackBarType = SnackBarType.ERROR
                )
            )
            _refreshUIState.emit(RefreshUIState.Default)
            updateLastRefreshDate()
        }
    }

    /**
     * Success(false) is how the no-connection outcome is told apart from a successful refresh,
     * which uses Success(true).
     */
    private fun handleNewConfigurationNoConnectionEvent() {
        viewModelScope.launch(contextProvider.main) {
            Timber.i("No connection to get configuration")
            _refreshUIState.emit(RefreshUIState.Success(false))
        }
    }

    private fun updateUploadLogState(
        refreshUIState: RefreshUIState = RefreshUIState.Default,
        snackBarViewEvent: SnackBarViewEvent
    ) {
        viewModelScope.launch(contextProvider.main) {
            _lastLogFileUploadTime.emit(
                formatLastLogUploadTime()
            )
            // The snackbar is emitted only for a non-Success state; a Success state is held for
            // 2000 ms and then reset to Default, and the delay ends early only if viewModelScope
            // is cancelled.
            if (refreshUIState !is RefreshUIState.Success) {
                _snackBarEvent.emit(snackBarViewEvent)
                _uploadLogFileState.emit(refreshUIState)
            } else {
                _uploadLogFileState.emit(refreshUIState)
                delay(2000L)
                _uploadLogFileState.emit(RefreshUIState.Default)
            }
        }
    }

    fun setActiveRegulation() {
        viewModelScope.launch(contextProvider.main) {
            val selectedDriverId = activeDrivers.getSelectedDriverId()
            // True only when the driver has an exemption ruleset and its configured ruleSet is not
            // 13; for example ruleSet 13 gives false, any other gives true, and a missing driver
            // or configuration makes null != 13 true.
            val showExitException = activeDrivers.hasExemptionRuleset(selectedDriverId).let { hasException ->
                if (hasException) {
                    activeDrivers.getDriver(selectedDriverId)?.driverConfiguration?.configuration?.ruleSet != 13
                } else {
                    false
                }
            }
            val data = activeDrivers.getDriverConfiguration(selectedDriverId)
            // An empty name is published when the selected driver has no configuration.
            val text = data?.let { RegulationUtils.getTitle(it) } ?: ""

            _activeRegulationState.emit(
                ActiveRegulationState(isVisible = showExitException, regulationName = text)
            )
        }
    }

    /**
     * Without a data connection a snackbar with a Retry label appears and the refresh state is
     * left unchanged; otherwise the state becomes Loading, and the configuration events handled in
     * onEventMainThread move it on.
     */
    fun downloadConfig() {
        viewModelScope.launch(contextProvider.main) {
            if (!networkUseCase.hasDataConnection()) {
                val textMessage =
                    resourceHelper.getString(R.string.no_wifi_upload_error)
                val actionLabel = resourceHelper.getString(R.string.word_retry)
                _snackBarEvent.emit(
                    SnackBarViewEvent(
                        message = textMessage,
                        snackBarType = SnackBarType.ERROR,
                        actionLabel = actionLabel
                    )
                )
            } else {
                _refreshUIState.emit(RefreshUIState.Loading)
                alarmScheduler.startConfigurationAlarmCycle()
            }
        }
    }

    fun navigateToOtherScreen(navigationType: MoreSectionNavigationType) {
        viewModelScope.launch() {
            _navigationScreenType.emit(navigationType)
        }
    }

    /**
     * Any certification alert, or a selected driver who is not off duty, sends the user to
     * LogoutView instead of logging out; otherwise the driver's notification is cancelled before
     * logout is attempted.
     */
    fun onLogoutClick() {
        viewModelScope.launch(contextProvider.io) {
            val alerts = alertUseCase.getAllCertificationAlerts()
            val selectedDriverId = activeDrivers.getSelectedDriverId()
            if (alerts.isNotEmpty() || !getCurrentStatusUseCase.isOffDuty(selectedDriverId)) {
                navigateToOtherScreen(MoreSectionNavigationType.LogoutView)
            } else {
                _cancelRegulationNotification.emit(selectedDriverId)
                val result = logoutDriverUseCase.logoutDriver(selectedDriverId)
                // When logoutDriver returns false nothing further is emitted and the screen stays
                // as it is.
                if (result) {
                    // With no drivers left the app returns to login; otherwise the session is
                    // marked expired and the main driver is asked for a password.
                    if (activeDrivers.getDrivers().isEmpty()) {
                        navigateToOtherScreen(MoreSectionNavigationType.LoginView)
                    } else {
                        logbookPreferences.setSessionExpired(true)
                        val mainDriver = activeDrivers.mainDriver
                        if (mainDriver != null) {
                            navigateToOtherScreen(
                                MoreSectionNavigationType.EnterPasswordView(
                                    mainDriver.id
                                )
                            )
                        } else {
                            Timber.e("MainDriver is null.")
                        }
                    }
                }
            }
        }
    }

    /**
     * The preference is written before the state is emitted, so the UI value and the stored value
     * agree.
     */
    fun onRadioButtonClick(isChecked: Boolean) {
        viewModelScope.launch(contextProvider.io) {
            logbookPreferences.setLockScreenDetailedDialsEnabledByDefault(isChecked)
            _lockScreenDetailedDials.emit(isChecked)
        }
    }

    // Returns whether the badge is visible
    fun isBadgeVisible(): Boolean {
        return logbookPreferences.showBadge
    }

    // Clears the stored badge visibility flag
    fun resetBadgeVisibility() {
        logbookPreferences.showBadge = false
    }

    /**
     * Delegates to updateToolbar on the main dispatcher.
     */
    fun updateToolbarState(toolbarState: ToolbarState) {
        viewModelScope.launch(contextProvider.main) {
            updateToolbar(toolbarState)
        }
    }

    private fun formatLastLogUploadTime(): String {
        val logUploadTime = logbookPreferences.getLastLogUploadTime()
        // Zero means no upload has been recorded; for example 0 gives an empty string and any
        // other value gives DateUtils' formatted date.
        return if (logUploadTime == 0L) {
            String.empty
        } else {
            DateUtils.getNewFormattedDate(logUploadTime)
        }
    }

    /**
     * Runs on the default main dispatcher; after the upload starts, the Loading state stays until
     * an upload event handled in onEventMainThread replaces it.
     */
    fun sendToSupport() {
        viewModelScope.launch() {
            // check data connection
            if (networkUseCase.hasDataConnection()) {
                _uploadLogFileState.emit(RefreshUIState.Loading)
                logUploadUseCase.upload()
            } else {
                val textMessage =
                    resourceHelper.getString(R.string.no_wifi_upload_error)
                val actionLabel = resourceHelper.getString(R.string.word_retry)
                _snackBarEvent.emit(
                    SnackBarViewEvent(
                        message = textMessage,
                        snackBarType = SnackBarType.ERROR,
                        actionLabel = actionLabel
                    )
                )
                _uploadLogFileState.emit(RefreshUIState.Default)
            }
        }
    }

    fun buildVersionData(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.apply {
            append("App name : ${buildVersionUseCase.getBuildName()}")
            append("\n")
            append("App version : ${buildVersionUseCase.getBuildVersion()}")
            append("\n")
            append("Date published :  ${buildVersionUseCase.getBuildDate()}")
            append("\n")
            append("${buildVersionUseCase.getCopyRights()}")
            append("\n")
        }
        return stringBuilder.toString()
    }

    /**
     * Shows Loading before asking the hardware to restart Bluetooth; the state changes again only
     * when the Bluetooth collector started in fetchInitialDetails emits.
     */
    fun restartBluetoothState() {
        viewModelScope.launch(contextProvider.io) {
            _bluetoothConnectionState.emit(RefreshUIState.Loading)
            hardwareManager.restartBluetooth()
        }
    }
}
