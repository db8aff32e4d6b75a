/*
 * Presenter for the main navigation screen. On start it loads notification and alert counts in the
 * background, decides between the remain-logged-in dialog and snackbar, and subscribes to the
 * inspection-mode and version-state streams. EventBus posts (navigation codes, Bluetooth changes,
 * OZ and cycle changes, ECM, diagnostics, alerts, driving and vehicle motion) update the view or
 * write data, and sticky events are removed once handled so they are not delivered again. Menu
 * picks, logout and driver switching go through the use cases to activities or dialogs. Rx streams
 * are added to the inherited `subscriptions`, while the report send is held in its own field and
 * disposed in stop().
 */
package com.briratro.redbull.ui.presenter

import android.app.Activity
import android.content.Context
import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.briratro.redbull.R
import com.briratro.redbull.bluetooth.common.VTUConnectionTypePreferenceHolder
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.eventbus.AutoDrivingEvent
import com.briratro.redbull.eventbus.BluetoothConnectionStatusEvent
import com.briratro.redbull.eventbus.CycleChangedEvent
import com.briratro.redbull.eventbus.DebugCodes
import com.briratro.redbull.eventbus.EcmNotDetectedEvent
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.EventBusCodes.Codes.*
import com.briratro.redbull.eventbus.ImplementingDiagnosticData
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.eventbus.VehicleMotionEvent
import com.briratro.redbull.events.usecase.SendReportUseCase
import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.Codes
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.preferences.UserAssistPreferences
import com.briratro.redbull.ruleset.StatusProvider
import com.briratro.redbull.ruleset.notifications.RegulationAlertNotificationManager
import com.briratro.redbull.selfmonitoring.statemachines.DataTransferStateMachine
import com.briratro.redbull.services.DataTransferService
import com.briratro.redbull.status.StatusMachine
import com.briratro.redbull.status.isDriving
import com.briratro.redbull.status.isSpecialDrivingCondition
import com.briratro.redbull.status.isUnregulatedDriving
import com.briratro.redbull.status.usecase.AdverseConditionsUseCase
import com.briratro.redbull.status.usecase.AirMile150ExtensionUseCase
import com.briratro.redbull.status.usecase.BigDayExtensionUseCase
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase
import com.briratro.redbull.ui.activities.ConnectToVehicleActivity
import com.briratro.redbull.ui.activities.EnterPasswordActivity
import com.briratro.redbull.ui.activities.LoginActivity
import com.briratro.redbull.ui.activities.RestApiTestActivity
import com.briratro.redbull.ui.contracts.NavigationContract
import com.briratro.redbull.ui.cyclechange.toCycleChangeParams
import com.briratro.redbull.ui.dialogs.ReportStateManager
import com.briratro.redbull.ui.fragments.EnterPasswordFragment
import com.briratro.redbull.ui.models.ConnectToVehicleContext
import com.briratro.redbull.ui.usecase.AlertUseCase
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase
import com.briratro.redbull.ui.usecase.NetworkUseCase
import com.briratro.redbull.ui.usecase.OnDutyExtensionUseCase
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.ui.usecase.TrackerTimeWhileDrivingUseCase
import com.briratro.redbull.ui.usecase.TrailerReferenceUseCase
import com.briratro.redbull.ui.usecase.logout.LogoutDriverUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper
import com.briratro.redbull.utilities.AppDataUtils
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.utilities.launchWithCatchCancel
import com.briratro.redbull.vehicle.VehicleMotionMonitor
import com.briratro.redbull.versioning.VersionChecker
import com.telmera.eld.bluetooth.ble.XirgoConnectionAdapter
import com.telmera.eld.data.model.DiagnosticData
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode.BACKGROUND
import org.greenrobot.eventbus.ThreadMode.MAIN_ORDERED
import timber.log.Timber
import javax.inject.Inject

/**
 * Built by Hilt injection. Members marked internal rather than private can be reached by
 * same-module classes, such as the loaders below that receive this presenter. The injected
 * viewContract is used only by the AutoDrivingEvent handler; everything else goes through `view`.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class NavigationPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val adverseConditionsUseCase: AdverseConditionsUseCase,
    private val alarmScheduler: AlarmScheduler,
    private val airMile150ExtensionUseCase: AirMile150ExtensionUseCase,
    internal val alertUseCase: AlertUseCase,
    private val logoutDriverUseCase: LogoutDriverUseCase,
    private val bigDayExtensionUseCase: BigDayExtensionUseCase,
    internal val logbookPreferences: LogbookPreferences,
    private val activeDrivers: ActiveDrivers,
    private val userAssistPreferences: UserAssistPreferences,
    internal val eventBus: EventBus,
    internal val driverDbAccessor: DriverDbAccessor,
    internal val hardwareManager: HardwareManager,
    private val latestStatusCache: LatestStatusCache,
    private val statusFmDBAccessor: StatusFmDBAccessor,
    private val unidentifiedMilesDbAccessor: UnidentifiedMilesDbAccessor,
    private val versionChecker: VersionChecker,
    internal val getCurrentStatusUseCase: GetCurrentStatusUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
    private val reportStateManager: ReportStateManager,
    private val sendReportUseCase: SendReportUseCase,
    private val dataTransferStateMachine: DataTransferStateMachine,
    internal val contextProvider: CoroutineContextProvider,
    internal val shippingReferencesUseCase: ShippingReferencesUseCase,
    internal val trailerReferenceUseCase: TrailerReferenceUseCase,
    private val vtuConnectionTypePreferenceHolder: VTUConnectionTypePreferenceHolder,
    private val activeVehicle: ActiveVehicle,
    private val analyticsUtils: AnalyticsUtilsWrapper,
    private val networkUseCase: NetworkUseCase,
    private val vehicleMotionMonitor: VehicleMotionMonitor,
    private val delayedStatusUseCase: DelayedDutyStatusUseCase,
    private val trackerTimeWhileDrivingUseCase: TrackerTimeWhileDrivingUseCase,
    private val onDutyExtensionUseCase: OnDutyExtensionUseCase,
    private val statusMachine: StatusMachine,
    private val viewContract: NavigationContract.View
) : BasePresenter<NavigationContract.View>(eventBus), NavigationContract.Presenter {

    // Set true by every OZChangedEvent and cleared by checkOZChangeStatus, so each received event
    // is shown once more on the next start().
    private var shouldDisplayOZChangePrompt = false
    // lateinit, so reading it before any OZChangedEvent arrives would throw. It is only read right
    // after it is assigned, or while shouldDisplayOZChangePrompt is true, which implies it was
    // assigned.
    private lateinit var latestOZChangeEvent: OZChangedEvent
    // Taken from a shared instance that may be null, hence the safe call in onResume.
    private val regulationAlertNotificationManager = RegulationAlertNotificationManager.instance
    // Kept out of `subscriptions` so stop() can dispose a report send that is still running. Each
    // sendReport call replaces it.
    private var sendReportSubscription: Disposable? = null

    // Reset to true on vehicle disconnection, false once the dialog was shown
    private var showEcmNotDetectedDialogOnce: Boolean? = true

    // The three loads start on the io context and return at once. The two preference reads below
    // use blockingFirst, so they block the calling thread until each preference emits.
    override fun start(view: NavigationContract.View) {
        super.start(view)
        getSetupNotifications()
        getStatusLogNotifications()
        getAlertCount()

        // Example: with one driver, remain-logged-in off and the dialog never shown, the dialog
        // appears. With two or more drivers and the setting on, the snackbar shows and the setting
        // is switched off. With zero drivers neither branch runs.
        val hasSingleDriver = activeDrivers.getDrivers().size == 1
        val hasMultipleDrivers = activeDrivers.getDrivers().size > 1
        val wasRemainLoggedInEnabled: Boolean = logbookPreferences.isRemainLoggedInEnabled.blockingFirst()
        val wasRemainLoggedInDialogShown: Boolean =
            userAssistPreferences.getWasRemainLoggedInDialogShown().blockingFirst()

        if (hasSingleDriver && !wasRemainLoggedInEnabled && !wasRemainLoggedInDialogShown) {
            view.showRemainLoggedInDialog()
        }

        // Because the setting is cleared here, the snackbar shows only on the first start after a
        // second driver joins while the setting was on.
        if (hasMultipleDrivers && wasRemainLoggedInEnabled) {
            view.showRemainLoggedInSnackbar()
            logbookPreferences.setRemainLoggedInEnabled(false)
        }

        // Each emission toggles the view's inspection mode on the UI scheduler. The stream is read
        // on io and stays live until `subscriptions` is disposed.
        subscriptions += logbookPreferences.isInspectionModeEnabled
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(
                onNext = { isInspectionModeEnabled ->
                    if (isInspectionModeEnabled) {
                        view.inspectionModeOn()
                    } else {
                        view.inspectionModeOff()
                    }
                }
            )

        // Ok does nothing. Every other state is passed to the matching screen method on
        // versionChecker, so adding a state needs a branch here.
        subscriptions += versionChecker.versionState
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeBy(onNext = { state: VersionChecker.VersionState ->
                when (state) {
                    is VersionChecker.VersionState.Ok -> { /*no-op*/
                    }
                    is VersionChecker.VersionState.Offline -> versionChecker.showOfflineScreen(state)
                    is VersionChecker.VersionState.Eol -> versionChecker.showEolScreen(state)
                    is VersionChecker.VersionState.NearEol -> versionChecker.showNearEolScreen(state)
                    is VersionChecker.VersionState.UpdateAvailable -> versionChecker.showUpdateAvailableScreen(state)
                }
            })

        // Replays a pending OZ change screen. The hardware check then launches in the background.
        checkOZChangeStatus()
        handleUserInitiatedHardwareDisconnection()
    }

    // If the device is not connected to the hardware and the disconnection
    // was not made by the system, a logout event is generated if needed
    override fun handleUserInitiatedHardwareDisconnection() {
        // Runs on the io context. If the hardware is connected, or the preference says the system
        // caused the disconnection, it returns without action. Only a disconnected hardware with
        // that flag false reaches generateLogoutEventIfNeeded for the selected driver.
        launch(contextProvider.io) {
            Timber.i("handleUserInitiatedHardwareDisconnection")
            if (!hardwareManager.isConnected()) {
                // Device not connected to hardware. Check if user caused
                if (logbookPreferences.isDisconnectedBySystem) {
                    // System disconnection
                    return@launch
                } else {
                    hardwareManager.generateLogoutEventIfNeeded(activeDrivers.getSelectedDriverId())
                }
            }
        }
    }

    // The report disposable is not in `subscriptions`, so it is disposed here. A send still in
    // flight is dropped, and neither its success nor its failure view call runs.
    override fun stop() {
        super.stop()
        sendReportSubscription?.dispose()
    }

    // The flag is cleared before navigating, so one stored event opens the screen at most once per
    // start().
    private fun checkOZChangeStatus() {
        if (shouldDisplayOZChangePrompt) {
            shouldDisplayOZChangePrompt = false
            view.navigateToOZChangedScreen(latestOZChangeEvent)
        }
    }

    // Like the two loaders below, this wraps the launch in launchWithCatchCancel and runs the
    // loader on the io context with this presenter as its source. It is called from start() and
    // again whenever alert-related codes arrive.
    private fun getAlertCount() {
        launchWithCatchCancel {
            launch(contextProvider.io) {
                AlertCountLoad(this@NavigationPresenter).run()
            }
        }
    }

    // Reloaded on start, on Bluetooth connect and disconnect, and on shipping or trailer reference
    // updates.
    override fun getSetupNotifications() {
        launchWithCatchCancel {
            launch(contextProvider.io) {
                SetupNotificationsLoad(this@NavigationPresenter).run()
            }
        }
    }

    // Reloaded on start and on CERTIFICATION_UPDATE.
    private fun getStatusLogNotifications() {
        launchWithCatchCancel {
            launch(contextProvider.io) {
                StatusLogNotificationsLoad(this@NavigationPresenter).run()
            }
        }
    }

    // Returns whether the click was consumed. Ids not listed fall to else and return false.
    override fun onMenuItemSelected(
        activity: Activity,
        item: MenuItem
    ): Boolean {
        return when (item.itemId) {
            // Clears the app cache for the given activity.
            R.id.clear_cache -> {
                AppDataUtils.deleteCache(activity)
                true
            }
            R.id.dialog_debug -> {
                view.navigateToDialogDebugFragment()
                true
            }
            R.id.alert_debug -> {
                view.navigateToAlertDebugViewFragment()
                true
            }
            R.id.cycle_change_debug_view -> {
                view.navigateToCycleChangeDebugFragment()
                false
            }
            R.id.generate_diagnostics_malfunctions -> {
                view.navigateToDiagnosticMalfunctionEventsFragment()
                false
            }
            // When the hardware is not connected and the app is not in demo mode, only the main
            // driver may open the vehicle connection screen (opened with the DASHBOARD context);
            // any other driver gets an error dialog. When connected or in demo mode, the vehicle
            // name is shown, and it may be null.
            R.id.menu_connection -> {
                if (!hardwareManager.isConnected() && !activeDrivers.isDemoMode) {
                    if (activeDrivers.isSelectedDriverTheMainDriver) {
                        view.hideVehicleName()
                        activity.startActivity(
                            ConnectToVehicleActivity.newIntent(
                                activity, ConnectToVehicleContext.DASHBOARD
                            )
                        )
                    } else {
                        MaterialDialog.Builder(activity)
                            .content(R.string.main_driver_setup_error)
                            .negativeText(R.string.word_dismiss)
                            .show()
                    }
                } else {
                    view.showVehicleName(activeVehicle.vehicle?.vehicleName)
                }

                true
            }
            R.id.menu_defer -> {
                // A StatusProvider is built for the selected driver id widened to Long. The defer
                // dialog opens only if that driver already has a status today; otherwise a dialog
                // asks for one first.
                if (StatusProvider(activeDrivers.getSelectedDriverId().toLong()).hasStatusToday()) {
                    view.showDeferMenuDialog()
                } else {
                    view.showStatusRequiredForDeferDialog()
                }
                true
            }
            R.id.menu_on_duty_extension -> {
                view.showOnDutyExtensionMenuDialog()
                true
            }
            R.id.menu_adverse -> {
                view.showAdverseConditionsDialog()
                Timber.i("Adverse conditions menu item selected")
                true
            }
            R.id.menu_restart_bluetooth -> {
                Timber.i("Restart Bluetooth from main menu")
                hardwareManager.restartBluetooth()
                true
            }
            R.id.rest_api_test -> {
                activity.startActivity(RestApiTestActivity.newIntent(activity))
                true
            }
            R.id.feature_control -> {
                view.navigateToFeatureControlFragment()
                return true
            }
            // Throws on purpose, so selecting this item crashes the app.
            R.id.force_crash -> throw RuntimeException("Test Crash")
            R.id.show_vehicle_data_controller -> {
                view.showVehicleDataControllerDialog()
                return true
            }
            else -> false
        }
    }

    // Order on each resume: refresh the vehicle menu text, replay unfired regulation notifications
    // if the manager instance exists, queue DataTransferService only when there is a data
    // connection and the state machine asks for a check, then run the crash recovery check.
    override fun onResume() {
        updateVehicleDescription()
        regulationAlertNotificationManager?.startNotifyForNotFiredNotifications()
        if (networkUseCase.hasDataConnection() && dataTransferStateMachine.shouldCheckDataTransfer()) {
            DataTransferService.enqueueWork(context)
        }
        updateConfigurationIfNeeded()
    }

    // Acts only when the selected driver's latest status is driving and a driving wait time is
    // set. It then cancels and restarts the still-driving alarm and marks the vehicle in motion.
    override fun onDriving() {
        val statusChange = latestStatusCache.getLatest(activeDrivers.getSelectedDriverId())
        if (statusChange.isDriving && alarmScheduler.isDrivingWaitTimeSet()) {
            alarmScheduler.cancelStillDrivingAlarm()
            alarmScheduler.startStillDrivingAlarm()
            vehicleMotionMonitor.setInMotion()
        }
    }

    // Runs on io and does nothing unless the crash flag is set. After a crash it starts the
    // configuration alarm cycle if the selected driver has not seen the cycle change OK dialog,
    // restarts the Xirgo connection, and clears the flag so the next resume skips this.
    private fun updateConfigurationIfNeeded() {
        launch(contextProvider.io) {
            if (logbookPreferences.hasCrashed()) {
                if (!logbookPreferences.hasShownCycleChangeOkDialog(activeDrivers.getSelectedDriverId())) {
                    alarmScheduler.startConfigurationAlarmCycle()
                }
                XirgoConnectionAdapter.INSTANCE.restartConnection()
                logbookPreferences.clearCrashed()
            }
        }
    }

    // The connected description needs both a connected hardware manager and a non-empty vehicle
    // name. Being connected with a null or empty name still gives the not-connected text.
    private fun updateVehicleDescription() {
        if (hardwareManager.isConnected() &&
            hardwareManager.vehicle?.vehicleName?.isNotEmpty() == true
        ) {
            view.updateVehicleMenuDescription()
        } else {
            view.updateVehicleMenuDescriptionNotConnected()
        }
    }

    // Sticky, so a code posted before registration is still delivered. It is removed first so a
    // later registration does not handle it again. The driver id is read once and used by every
    // branch.
    @Subscribe(sticky = true, threadMode = MAIN_ORDERED)
    fun onEventMainThread(code: EventBusCodes.Codes) {
        val driverId = activeDrivers.getSelectedDriverId()
        eventBus.removeStickyEvent(code)
        when (code) {
            NAVIGATE_TO_LOG -> view.selectStatusLog()
            NAVIGATE_TO_DASHBOARD -> view.selectItem(0)
            NAVIGATE_TO_MORE -> view.selectItem(4)
            NEW_CONFIGURATION -> view.renderBottomNavigationBar()
            // The checkpoint comes from the driver's most recent timing event, or 0 if there is
            // none. Example: checkpoint 1,000,000 queries statuses from 999,900 on. Only a status
            // whose time equals 1,000,000 gets modifiedFlag 2, and its weekly reset time set to
            // that checkpoint, before it is saved and scheduled for sync. A null result changes
            // nothing.
            NEW_RULESET -> {
                val regulationTimingsEvent = RTEStore.getMostRecent(driverId)
                val checkPointTime = regulationTimingsEvent?.workshiftCheckpointTime
                val startingCheckPointTime = checkPointTime ?: 0L
                val statusChanges = statusFmDBAccessor.getAllStatusesAfterTime(
                    TimeProvider.getUTCTime().withMillis(startingCheckPointTime - 100),
                    driverId.toLong()
                )
                statusChanges?.forEach {
                    if (it.timeMillis == startingCheckPointTime) {
                        it.modifiedFlag = 2.toByte()
                        it.lastWeeklyResetDateTimeUtc = TimeProvider.getUTCTime().withMillis(startingCheckPointTime)
                        statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(it)
                    }
                }
            }
            // The certification dialog opens only when at least one certification is over 8 days
            // old.
            SHOW_CERTIFICATION -> if (alertUseCase.getCountOfAllCertificationsOver8Days() > 0) {
                view.showCertificationDialog(false)
            }
            // Shows the extension dialog, then records the offer both in the database and on the
            // in-memory driver info, if that driver is loaded, so the two agree.
            OFFER_EXEMPTION_DUTY_EXTENSION -> {
                view.showOnDutyExtensionMenuDialog()
                driverDbAccessor.setWasDutyExtensionOffered(driverId, true)
                val driver = activeDrivers.getDriver(driverId)
                driver?.driverInfo?.setWasDutyExtensionOffered(true)
            }
            // Both codes only reload the alert count. UPDATE_ALERTS is also posted by
            // onEvent(Alert) after saving.
            PROPOSALS_UPDATE, UPDATE_ALERTS -> {
                getAlertCount()
            }
            // Does nothing without a vehicle id or when the lookup returns null. Each record
            // becomes an alert posted on the bus, with sub-message "<start date> to <end date>.
            // START: <start location> END: <end location>" and the record id as refId. Each post
            // leads onEvent(Alert) to save it, and the count is reloaded after every record.
            UNIDENTIFIED_MILES_VEHICLE_UPDATE -> {
                hardwareManager.vehicle?.vehicleId?.let { vehicleId ->
                    unidentifiedMilesDbAccessor.getUnidentifiedMilesByVehicle(vehicleId)?.let { unidentifiedMiles ->
                        unidentifiedMiles.forEach {
                            eventBus.post(
                                Alert.Builder()
                                    .alertType(AlertType.UNIDENTIFIED_MILES_BY_VEHICLE)
                                    .timestamp(System.currentTimeMillis())
                                    .driverId(driverId)
                                    .message(context.getString(R.string.alert_proposal_title))
                                    .subMessage(
                                        String.format(
                                            "%s to %s. START: %s END: %s",
                                            DateUtils.getDateFormatted(it.startDateTimeUtc.millis),
                                            DateUtils.getDateFormatted(it.endDateTimeUtc.millis),
                                            it.startLocation,
                                            it.endLocation
                                        )
                                    )
                                    .refId(it.id.toString())
                                    .build()
                            )
                            getAlertCount()
                        }
                    }
                }
            }
            UNIDENTIFIED_MILES_DRIVER_UPDATE -> {
                getAlertCount()
            }
            // Skipped for driver id -1. A warning shows only when the stored state is 1 and the
            // current status is off-duty personal use; personal use is then switched off if it was
            // enabled.
            PERSONAL_USE_WARNING -> {
                if (driverId != -1) {
                    val codeState = driverDbAccessor.checkForPersonalUseState(driverId)
                    if (codeState == 1 &&
                        getCurrentStatusUseCase.isOffDutyPersonalUse(driverId)
                    ) {
                        view.showPersonalUseWarningDialog(driverId)

                        val isActive = driverDbAccessor.isPersonalUseEnabled(driverId)
                        if (isActive) {
                            driverDbAccessor.setPersonalUseEnabled(driverId, false)
                        }
                    }
                }
            }
            // Reference changes reload setup notifications; certification changes reload status
            // log notifications.
            SHIPPING_REFERENCES_UPDATE -> getSetupNotifications()
            TRAILER_REF_UPDATE -> getSetupNotifications()
            CERTIFICATION_UPDATE -> getStatusLogNotifications()
            else -> {
                // Codes with no branch above are only logged.
                Timber.e("EventBusCodes code is $code")
            }
        }
    }

    // Unlike the SHOW_CERTIFICATION code, this debug code shows the dialog without checking the
    // 8-day count. The sticky event is removed after handling.
    @Subscribe(sticky = true, threadMode = MAIN_ORDERED)
    fun onEventMainThread(code: DebugCodes) {
        when (code) {
            DebugCodes.SHOW_CERTIFICATION -> view.showCertificationDialog(false)
            else -> Unit
        }
        eventBus.removeStickyEvent(code)
    }

    // The sticky event is removed first. A completed connection refreshes only when a vehicle is
    // set. A disconnection refreshes only when a main driver exists, and it also re-arms the ECM
    // not detected dialog.
    @Subscribe(sticky = true, threadMode = MAIN_ORDERED)
    fun onEventMainThread(event: BluetoothConnectionStatusEvent) {
        eventBus.removeStickyEvent(event)
        when (event.code) {
            BLUETOOTH_CONNECTION_COMPLETE -> {
                if (hardwareManager.vehicle != null) {
                    updateVehicleDescription()
                    getSetupNotifications()
                }
            }
            DISCONNECTED_FROM_VEHICLE -> {
                if (activeDrivers.mainDriver != null) {
                    updateVehicleDescription()
                    getSetupNotifications()
                    showEcmNotDetectedDialogOnce = true
                }
            }
            else -> {
                Timber.e("BluetoothConnectionStatusEvent code is $event")
            }
        }
    }

    // Not sticky, so only events posted while registered arrive. The screen opens at once, and the
    // stored event opens it again on the next start().
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEventMainThread(event: OZChangedEvent) {
        latestOZChangeEvent = event
        Timber.d("OZ.5c | Received OZ Change Event")
        view.navigateToOZChangedScreen(latestOZChangeEvent)
        // The flag is set back to false by the next start(), which opens the OZ changed screen
        // once more with the stored event.
        shouldDisplayOZChangePrompt = true
    }

    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEventMainThread(event: CycleChangedEvent) {
        // Converts the event into cycle change params for the screen.
        view.navigateToCycleChangedScreen(event.toCycleChangeParams())
    }

    // Shows the dialog once per connection: the flag is cleared here and set back to true only on
    // DISCONNECTED_FROM_VEHICLE. If no preferred connection type is found, the safe call gives
    // null and toString logs the text "null".
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEventMainThread(event: EcmNotDetectedEvent) {
        if (showEcmNotDetectedDialogOnce == true) {
            val connectionType = vtuConnectionTypePreferenceHolder.getVTUConnectionTypePreference(
                hardwareManager.availableConnectionTypes
            )?.id.toString()
            analyticsUtils.logEcmNotDetected(connectionType, event.vin)

            view.showEcmNotDataDetectedMenuDialog()
            showEcmNotDetectedDialogOnce = false
        }
    }

    // passed must be exactly true for the passed view. Both false and null show the failed view.
    @Subscribe(sticky = true, threadMode = MAIN_ORDERED)
    fun onEventMainThread(result: DiagnosticData) {
        eventBus.removeStickyEvent(result)
        if (result.passed == true) {
            view.showPassedSynchronization(name = result.name)
        } else {
            view.showFailedSynchronization(name = result.name)
        }
    }

    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEventMainThread(result: ImplementingDiagnosticData) {
        eventBus.removeStickyEvent(result)
        // Shows the named synchronization as running.
        view.showRunningSynchronization(name = result.name)
    }

    // Alerts posted on the bus (a missing PDF viewer, pending sync) are stored for the driver;
    // the footer and the alert lists reload on UPDATE_ALERTS.
    @Subscribe(threadMode = BACKGROUND)
    fun onEvent(alert: Alert) {
        // The alert is saved on the bus's background thread before UPDATE_ALERTS is posted, so the
        // count reload started by that code runs after the save.
        alertUseCase.saveAlert(alert)
        eventBus.post(UPDATE_ALERTS)
    }

    // Any selected driver goes straight to the driving view. With no selected driver, it goes
    // there only if the latest status for getSelectedDriverId is a special driving condition or
    // unregulated driving.
    @Subscribe(threadMode = MAIN_ORDERED)
    fun onEventMainThread(autoDrivingEvent: AutoDrivingEvent) {
        if (activeDrivers.selectedDriver != null) {
            viewContract.goToDrivingView()
        } else {
            val latestStatusChange = latestStatusCache.getLatest(activeDrivers.getSelectedDriverId())
            if (latestStatusChange.isSpecialDrivingCondition ||
                latestStatusChange.isUnregulatedDriving
            ) {
                viewContract.goToDrivingView()
            }
        }
    }

    // Sticky, so motion reported before registration is still handled, and the event is removed at
    // the end. A missing status or status time counts as age 0.
    @Subscribe(sticky = true, threadMode = MAIN_ORDERED)
    fun onEventMainThread(vehicleMotionEvent: VehicleMotionEvent) {
        val driverId = activeDrivers.getSelectedDriverId()
        val latestStatusChange = latestStatusCache.getLatest(driverId)
        val systemTime = System.currentTimeMillis()
        // Example: driving status at 10:00:00 and event at 10:07:00 gives an age of 420,000 ms,
        // which exceeds 360,000, so driving time is updated and a delayed status change is
        // requested. At 10:03:00 the age is 180,000, so only the alarm starts, and only if no wait
        // time is set.
        val latestStatusChangeTimeMillis = latestStatusChange?.statusDateTimeUtc?.millis ?: systemTime
        val statusTimeSinceLastUpdate = systemTime - latestStatusChangeTimeMillis
        if (latestStatusChange.isDriving) {
            // More than 6 minutes since the latest status change
            if (statusTimeSinceLastUpdate > 360000L) {
                trackerTimeWhileDrivingUseCase.updateDrivingTime()
                delayedStatusUseCase.changeStatus(driverId, false, true)
            } else if (!alarmScheduler.isDrivingWaitTimeSet()) {
                alarmScheduler.startStillDrivingAlarm()
                vehicleMotionMonitor.setInMotion()
            }
        }
        // Remove the event as it was sticky event
        eventBus.removeStickyEvent(vehicleMotionEvent)
    }

    // Needs both the report object and its display data; if either is null it returns without
    // sending. The send runs on io with results on the main thread. Success and failure both show
    // a result and reset the state manager, so the next report starts empty.
    override fun sendReport() {
        val fmcsaEldp = reportStateManager.sendEldReportObject ?: return
        val reportData = reportStateManager.reportData ?: return
        sendReportSubscription = sendReportUseCase.send(fmcsaEldp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    Timber.i("FMCSA send log success")
                    view.showReportSuccess(reportData)
                    cleanReportData()
                },
                onError = {
                    Timber.i("FMCSA send log failure")
                    view.showReportFailed(reportData)
                    cleanReportData()
                }
            )
    }

    // Clears the stored report object and data after a send finishes either way.
    private fun cleanReportData() {
        reportStateManager.reset()
    }

    // A non-null result from isTeamDriverLogout opens the driver selection dialog with that value.
    // Null logs out the selected driver right away.
    override fun onLogoutClicked(activity: Activity) {
        val isMainDriverEventPresent = logoutDriverUseCase.isTeamDriverLogout()
        if (isMainDriverEventPresent != null) {
            /** Display the Driver Selection screen */
            view.showDriverSelectionDialog(isMainDriverEventPresent)
        } else {
            logoutDriver(activeDrivers.getSelectedDriverId(), activity)
        }
    }

    // The previously selected id is read before setMainDriver and the vehicle assignment, so the
    // logout targets the driver who was selected before the switch.
    override fun setDriverSelection(driverId: Int, activity: Activity) {
        val previousDriverId = activeDrivers.getSelectedDriverId()
        activeDrivers.setMainDriver(driverId)
        logoutDriverUseCase.assignVehicle()
        logoutDriver(previousDriverId, activity)
    }

    // The driver's regulation notification is cancelled even if the logout then fails. Navigation
    // happens only on a successful logout.
    private fun logoutDriver(driverId: Int, activity: Activity) {
        RegulationAlertNotificationManager.cancelNotification(activity, driverId)
        if (logoutDriverUseCase.logoutDriver(driverId)) {
            // if this is the last driver, we'll need to go to the login screen. otherwise we should go
            // to the enter password screen for the main driver
            if (activeDrivers.getDrivers().isEmpty()) {
                // No drivers remain, so the login screen opens and this activity finishes.
                activity.startActivity(LoginActivity.newIntent(activity))
                activity.finish()
            } else {
                // The session is marked expired even when there is no main driver id, in which
                // case no screen opens.
                logbookPreferences.setSessionExpired(true)
                activeDrivers.mainDriver?.id?.let { mainDriverId ->
                    activity.startActivity(
                        EnterPasswordActivity.newIntent(
                            activity,
                            EnterPasswordFragment.SessionLoginContext.LOGOUT_DRIVER_SWITCH,
                            mainDriverId
                        )
                    )
                }
            }
        }
    }

    // True only when the selected driver's regulation, evaluated for the active vehicle, reports
    // driving time not extended. A null driver, regulation or result compares unequal to false and
    // gives false.
    override fun driverHasAdverseConditionsAvailable() =
        activeDrivers.selectedDriver?.driverRegulation?.evaluateAndReturn(vehicle = activeVehicle.vehicle)
            ?.isDrivingTimeExtended == false

    override fun driverHasOnDutyExtensionAbility(): Boolean {
        return onDutyExtensionUseCase.driverHasOnDutyExtensionAbility(activeDrivers.getSelectedDriverId())
    }

    override fun getOnDutyExtensionMenuDetails(): OnDutyExtensionUseCase.OnDutyExtensionDetails {
        return onDutyExtensionUseCase.getOnDutyExtensionMenuDetails()
    }

    // `== true` turns a missing driver or regulation into false. The same holds for the deferral
    // checks below.
    override fun driverHasAdverseConditionsAbility() =
        activeDrivers.selectedDriver?.driverRegulation?.hasAdverseConditions() == true

    override fun driverHasOnDutyExtensionAvailable(): Boolean {
        return onDutyExtensionUseCase.driverHasOnDutyExtensionAvailable(activeDrivers.getSelectedDriverId())
    }

    override fun generateBigDayExtension() {
        bigDayExtensionUseCase.generate()
    }

    override fun generate150AirMileExtension() {
        airMile150ExtensionUseCase.generate()
    }

    override fun generateAdverseCondition(message: String) {
        adverseConditionsUseCase.generate(message)
    }

    override fun driverHasDeferAbility() =
        activeDrivers.selectedDriver?.driverRegulation?.hasOffDutyDeferralOption() == true

    override fun driverHasDeferAvailable() =
        activeDrivers.selectedDriver?.driverRegulation?.isDeferralAvailable() == true

    override fun hadDay1DeferralYesterday() =
        activeDrivers.selectedDriver?.driverRegulation?.day1DeferralYesterday() == true

    override fun hasDay2DeferralToday() =
        activeDrivers.selectedDriver?.driverRegulation?.day2DeferralToday() == true

    // Setting both flags keeps the remain-logged-in dialog in start() from showing again, because
    // it needs both to be false.
    override fun remainLoggedInDialogAgreed() {
        logbookPreferences.setRemainLoggedInEnabled(true)
        userAssistPreferences.setWasRemainLoggedInDialogShown(true)
    }

    /**
     * Returns the number of certifications older than 8 days as live data, starting at 0
     */
    override fun get8DayCertificationAlertSize(): LiveData<Int> {
        // Starts at 0 so observers get a value before the load finishes. The load runs in
        // GlobalScope on io, so stop() does not cancel it.
        val alertSizeLiveData = MutableLiveData(0)
        GlobalScope.launch(contextProvider.io) {
            EightDayCertificationAlertSizeLoad(alertSizeLiveData, this@NavigationPresenter).run()
        }
        return alertSizeLiveData
    }

    // The update runs off the main thread through the AlertUpdate loader.
    override fun updateAlert(alert: Alert) {
        launchWithCatchCancel {
            launch(contextProvider.io) {
                AlertUpdate(this@NavigationPresenter, alert).run()
            }
        }
    }

    // Invalid driver ids do nothing. The personal use state is read on io, then the status check,
    // dialog and disabling run on the main context. Personal use is switched off only if it was
    // enabled.
    override fun checkForPersonalUseState() {
        val driverId = activeDrivers.getSelectedDriverId()
        if (activeDrivers.isValidDriverId(driverId)) {
            launchWithCatchCancel {
                launch(contextProvider.io) {
                    val codeState = driverDbAccessor.checkForPersonalUseState(driverId)
                    launch(contextProvider.main) {
                        val isOffDutyPersonal = getCurrentStatusUseCase.isOffDutyPersonalUse(driverId)
                        if (codeState == Codes.OFF_DUTY_PERSONAL_USE_STARTED && isOffDutyPersonal) {
                            view.showPersonalUseWarningDialog(driverId)

                            // Deactivate personal use if it is enabled
                            val isActive = driverDbAccessor.isPersonalUseEnabled(driverId)
                            if (isActive) {
                                driverDbAccessor.setPersonalUseEnabled(driverId, false)
                            }
                        }
                    }
                }
            }
        }
    }

    // Calls enablePersonalUse for the given driver on the io context, wrapped in
    // launchWithCatchCancel.
    override fun updatePersonalUseState(driverId: Int) {
        launchWithCatchCancel {
            launch(contextProvider.io) {
                enablePersonalUse(driverId)
            }
        }
    }

    override fun initStatusMachine() {
        statusMachine.init()
    }

    // Reads the connection from activeVehicle, while updateVehicleDescription and the menu use
    // hardwareManager.isConnected().
    override fun isConnected() = activeVehicle.isConnected
}
