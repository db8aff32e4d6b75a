/*
 * Runs the driver dashboard: it turns the selected driver's status, sub-status, dials and location
 * and comment inputs into LiveData for the screen, and it reacts to EventBus events. start()
 * registers on the bus and calls onStart, which loads statuses, selectors and dials. changeStatus
 * and showStatusChangeModal open the comment box and record the choice in selectedStatusCode and
 * selectedSubStatusCode. They also record the last stored status in rollbackStatusCode and
 * rollbackSubStatusCode. onConfirmClick checks break and reset rules against that earlier status,
 * then goes through onStatusConfirmSelectedExplicit, ChangingStatusMonitor and assessReset to
 * makeStatusChange. makeStatusChange hands the change to OperationManager, and operationFinished
 * applies the outcome or rolls the status back.
 */
package com.briratro.redbull.viewmodel

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.briratro.redbull.BaseApplication
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.di.ResourceHelper
import com.briratro.redbull.eventbus.AutoDrivingEvent
import com.briratro.redbull.eventbus.BluetoothConnectionStatusEvent
import com.briratro.redbull.eventbus.DeselectPersonalUseEvent
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.eventbus.StatusChangeEvent
import com.briratro.redbull.eventbus.SwitchDailyDialsUsedRemainingEvent
import com.briratro.redbull.eventbus.SwitchDrivingDialsUsedRemainingEvent
import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.ELDResultAddressUnavailable
import com.briratro.redbull.model.ELDResultGPSDataModel
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.dials.DailyDrivingDial
import com.briratro.redbull.model.dials.Dial
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ruleset.Regulation
import com.briratro.redbull.ruleset.RegulationUtilsWrapper
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService
import com.briratro.redbull.selfmonitoring.statemachines.DataRecordingStateMachine
import com.briratro.redbull.services.GNISLocationResolutionService
import com.briratro.redbull.status.CycleResetValidationUseCase
import com.briratro.redbull.status.operation.ChronosChangeStatusResult
import com.briratro.redbull.status.operation.buildOperation
import com.briratro.redbull.status.usecase.Day2DeferUseCase
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase
import com.briratro.redbull.ui.controllers.RestUntilDialController
import com.briratro.redbull.ui.dashboard.models.StatusSelector
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.models.diagnostic.DiagnosticIndicator
import com.briratro.redbull.ui.models.diagnostic.IndicatorInfo
import com.briratro.redbull.ui.operations.OperationManager
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase
import com.briratro.redbull.ui.usecase.DiagnosticDataUseCase
import com.briratro.redbull.ui.usecase.GetDialsUseCase
import com.briratro.redbull.ui.usecase.OnDutyExtensionUseCase
import com.briratro.redbull.ui.usecase.RevertInvalidOffDutyStatusesUseCase
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AlertManager
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.SingleLiveEvent
import com.briratro.redbull.utilities.SoundUtils
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.utilities.toInitials
import com.briratro.redbull.vehicle.VehicleMotionMonitor
import com.telmera.eld.app.ExcludeFromJacocoGeneratedReport
import com.telmera.eld.data.source.SyncTimeRecordDataSource
import com.solnotro.eld.ui.input.TextFieldInput

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * schedulerProvider is not kept as a field; it is used only to build selectedDriverSubscription.
 */
class DriverDashboardViewModel @Inject constructor(
    private val application: BaseApplication,
    private val activeDrivers: ActiveDrivers,
    private val activeVehicle: ActiveVehicle,
    private val analyticsUtilsWrapper: AnalyticsUtilsWrapper,
    private val alarmScheduler: AlarmScheduler,
    private val cycleResetValidationUseCase: CycleResetValidationUseCase,
    private val contextProvider: CoroutineContextProvider,
    private val dataRecordingStateMachine: DataRecordingStateMachine,
    private val day2DeferUseCase: Day2DeferUseCase,
    private val delayedDutyStatusUseCase: DelayedDutyStatusUseCase,
    private val driverAccessor: DriverDbAccessor,
    private val diagnosticDataUseCase: DiagnosticDataUseCase,
    private val eventBus: EventBus,
    private val forcedLogoutUseCase: ForcedLogoutUseCase,
    private val diagnosticMalfunctionDataService: DiagnosticMalfunctionDataService,
    private val getCurrentStatusUseCase: GetCurrentStatusUseCase,
    private val getDialsUseCase: GetDialsUseCase,
    private val hardwareManager: HardwareManager,
    private val hosDataPersistence: HosDataPersistence,
    private val manualChangeStatusUseCase: ManualChangeStatusUseCase,
    private val onDutyExtensionUseCase: OnDutyExtensionUseCase,
    private val operationManager: OperationManager,
    private val revertInvalidOffDutyStatusesUseCase: RevertInvalidOffDutyStatusesUseCase,
    private val regulationUtils: RegulationUtilsWrapper,
    private val rteStore: RTEStore,
    schedulerProvider: SchedulerProvider,
    private val syncTimeRecordDataSource: SyncTimeRecordDataSource,
    private val statusChangeLocalChangeSaveUseCase: StatusChangeLocalChangeSaveUseCase,
    private val statusAccessor: StatusFmDBAccessor,
    private val timeProvider: TimeProvider,
    private val vehicleMotionMonitor: VehicleMotionMonitor,
    private val logbookPreferences: LogbookPreferences,
    private val resourceHelper: ResourceHelper,
) : DrivingViewModel(diagnosticMalfunctionDataService) {

    companion object {
        /**
         * Public tag under which makeStatusChange runs the status-change operation in
         * operationManager.
         */
        const val CHRONOS_CHANGE_STATUS_TAG = "CHRONOS_CHANGE_STATUS_TAG"
        private const val MALFUNCTION_INDICATOR_TAPPED_EVENT = "LB_MalfunctionIndicator_Tapped"
    }

    // Written from the io-thread subscription below and by updateSelectedDriver; nearly every
    // method reads selectedDriver.id, and reading it before either has run throws
    // UninitializedPropertyAccessException.
    lateinit var selectedDriver: DriverUser
        private set

    private val _indicatorClickedData = MutableLiveData<SingleLiveEvent<Unit>>()
    val indicatorClickedData: LiveData<SingleLiveEvent<Unit>>
        get() = _indicatorClickedData

    private val _notAllowChangeStatusFromDriving = MutableLiveData<SingleLiveEvent<Unit>>()
    val notAllowChangeStatusFromDriving: LiveData<SingleLiveEvent<Unit>>
        get() = _notAllowChangeStatusFromDriving

    // Each visibility LiveData holds View.VISIBLE or View.GONE; only the confirm button starts
    // visible, and the gone()/visible() helpers at the bottom switch them.
    private val _confirmButtonVisibility = MutableLiveData(VISIBLE)
    val confirmButtonVisibility: LiveData<Int>
        get() = _confirmButtonVisibility

    private val _findingLocationVisibility = MutableLiveData(GONE)
    val findingLocationVisibility: LiveData<Int>
        get() = _findingLocationVisibility

    private val _confirmCancelContentVisibility = MutableLiveData(GONE)
    val confirmCancelContentVisibility: LiveData<Int>
        get() = _confirmCancelContentVisibility

    private val _commentBoxVisibility = MutableLiveData(GONE)
    val commentBoxVisibility: LiveData<Int> get() = _commentBoxVisibility

    private val _dashboardHeroDialsVisibility = MutableLiveData(GONE)
    val dashboardHeroDialsVisibility: LiveData<Int> get() = _dashboardHeroDialsVisibility

    private val _dashboardDialsVisibility = MutableLiveData(GONE)
    val dashboardDialsVisibility: LiveData<Int> get() = _dashboardDialsVisibility

    // True only while showCommentBoxView has the confirm/cancel content visible, i.e. while the
    // status-change modal is open.
    val hideNavigation = _confirmCancelContentVisibility.map { it == VISIBLE }

    // Set by assessReset just before the monitor fires, read by makeStatusChange when building the
    // operation, and cleared again after a successful change.
    private var cycleResetAccepted = false
    // When false, handleBackToPreviousFragment does nothing, so back navigation happens only when
    // the selector was opened through setToShowStatusSelector(true).
    private var enableToShowStatusSelector = false

    private val _subStatuses = MutableLiveData<List<StatusSelector>>(emptyList())
    val subStatuses: LiveData<List<StatusSelector>>
        get() = _subStatuses

    private val _uiStatus = MutableLiveData<SingleLiveEvent<UiStatus>>()
    val uiStatus: LiveData<SingleLiveEvent<UiStatus>>
        get() = _uiStatus

    private val _statusBadge = MutableLiveData<SingleLiveEvent<UiStatus>>()
    val statusBadge: LiveData<SingleLiveEvent<UiStatus>>
        get() = _statusBadge

    private val _statusSelectors = MutableLiveData<SingleLiveEvent<List<StatusSelector>>>()
    val statusSelectors: LiveData<SingleLiveEvent<List<StatusSelector>>>
        get() = _statusSelectors

    private val _dials = MutableLiveData<SingleLiveEvent<List<Dial>>>()
    val dials: LiveData<SingleLiveEvent<List<Dial>>>
        get() = _dials

    // Null means the full dial list is in use; changeStatus and clickHeroDial clear it, while
    // refreshDials and changeDial set it.
    private val _selectedHeroDial = MutableLiveData<Dial?>(null)
    val selectedHeroDial: LiveData<Dial?>
        get() = _selectedHeroDial

    // Created by onStatusConfirmSelectedExplicit; assessReset drops it only on the cycle-reset
    // branch.
    private var monitor: ChangingStatusMonitor? = null

    private val _day2DeferralRequirementWarning = MutableLiveData<SingleLiveEvent<Unit>>()
    val day2DeferralRequirementWarning: LiveData<SingleLiveEvent<Unit>>
        get() = _day2DeferralRequirementWarning

    private val _noVehicleForSdcDialog = MutableLiveData<SingleLiveEvent<Unit>>()
    val noVehicleForSdcDialog: LiveData<SingleLiveEvent<Unit>>
        get() = _noVehicleForSdcDialog

    private val _unmetRequirementsDialog = MutableLiveData<SingleLiveEvent<String>>()
    val unmetRequirementsDialog: LiveData<SingleLiveEvent<String>>
        get() = _unmetRequirementsDialog

    // Carries the remaining break time in milliseconds, as computed in processCanadaMinimumBreak.
    private val _minimumBreakTimeDialog = MutableLiveData<SingleLiveEvent<Long>>()
    val minimumBreadTimeDialog: LiveData<SingleLiveEvent<Long>>
        get() = _minimumBreakTimeDialog

    // Posts true when processMandatoryBreak finds break time still owed, and false after a
    // successful switch into a 30-minute-break sub-status.
    private val _thirtyMinutesDials = MutableLiveData<SingleLiveEvent<Boolean>>()
    val thirtyMinutesDials: LiveData<SingleLiveEvent<Boolean>>
        get() = _thirtyMinutesDials

    // Hides the sub-status row whenever the list is empty, which cancel and explicit confirm both
    // force.
    val subStatusVisibility: LiveData<Int> = subStatuses.map { if (it.isEmpty()) GONE else VISIBLE }

    private val _backToPreviousFragment = MutableLiveData<SingleLiveEvent<Boolean>>()
    val backToPreviousFragment: LiveData<SingleLiveEvent<Boolean>> get() = _backToPreviousFragment

    private val _hideAlertNotification = MutableLiveData<SingleLiveEvent<Boolean>>()
    val hideAlertNotification: LiveData<SingleLiveEvent<Boolean>> get() = _hideAlertNotification

    private val _hideVehicleConnection = MutableLiveData<SingleLiveEvent<Boolean>>()
    val hideVehicleConnection: LiveData<SingleLiveEvent<Boolean>> get() = _hideVehicleConnection

    // Resolved lazily on first use, so the resource is only read once resolveAddress needs the
    // placeholder text.
    private val dashboardAddressGettingLocationString: String by lazy {
        resourceHelper.getString(R.string.dashboard_address_getting_location)
    }

    // Has no initial value; it only gets one when one of the sources added in
    // observeConfirmButtonState emits.
    private val _confirmButtonActive = MediatorLiveData<Boolean>()
    val confirmButtonActive: LiveData<Boolean> get() = _confirmButtonActive

    // Yields null when the current driver or full name is missing; otherwise it carries that
    // name's initials.
    val driverDiagnosticIndicator: LiveData<DiagnosticIndicator?> =
        diagnosticMalfunctionDataService.diagnosticMalfunctionData.map {
            it.currentDriver?.driverInfo?.fullName?.toInitials()?.let { initials ->
                DiagnosticIndicator(IndicatorInfo.NameIndicatorInfo(initials))
            }
        }

    /**
     * When [diagnosticMalfunctionDataService.diagnosticMalfunctionData] changes, so will this LiveData.
     * @see[diagnosticMalfunctionDataService]
     */
    val driverName: LiveData<String?> = diagnosticMalfunctionDataService.diagnosticMalfunctionData.map {
        it.currentDriver?.driverInfo?.fullName
    }

    // Despite its name, updateOffDutyPersonalUseOrYardMovesOrUnregulatedDriving also sets this
    // true for on-duty unregulated driving; a true value makes the comment required.
    val isOffDutyPersonalUseOrOnDutyYardMoves = MutableLiveData(false)

    // Declared before commentTitle, whose map runs at once when this LiveData already has a value.
    val commentInput = TextFieldInput(
        R.string.add_comment,
        true
    )

    // The title shows the required form when the flag is true; when it turns false, any comment
    // error is cleared, because the comment is then optional.
    val commentTitle: LiveData<String> = isOffDutyPersonalUseOrOnDutyYardMoves.map { isOffDutyPersonalUseOrYardMoves ->
        when (isOffDutyPersonalUseOrYardMoves) {
            true -> resourceHelper.getString(R.string.comment)
            false -> {
                commentInput.clearError()
                resourceHelper.getString(R.string.comment_optional)
            }
        }
    }

    private val locationErrorMessage: String by lazy {
        resourceHelper.getString(R.string.location_error_message)
    }

    private val commentErrorMessage: String by lazy {
        resourceHelper.getString(R.string.comment_error_message)
    }

    // Location is entered here, or filled and locked by setupEnterLocationView when an address is
    // resolved; updateLocationState validates it.
    val locationInput = TextFieldInput(
        R.string.dashboard_add_location_hint,
        true
    )

    private val _hideKeyboardEvent = MutableLiveData<SingleLiveEvent<Unit>>()
    val hideKeyboardEvent: LiveData<SingleLiveEvent<Unit>>
        get() = _hideKeyboardEvent

    private val _isCommentViewsVisibility = MutableLiveData(true)
    val isCommentViewsVisibility: LiveData<Boolean> get() = _isCommentViewsVisibility

    // Both subscription and observation run on the io scheduler, so selectedDriver is written off
    // the main thread; the subscription lives until onCleared disposes it.
    private val selectedDriverSubscription = activeDrivers.selectedDriverObservable
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.io())
        .subscribe { selectedDriver = it }

    // selectedStatusCode and selectedSubStatusCode are declared below this block, so here they
    // still hold the default 0, the same value as their initializers.
    init {
        updateOffDutyPersonalUseOrYardMovesOrUnregulatedDriving()
        updateCommentText()
        observeConfirmButtonState()
    }

    // Disposes the Rx subscription before the base class clears; viewModelScope coroutines are
    // cancelled by the ViewModel itself.
    override fun onCleared() {
        selectedDriverSubscription.dispose()
        super.onCleared()
    }

    private fun getSingleUnitEvent() = SingleLiveEvent(Unit)

    // Uses postValue, so the flag reaches observers later on the main thread; code that reads
    // .value right after this call may still see the old value.
    private fun updateOffDutyPersonalUseOrYardMovesOrUnregulatedDriving() {
        isOffDutyPersonalUseOrOnDutyYardMoves.postValue(
            regulationUtils.isOffDutyPersonalUse(
                selectedStatusCode,
                selectedSubStatusCode
            )
                    || regulationUtils.isOnDutyYardMoves(
                selectedStatusCode,
                selectedSubStatusCode
            )
                    || regulationUtils.isOnDutyUnregulatedDriving(
                selectedStatusCode,
                selectedSubStatusCode
            )
        )
    }

    // For unregulated driving it hides the comment views, locks the input and fills in the fixed
    // start text; in other cases it only re-enables the input and keeps whatever text it has.
    private fun updateCommentText() {
        val isOnDutyUnregulatedDriving = regulationUtils.isOnDutyUnregulatedDriving(
            selectedStatusCode, selectedSubStatusCode
        )
        _isCommentViewsVisibility.postValue(!isOnDutyUnregulatedDriving)
        if (isOnDutyUnregulatedDriving) {
            commentInput.disable()
            commentInput.text.postValue(resourceHelper.getString(R.string.unregulated_driving_start))
        } else {
            commentInput.enable()
        }
    }

    // Location needs no error and non-empty text; then the comment must also be error-free and
    // non-empty when the flag is true, but is ignored when it is false. For example, location
    // "Main St" with flag true and comment "" gives false, while the same location with flag false
    // gives true.
    private fun updateConfirmState() {
        _confirmButtonActive.postValue(
            locationInput.getError().value.isNullOrEmpty() && !locationInput.text.value.isNullOrEmpty()
                    && (isOffDutyPersonalUseOrOnDutyYardMoves.value == true
                    && commentInput.getError().value.isNullOrEmpty() && !commentInput.text.value.isNullOrEmpty()
                    || isOffDutyPersonalUseOrOnDutyYardMoves.value == false)
        )
    }

    // Connection changes re-run resolveAddress instead of the confirm check; flag changes
    // revalidate the current comment text first, and the location text, location error and comment
    // error each re-run updateConfirmState.
    private fun observeConfirmButtonState() {
        with(_confirmButtonActive) {
            addSource(hardwareManager.connectionState) { resolveAddress() }
            addSource(isOffDutyPersonalUseOrOnDutyYardMoves) { isPersonalUseOrYardMoves ->
                if (isPersonalUseOrYardMoves) {
                    updateCommentState(commentInput.text.value ?: "")
                }
                updateConfirmState()
            }
            // Local helper that only cuts repetition: each source passed in re-evaluates the
            // confirm state on every emission.
            fun <T> addCommentRelatedSource(source: LiveData<T>) {
                addSource(source) {
                    updateConfirmState()
                }
            }
            addCommentRelatedSource(commentInput.getError())
            addCommentRelatedSource(locationInput.text)
            addCommentRelatedSource(locationInput.getError())
        }
    }

    val isSelectedDriverInitialized: Boolean
        get() = ::selectedDriver.isInitialized

    // Fills selectedDriver from activeDrivers only when the subscription has not set it yet; an
    // already-set driver is never replaced here.
    fun updateSelectedDriver() {
        val selectedDriverFromDrivers = activeDrivers.selectedDriver
        if (!isSelectedDriverInitialized && selectedDriverFromDrivers != null) {
            selectedDriver = selectedDriverFromDrivers
        }
    }
    // Registering first lets sticky events already on the bus, such as the latest
    // RegulationTimingsEvent or a pending location result, reach the handlers below before onStart
    // loads status and dials.
    fun start() {
        register()
        onStart()
    }

    // true hides the vehicle-connection and alert banners and opens the selector; false runs the
    // same path as the cancel button.
    fun setToShowStatusSelector(isShow: Boolean) {
        enableToShowStatusSelector = isShow
        if (enableToShowStatusSelector) {
            hideVehicleConnection()
            hideAlertNotification()
            showStatusSelector()
        } else onStatusCancelSelected()
    }

    private fun hideVehicleConnection() {
        _hideVehicleConnection.postValue(SingleLiveEvent(true))
    }

    private fun hideAlertNotification() {
        _hideAlertNotification.postValue(SingleLiveEvent(true))
    }

    // On io it opens the sub-status modal, then replays changeStatus with the code of the last
    // recorded status change, and finally posts the selector list.
    private fun showStatusSelector() {
        viewModelScope.launch(contextProvider.io) {
            val id = selectedDriver.id
            showStatusChangeModal(getCurrentStatusUseCase.getCurrentSubStatus(id))
            val statusSelectors = getStatusesForSelection(id)
            statusAccessor.getLastStatusChange(id.toLong())?.let { statusChange ->
                changeStatus(statusChange.statusCode.toInt())
            }
            _statusSelectors.postValue(SingleLiveEvent(statusSelectors))
        }
    }
    // A selected driver id of 0 forces every driver to log out and skips the rest; for any other
    // driver it loads selectors, may raise the pending-sync alert, computes dials, starts the
    // regulation alarm cycle and checks data recording.
    fun onStart() {
        updateDriverInfo()
        activeDrivers.evaluateDriverRegulations()
        updateStatus()
        if (selectedDriver.id == 0) {
            forcedLogoutUseCase.forceLogoutAllDrivers()
        } else {
            viewModelScope.launch(contextProvider.io) {
                val statusSelectors = getStatusesForSelection(selectedDriver.id)
                _statusSelectors.postValue(SingleLiveEvent(statusSelectors))
            }
            // The alert is raised only when data is pending and the sync alert preference is on;
            // createAlertForSelectedDriver may return null, and then nothing is posted.
            if (diagnosticDataUseCase.isDataPending() && logbookPreferences.syncReferenceAlert) {
                val alert = AlertManager.createAlertForSelectedDriver(AlertType.PENDING_SYNC)
                if (alert != null) {
                    eventBus.post(alert)
                }
            }

            viewModelScope.launch(contextProvider.io) {
                activeDrivers.mainDriver?.let {
                    // Dials come from the main driver's regulation, not the selected driver's;
                    // nulls are dropped, and the first remaining dial becomes the hero dial, or
                    // null when none remain.
                    it.driverRegulation?.evaluateAndReturn(hosDataPersistence.hosData, activeVehicle.vehicle) { rte ->
                        val filteredDialsList = getDialsForSelection(rte).filterNotNull()
                        _dials.postValue(SingleLiveEvent(filteredDialsList))
                        _selectedHeroDial.postValue(filteredDialsList.firstOrNull())
                    }
                }
            }

            alarmScheduler.startRegulationAlarmCycle()
            dataRecordingStateMachine.checkDataRecordingStatus(
                activeDrivers.selectedDriverAccountId,
                selectedDriver.id
            )
        }
    }

    /**
     * Calls getDials in GetDialsUseCase
     */
    private fun getDialsForSelection(rte: RegulationTimingsEvent) = getDialsUseCase.getDials(rte)

    // Status and sub-status are fetched as two concurrent async calls on io; the badge is then set
    // with .value inside withContext(main), because setValue must run on the main thread.
    private fun updateStatus() {
        viewModelScope.launch(contextProvider.io) {
            val selectedDriverId = selectedDriver.id
            val statusCodeDeferred = async { getCurrentStatusUseCase.getCurrentStatus(selectedDriverId) }
            val subStatusCodeDeferred = async { getCurrentStatusUseCase.getCurrentSubStatus(selectedDriverId) }
            val statusCode = statusCodeDeferred.await()
            val subStatusCode = subStatusCodeDeferred.await()
            _uiStatus.postValue(SingleLiveEvent(UiStatus(statusCode, subStatusCode)))

            // Refresh the sub status selections while the status change modal is open
            if (commentBoxVisibility.value == VISIBLE) {
                showStatusChangeModal(statusCode)
            }
            statusAccessor.getLastStatusChange(selectedDriver.id.toLong())?.let { statusChange ->
                withContext(contextProvider.main) {
                    _statusBadge.value = SingleLiveEvent(
                        UiStatus(statusChange.statusCode.toInt(), statusChange.subStatusCode.toInt())
                    )
                }
            }
        }
    }

    /**
     * Calls getStatusSelectors in StatusSelectorManager
     */
    private fun getStatusesForSelection(driverId: Int) = StatusSelectorManager.getStatusSelectors(driverId, activeDrivers)

    // The isRegistered guard keeps repeated start() calls from registering twice; any
    // EventBusException from register is logged, not rethrown.
    fun register() {
        if (!eventBus.isRegistered(this)) {
            try {
                eventBus.register(this)
            } catch (exception: EventBusException) {
                Timber.e(exception)
            }
        }
    }

    // Has no isRegistered guard, unlike register.
    fun unRegister() {
        eventBus.unregister(this)
    }

    // next variables are used to revert the status if a new status was selected but not applied
    private var rollbackStatusCode = 0
    private var rollbackSubStatusCode = 0

    // The driver's pending choice: 0 means nothing is selected, and a sub-status of -1 means no
    // selector was marked (see makeStatusChange).
    private var selectedStatusCode = 0
    private var selectedSubStatusCode = 0

    // Runs on io. When changes are allowed it records the choice, captures the last stored status
    // as the rollback pair and opens the modal; otherwise it only posts
    // notAllowChangeStatusFromDriving.
    fun changeStatus(selectedStatus: Int) {
        viewModelScope.launch(contextProvider.io) {
            if (shouldAllowStatusChanges()) {
                // Must run before selectedStatusCode changes, because it tests the previously
                // selected pair for unregulated driving.
                resetCommentFieldIfLastSelectedIsUnregulatedDriving()

                selectedStatusCode = selectedStatus
                val lastStatusChange = statusAccessor.getLastStatusChange(selectedDriver.id.toLong())
                // Called from the io thread; the view changes inside it run in their own
                // coroutines on the main context.
                resolveAddress()
                // Populate previous values so we can roll back if needed
                if (lastStatusChange != null) {
                    rollbackStatusCode = lastStatusChange.statusCode.toInt()
                    rollbackSubStatusCode = lastStatusChange.subStatusCode.toInt()
                }

                showStatusChangeModal(selectedStatus)
                updateCommentText()
                _selectedHeroDial.postValue(null)
            } else {
                _notAllowChangeStatusFromDriving.postValue(getSingleUnitEvent())
            }
        }
    }

    // A sub-status code of 0 is ignored, leaving the current selection and comment state
    // unchanged.
    fun changeSubStatusSelected(selectedSubStatusCode: Int) {
        if (selectedSubStatusCode != 0) {
            resetCommentFieldIfLastSelectedIsUnregulatedDriving()

            this.selectedSubStatusCode = selectedSubStatusCode
            updateOffDutyPersonalUseOrYardMovesOrUnregulatedDriving()
            updateCommentText()
        }
    }

    // Sets .value directly, so it must be called on the main thread; switchDrivingDial also calls
    // it from a main-thread handler.
    fun changeDial(dial: Dial) {
        _selectedHeroDial.value = dial
        showHeroDialsView()
    }

    fun clickHeroDial() {
        _selectedHeroDial.value = null
        showDialsView()
    }

    // A DailyDrivingDial toggles the driving-dials used/remaining flag; any other dial toggles the
    // daily-dials flag. Each case updates the in-memory driver (skipped when it is null), the
    // database and the bus, and the bus event comes back to this ViewModel through
    // switchDrivingDial.
    fun clickUsedRemain(dial: Dial, used: Boolean) {
        val selectedDriverId = activeDrivers.getSelectedDriverId()
        val driverOrNull = activeDrivers.getDriver(selectedDriverId)

        if (dial is DailyDrivingDial) {
            driverOrNull?.driverInfo?.isDrivingDialsShowTimeUsed = used
            driverAccessor.setDrivingDialsShowTimeUsed(selectedDriverId, used)
            eventBus.post(SwitchDrivingDialsUsedRemainingEvent(selectedDriverId, dial, used))
        } else {
            driverOrNull?.driverInfo?.isDailyDialsShowTimeUsed = used
            driverAccessor.setDailyDialsShowTimeUsed(selectedDriverId, used)
            eventBus.post(SwitchDailyDialsUsedRemainingEvent(selectedDriverId, dial, used))
        }
    }

    /**
    * Calls getSubStatusSelectors in StatusSelectorManager
    */
    private fun showStatusChangeModal(selectedStatus: Int) {
        val selectedDriverId = selectedDriver.id
        // The sub-status choices depend on the rollback pair, which is why changeStatus captures
        // that pair before calling this.
        val subStatuses = StatusSelectorManager.getSubStatusSelectors(
            selectedStatus,
            rollbackStatusCode,
            rollbackSubStatusCode,
            selectedDriverId,
            activeDrivers
        )

        // Clears an unregulated-driving comment while the old sub-status is still set, because the
        // next line overwrites it.
        resetCommentFieldIfLastSelectedIsUnregulatedDriving()

        // When no selector is marked selected (driving), this falls back to -1, which
        // makeStatusChange maps to the new status's no-sub-status code.
        selectedSubStatusCode = subStatuses.find { it.isSelected }?.statusKey ?: -1

        // Posts a copy of the list, so later changes to the manager's list do not reach observers.
        _subStatuses.postValue(subStatuses.toList())
        updateCommentText()
        showCommentBoxView()
        // Recomputed last, once selectedSubStatusCode holds the newly marked selector.
        updateOffDutyPersonalUseOrYardMovesOrUnregulatedDriving()
    }

    /**
     * Checks if status changes are allowed
     *
     * @return A [Boolean] that indicates if a status change is allowed
     */
    fun shouldAllowStatusChanges(): Boolean =
        if (activeDrivers.isMainDriver(selectedDriver.id) && !activeDrivers.isDemoMode) !(statusAccessor.getLastStatusChange(
            selectedDriver.id.toLong()
        )?.statusCode?.toInt() == ClassConstants.STATUS_CODE_DRIVING && vehicleMotionMonitor.isInMotion())
        else true

    private fun updateDriverInfo() {
        diagnosticMalfunctionDataService.updateDriverInfo()
    }

    // Besides signalling the UI, it logs the malfunction-indicator analytics event.
    fun onMalfunctionIndicatorClick() {
        _indicatorClickedData.postValue(getSingleUnitEvent())
        analyticsUtilsWrapper.logEvent(MALFUNCTION_INDICATOR_TAPPED_EVENT)
    }

    // Uses .value for the keyboard event, so it must be called on the main thread; the confirm
    // rules run right after.
    fun onConfirmClick() {
        Timber.i("Driver confirmed status change")
        _hideKeyboardEvent.value = SingleLiveEvent(Unit)
        onStatusConfirmSelected()
    }

    fun onCancelClick() {
        Timber.i("Driver cancelled status change dialog")
        _hideKeyboardEvent.value = SingleLiveEvent(Unit)
        onStatusCancelSelected()
    }

    // Posts only when the selector was opened through setToShowStatusSelector(true).
    private fun handleBackToPreviousFragment() {
        if (enableToShowStatusSelector) {
            _backToPreviousFragment.postValue(SingleLiveEvent(true))
        }
    }

    private fun resetFields() {
        locationInput.clear()
        commentInput.clear()
    }

    // Compares the current selected pair, so callers run it before changing either code; it only
    // empties the text and leaves the enabled state to updateCommentText.
    private fun resetCommentFieldIfLastSelectedIsUnregulatedDriving() {
        if (regulationUtils.isOnDutyUnregulatedDriving(
                selectedStatusCode,
                selectedSubStatusCode
            )
        ) {
            commentInput.text.postValue("")
        }
    }

    // An automatic status change plays the sound and shows the event's status and sub-status right
    // away.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEngineSpeed(event: StatusChangeEvent) {
        SoundUtils.playAutoStatusChangeSound()
        _uiStatus.postValue(SingleLiveEvent(UiStatus(event.status, event.subStatus)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEngineSpeedToAutoDriving(event: AutoDrivingEvent?) {
        // Only the main driver is moved to driving with sub-status 0, and a special driving
        // sub-status is left in place.
        if (activeDrivers.isSelectedDriverTheMainDriver && !getCurrentStatusUseCase.isSpecialDrivingSubStatus(selectedDriver.id)) {
            _uiStatus.postValue(SingleLiveEvent(UiStatus(ClassConstants.STATUS_CODE_DRIVING, 0)))
        }
    }

    // Null until the first RegulationTimingsEvent reaches refreshDials; the rest-until and
    // mandatory-break lookups then get null.
    private var mostRecentRTE: RegulationTimingsEvent? = null

    // Rebuilds the dials from the event and remaps the current hero dial by name onto the new
    // list, so the hero view shows fresh values; if no dial matches, the old hero dial stays.
    private fun refreshDials(rte: RegulationTimingsEvent) {
        mostRecentRTE = rte
        val dialList = getDialsUseCase.getDials(rte)
        _dials.postValue(SingleLiveEvent(dialList))
        dialUpdateCheck(selectedHeroDial.value, dialList)?.let {
            // Set with .value; refreshDials is reached only from main-thread bus handlers.
            _selectedHeroDial.value = it
        }

        // Offers the driver an on-duty extension if allowed
        if (rte.driverId == selectedDriver.id
            && activeDrivers.hasExemptionRuleset(selectedDriver.id)) {
            onDutyExtensionUseCase.offerDutyExtensionIfAllowed(rte)
        }
    }

    // Resolves the final sub-status: -1 becomes 0, and 0 becomes the status's own no-sub-status
    // code. For example, driving with no marked selector goes -1 → 0 → mapNoSubstatus(driving).
    // Missing input text is sent as "".
    private fun makeStatusChange() {

        if (selectedSubStatusCode == -1) {
            selectedSubStatusCode = 0
        }

        if (selectedSubStatusCode == 0) {
            selectedSubStatusCode = StatusSelectorManager.mapNoSubstatus(selectedStatusCode)
        }

        val currentAddress = locationInput.text.value ?: ""
        val currentComment = commentInput.text.value ?: ""

        val chronosOperation = manualChangeStatusUseCase.buildOperation(
            selectedDriver.id,
            selectedStatusCode,
            selectedSubStatusCode,
            currentAddress,
            currentComment,
            null,
            cycleResetAccepted,
            false
        )

        // The operation runs under CHRONOS_CHANGE_STATUS_TAG, and its result arrives in
        // operationFinished.
        operationManager.runOperation(chronosOperation, CHRONOS_CHANGE_STATUS_TAG)
    }

    /**
     * Called when the status change is completed
     * 
     * @param result ChronosOperation result
     */
    fun operationFinished(result: ChronosChangeStatusResult) {
        with(result) {
            if (this.output.success) {
                statusUpdateSuccess()
            } else {
                statusUpdateFailed()
            }
            // Runs after the success branch because statusUpdateSuccess logs and posts
            // selectedStatusCode and selectedSubStatusCode before they are reset to 0.
            resetStatusSelected()

            // The day-2 deferral warning is raised whether or not the change succeeded.
            if (output.showDeferralRequiredDialog) {
                _day2DeferralRequirementWarning.postValue(getSingleUnitEvent())
            }
        }
    }

    // Restores the displayed status to the rollback pair and clears rollbackStatusCode, but leaves
    // rollbackSubStatusCode as it was. It uses .value, so it runs on the main thread.
    private fun onStatusCancelSelected() {
        handleBackToPreviousFragment()
        showDialsView()
        resetStatusSelected()
        updateOffDutyPersonalUseOrYardMovesOrUnregulatedDriving()
        _uiStatus.value = SingleLiveEvent(UiStatus(rollbackStatusCode, rollbackSubStatusCode))
        rollbackStatusCode = 0
        _subStatuses.value = emptyList()
    }

    // Shows the earlier status again, clears both rollback codes and empties both inputs.
    private fun statusUpdateFailed() {
        Timber.e("Status update failed - rolling back")
        _uiStatus.value = SingleLiveEvent(UiStatus(rollbackStatusCode, rollbackSubStatusCode))
        rollbackStatusCode = 0
        rollbackSubStatusCode = 0
        resetFields()
    }

    // Cancels the still-driving alarm, updates the badge, clears inputs and the cycle-reset flag,
    // and then re-evaluates regulations before the dial and alert checks below.
    private fun statusUpdateSuccess() {
        Timber.i(
            "Status change success for status %d and substatus %d",
            selectedStatusCode,
            selectedSubStatusCode
        )
        alarmScheduler.cancelStillDrivingAlarm()
        _statusBadge.postValue(SingleLiveEvent(UiStatus(selectedStatusCode, selectedSubStatusCode)))
        resetFields()
        cycleResetAccepted = false
        activeDrivers.evaluateDriverRegulations()

        // Only for the main driver moving into off-duty or sleeper berth with a 30-minute-break
        // sub-status that was not already in use.
        if (activeDrivers.isMainDriver(selectedDriver.id) && selectedStatusIsOffDutyOrSleeperBerth() && mandatoryDialSubStatus()) {
            _thirtyMinutesDials.postValue(SingleLiveEvent(false))
        }

        // Split and reset sub-statuses switch to the rest-until dial as hero, as long as the last
        // timing event yields one.
        if (restUntilDialSubStatus(selectedSubStatusCode)) {
            getDialsUseCase.getRestUntilDial(mostRecentRTE)?.let {
                _selectedHeroDial.postValue(it)
                showHeroDialsView()
            }
        }

        // && binds tighter than ||, so the pending check reads: (daily-reset sub-status and pending
        // assignments) or pending inspections or more than one pending status. The alert is
        // posted only when the sync alert preference is also on.
        if ((showDailyReset(selectedSubStatusCode) && diagnosticDataUseCase.getPendingAssignments() != 0L || diagnosticDataUseCase.getPendingInspections() != 0L || diagnosticDataUseCase.getPendingStatuses() > 1L) && logbookPreferences.syncReferenceAlert) {
            eventBus.post(AlertManager.createAlertForSelectedDriver(AlertType.PENDING_SYNC))
        }
    }

    // Split, cycle-reset and daily-reset sub-statuses, for both off-duty and sleeper berth.
    private fun restUntilDialSubStatus(subStatus: Int) = subStatus in listOf(
        StatusSelectorManager.OFFDUTY_SPLIT,
        StatusSelectorManager.SLEEPER_SPLIT,
        StatusSelectorManager.OFFDUTY_CYCLE_RESET,
        StatusSelectorManager.SLEEPER_CYCLE_RESET,
        StatusSelectorManager.OFFDUTY_DAILY_RESET,
        StatusSelectorManager.SLEEPER_DAILY_RESET
    )


    // Stores a sync-time record for the selected driver at the current UTC time, defers day 2 when
    // asked, then may navigate back.
    fun saveSyncTimeRecord(willDeferred: Boolean) {
        syncTimeRecordDataSource.saveSyncTime(
            800,
            selectedDriver.id.toLong(),
            TimeProvider.getUTCTimeInMillis()
        )
        if (willDeferred) {
            day2DeferUseCase.defer()
        }
        handleBackToPreviousFragment()
    }

    // The driver accepts the unmet requirements: the reset sub-status is removed and the change is
    // confirmed without the checks in onStatusConfirmSelected.
    fun unmetRequirementsDialogPositiveClick() {
        cycleResetValidationUseCase.removeResetSubStatus(selectedDriver.id)

        onStatusConfirmSelectedExplicit()

        handleBackToPreviousFragment()
    }

    // After the revert, a pending change (non-zero rollbackStatusCode) is cancelled in a way that
    // keeps the selected pair on screen. The selected pair is copied into the rollback pair first,
    // so onStatusCancelSelected shows it. For example, selected (OFF, x) with rollback (ON, y)
    // ends with UiStatus(OFF, x).
    fun revertInvalidOffDutyStatuses() {
        revertInvalidOffDutyStatusesUseCase.revertInvalidOffDutyStatuses(selectedDriver.id)

        activeDrivers.evaluateDriverRegulations()

        if (rollbackStatusCode != 0) {
            _uiStatus.value = SingleLiveEvent(UiStatus(selectedStatusCode, selectedSubStatusCode))
            rollbackStatusCode = selectedStatusCode
            rollbackSubStatusCode = selectedSubStatusCode

            onStatusCancelSelected()
            handleBackToPreviousFragment()
        }
    }

    // Cancelling the deferral records the sync time without deferring and fires the daily off-duty
    // violation.
    fun onDay2DeferralCancel() {
        saveSyncTimeRecord(false)
        fireDailyDutyTimeViolation()
    }

    private fun fireDailyDutyTimeViolation() {
        selectedDriver.driverRegulation.fireDailyOffDutyViolation()
    }

    // True only when entering a 30-minute-break sub-status from one that was not; for example,
    // rollback OFFDUTY_BREAK_30 with selected SLEEPER_BREAK_30 gives false.
    private fun mandatoryDialSubStatus(): Boolean {
        return checkSubStatusInBreak30(selectedSubStatusCode) && !checkSubStatusInBreak30(rollbackSubStatusCode)
    }

    // Personal use or yard moves need a connected vehicle. The other checks run in order and the
    // first match wins: leaving a 30-minute break for a status other than off-duty or sleeper,
    // leaving a daily reset or split, leaving a cycle reset, then the minimum-break rule; if none
    // match, the change is confirmed directly.
    private fun onStatusConfirmSelected() {
        if (isOffDutyPersonalUseOrOnDutyYardMoves.value == true && !activeVehicle.isConnected) {
            _noVehicleForSdcDialog.value = getSingleUnitEvent()
        } else {
            val driverRegulation = selectedDriver.driverRegulation
            if (activeDrivers.isMainDriver(selectedDriver.id) && showMandatoryBreak()) {
                processMandatoryBreak()
            } else if (showDailyReset(rollbackSubStatusCode)) {
                processDailyReset()
            } else if (isCycleReset()) {
                processCycleReset()
            } else if (isCanadaMinimumBreak(driverRegulation)) {
                processCanadaMinimumBreak(driverRegulation)
            } else {
                onStatusConfirmSelectedExplicit()
            }
        }
    }

    // Confirms when the cycle reset is complete; otherwise the dialog names the earlier sub-status
    // as text.
    private fun processCycleReset() {
        if (cycleResetValidationUseCase.isCycleResetCompleted(selectedDriver.id)) {
            onStatusConfirmSelectedExplicit()
        } else {
            _unmetRequirementsDialog.value = SingleLiveEvent(
                StatusSelectorManager.subStatusCodeToString(
                    application,
                    rollbackSubStatusCode
                )
            )
        }
    }

    // lastDutyTime is the time since the last rest. For example, 20 minutes elapsed against a
    // 30-minute minimum and a 30-minute regulation break length gives a dialog value of 600000 ms.
    // With no timing event, the method returns without confirming.
    private fun processCanadaMinimumBreak(driverRegulation: Regulation) {
        val rteDriver = rteStore.getMostRecent(selectedDriver.id) ?: return
        val lastDutyTime =
            timeProvider.getCurrentDeviceTimeMillis() - rteDriver.lastRestTimeMillis
        val minimumBreak = rteDriver.minimumBreakTime
        if (lastDutyTime < minimumBreak) {
            _minimumBreakTimeDialog.value = SingleLiveEvent(driverRegulation.getMinimumBreakLength() - lastDutyTime)
        } else {
            onStatusConfirmSelectedExplicit()
        }
    }

    // Confirms only when the rest-until time has already passed, e.g. a rest-until of 10:00
    // checked at 10:05 gives a negative value; a null dial or a future time shows the
    // unmet-requirements dialog.
    private fun processDailyReset() {
        val restUntilDial = getDialsUseCase.getRestUntilDial(mostRecentRTE)
        if (restUntilDial != null && RestUntilDialController.getRestUntil(restUntilDial) - timeProvider.getCurrentDeviceTimeMillis() < 0) {
            onStatusConfirmSelectedExplicit()
        } else {
            _unmetRequirementsDialog.value = SingleLiveEvent(
                StatusSelectorManager.subStatusCodeToString(
                    application,
                    rollbackSubStatusCode
                )
            )
        }
    }

    // True when the driver leaves a 30-minute break for a status other than off-duty or sleeper
    // berth.
    private fun showMandatoryBreak(): Boolean = !selectedStatusIsOffDutyOrSleeperBerth() && checkSubStatusInBreak30(rollbackSubStatusCode)

    private fun checkSubStatusInBreak30(subStatus: Int) = subStatus in listOf(StatusSelectorManager.OFFDUTY_BREAK_30, StatusSelectorManager.SLEEPER_BREAK_30)

    private fun selectedStatusIsOffDutyOrSleeperBerth() = selectedStatusCode in listOf(ClassConstants.STATUS_CODE_OFF_DUTY, ClassConstants.STATUS_CODE_SLEEPER_BERTH)

    // True when leaving off-duty or sleeper berth for on-duty under a regulation with a minimum
    // break time.
    private fun isCanadaMinimumBreak(driverRegulation: Regulation) =
        driverRegulation.hasMinimumBreakTime() && regulationUtils.isOffDutyOrSB(rollbackStatusCode) && regulationUtils.isOnDuty(selectedStatusCode)

    // With no dial or no break time left, the change goes ahead; for example, a 30-minute
    // requirement with 12 minutes used leaves 18 minutes, so the thirty-minutes dial is shown
    // instead.
    private fun processMandatoryBreak() {
        val mandatoryBreakDial = getDialsUseCase.getMandatoryBreakDial(mostRecentRTE)
        if (mandatoryBreakDial == null
            || mandatoryBreakDial.breakRequirement - mandatoryBreakDial.usedMillis <= 0) {
            onStatusConfirmSelectedExplicit()
        } else {
            _thirtyMinutesDials.postValue(SingleLiveEvent(true))
        }
    }

    // A status that is not on-duty first goes to delayedDutyStatusUseCase. Then the view switches
    // back to the dials, and a monitor with confirm already pressed is created. assessReset then
    // marks the reset as checked, which completes the monitor and runs makeStatusChange
    // synchronously.
    private fun onStatusConfirmSelectedExplicit() {
        if (!regulationUtils.isOnDuty(selectedStatusCode)) {
            delayedDutyStatusUseCase.changeStatus(selectedDriver.id, false, false)
        }
        _subStatuses.value = emptyList()
        showDialsView()
        monitor = ChangingStatusMonitor().also { it.setConfirmPressed() }
        assessReset()
        handleBackToPreviousFragment()
    }

    // Confirms the change, then edits the latest cached status change: a 30-minute-break
    // sub-status becomes the matching no-sub-status code before it is saved and scheduled for
    // sync. With no cached change, only the confirmation happens.
    fun updatePreviousStatusChange() {
        onStatusConfirmSelectedExplicit()

        // get the last status change made and update it.
        val statusChange: StatusChange = LatestStatusCache.getLatest(selectedDriver.id) ?: return
        if (statusChange.subStatusCode.toInt() == StatusSelectorManager.OFFDUTY_BREAK_30) {
            statusChange.subStatusCode = StatusSelectorManager.OFFDUTY_NO_SUBSTATUS.toShort()
        } else if (statusChange.subStatusCode.toInt() == StatusSelectorManager.SLEEPER_BREAK_30) {
            statusChange.subStatusCode = StatusSelectorManager.SLEEPER_NO_SUBSTATUS.toShort()
        }
        statusChange.modifiedFlag = 2.toByte()
        statusChangeLocalChangeSaveUseCase.saveCreationOrUpdateAndScheduleSync(statusChange)
    }

    // Both branches mark the reset as checked, so the change always proceeds. On the cycle-reset
    // branch, cycleResetAccepted is set before setResetChecked so that makeStatusChange includes
    // it, and the monitor is then dropped.
    private fun assessReset() {
        val rte = rteStore.getMostRecent(selectedDriver.id)
        val isCycleReset = rte != null && rte.isCycleResetAllowed && regulationUtils.isOnDuty(
            selectedStatusCode
        )

        cycleResetAccepted = false
        if (!isCycleReset) {
            monitor?.setResetChecked()
        } else {
            cycleResetAccepted = true
            monitor?.setResetChecked()
            monitor = null
        }
    }

    // Also empties the location and comment inputs.
    private fun resetStatusSelected() {
        selectedStatusCode = 0
        selectedSubStatusCode = 0
        resetFields()
    }

    // Sticky, so the latest timing event is delivered on registration; events for other drivers
    // are ignored.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(rte: RegulationTimingsEvent) {
        if (rte.driverId == selectedDriver.id) refreshDials(rte)
    }

    // Other codes, including null, are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: EventBusCodes.Codes?) {
        when (event) {
            EventBusCodes.Codes.RELOAD_DASH_DIALS -> {
                rteStore.getMostRecent(selectedDriver.id)?.let(::refreshDials)
            }
            EventBusCodes.Codes.UPDATE_DRIVER_STATUS -> {
                activeDrivers.evaluateDriverRegulations()
                // Regulations are re-evaluated first on the main thread; status and sub-status are
                // then read concurrently on io.
                viewModelScope.launch(contextProvider.io) {
                    val statusKey = async { getCurrentStatusUseCase.getCurrentStatus(selectedDriver.id) }
                    val subStatusKey = async { getCurrentStatusUseCase.getCurrentSubStatus(selectedDriver.id) }
                    _uiStatus.postValue(SingleLiveEvent(UiStatus(statusKey.await(), subStatusKey.await())))
                }
            }
            else -> {}
        }
    }

    // After a vehicle disconnect the location is cleared and unlocked so the driver can type it.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: BluetoothConnectionStatusEvent) {
        if (event.code == EventBusCodes.Codes.DISCONNECTED_FROM_VEHICLE) {
            locationInput.update("")
            locationInput.enable()
        }
    }

    // Both used/remaining events take the same path, whichever dial type they carry.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: SwitchDailyDialsUsedRemainingEvent) {
        switchDrivingDial(event.driverId, event.dial)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: SwitchDrivingDialsUsedRemainingEvent) {
        switchDrivingDial(event.driverId, event.dial)
    }

    // Rebuilds the list from mostRecentRTE and does nothing before the first timing event; a
    // matching dial is shown as hero through changeDial.
    private fun switchDrivingDial(driverId: Int, dial: Dial) {
        if (driverId != selectedDriver.id) return
        mostRecentRTE?.let { rte ->
            val newDialsList: List<Dial> = getDialsUseCase.getDials(rte)
            _dials.value = SingleLiveEvent(newDialsList)
            dialUpdateCheck(dial, newDialsList)?.let { newHeroDial ->
                changeDial(newHeroDial)
            }
        }
    }

    // The sticky event is removed first so it is handled once; the driver goes off duty only when
    // the event is for the selected driver and that driver is currently in personal use.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: DeselectPersonalUseEvent) {
        eventBus.removeStickyEvent(event)
        if (event.driverId == selectedDriver.id && getCurrentStatusUseCase.isOffDutyPersonalUse(event.driverId)) {
            changeStatus(ClassConstants.STATUS_CODE_OFF_DUTY)
        }
    }

    // Returns the first dial whose name matches the hero's, ignoring case (e.g. "Driving" matches
    // "DRIVING"); a NullPointerException is logged and the loop goes on, and null means no hero or
    // no match.
    private fun dialUpdateCheck(heroDial: Dial?, dials: List<Dial>): Dial? {
        heroDial?.let {
            for (dial in dials) {
                with(dial) {
                    try {
                        if (dialName.equals(heroDial.dialName, ignoreCase = true)) {
                            return dial
                        }
                    } catch (e: NullPointerException) {
                        Timber.e(e)
                    }
                }
            }
        }
        return null
    }

    // Without HOS data or a connection, the call below changes nothing and the field keeps its
    // value. For an ELD driver, it shows the placeholder, locks the field, swaps the confirm
    // button for the finding-location view and enqueues the lookup. The lookup's answer comes back
    // as the sticky location events handled below.
    private fun resolveAddress() {
        // If the connection has been lost, don't show location
        if (hosDataPersistence.hosData == null || !hardwareManager.isConnected()) {
            setupEnterLocationView(null)
            return
        }

        // If driver is not ELD registered, don't show address
        if (!activeDrivers.isEld(selectedDriver.id)) return

        setupEnterLocationView(dashboardAddressGettingLocationString)
        hideConfirmButton()
        showFindingLocationView()
        GNISLocationResolutionService.enqueueWork(application)
    }

    // Launched on the main context because resolveAddress is also reached from the io coroutine in
    // changeStatus.
    private fun hideConfirmButton() = viewModelScope.launch(contextProvider.main) {
        _confirmButtonVisibility.gone()
    }

    private fun showConfirmButton() {
        _confirmButtonVisibility.visible()
    }

    // Also launched on the main context, for the same io caller.
    private fun showFindingLocationView() = viewModelScope.launch(contextProvider.main) {
        _findingLocationVisibility.visible()
    }

    private fun hideFindingLocationView() {
        _findingLocationVisibility.gone()
    }

    // Launched on the main context because showStatusChangeModal runs on io.
    private fun showCommentBoxView() = viewModelScope.launch(contextProvider.main) {
        _confirmCancelContentVisibility.visible()
        _dashboardDialsVisibility.gone()
        _dashboardHeroDialsVisibility.gone()
        _commentBoxVisibility.visible()
    }

    // Sets .value directly, so callers must be on the main thread.
    @ExcludeFromJacocoGeneratedReport
    fun showDialsView() {
        _confirmCancelContentVisibility.gone()
        _dashboardHeroDialsVisibility.gone()
        _commentBoxVisibility.gone()
        _dashboardDialsVisibility.visible()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showHeroDialsView() = viewModelScope.launch(contextProvider.main) {
        _confirmCancelContentVisibility.gone()
        _dashboardDialsVisibility.gone()
        _commentBoxVisibility.gone()
        _dashboardHeroDialsVisibility.visible()
    }

    // using for change ui
    private fun setupEnterLocationView(location: String? = null) {
        // A null location is a no-op, so the field's text and enabled state stay as they were; a
        // non-null one is written in and the field is locked.
        location?.let {
            locationInput.update(it)
            locationInput.disable()
        }
    }

    // Always restores the confirm button and hides the spinner. The sticky result is removed only
    // when a non-empty address is actually applied, so a result rejected earlier is delivered
    // again on the next registration.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(result: ELDResultGPSDataModel?) {
        hideFindingLocationView()
        showConfirmButton()
        val selectedDriverId = selectedDriver.id

        // If the vehicle is not connected or the current driver isn't an ELD driver
        if (!hardwareManager.isConnected() || !activeDrivers.isEld(selectedDriverId)) {
            setupEnterLocationView(null)
            return
        }

        if (result == null || result.eldString.isNullOrEmpty()) {
            setupEnterLocationView(null)
            return
        }

        eventBus.removeStickyEvent(result)
        setupEnterLocationView(result.eldString)
    }

    // Any address failure leaves the field as it is; this sticky event is not removed here.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(result: ELDResultAddressUnavailable?) {
        hideFindingLocationView()
        showConfirmButton()
        setupEnterLocationView(null)
    }

    // For ELD drivers the length must be 5 to 60 characters inclusive (4 or 61 gives an error);
    // for other drivers any error is cleared.
    fun updateLocationState(value: String) {
        if (activeDrivers.isSelectedDriverELD) {
            if (value.length !in 5..60) {
                locationInput.showError(locationErrorMessage)
            } else {
                clearLocationError()
            }
        } else clearLocationError()
    }

    fun clearLocationError() {
        locationInput.clearError()
    }

    // While the comment is required its length must be 4 to 40 characters inclusive; otherwise any
    // error is cleared.
    fun updateCommentState(value: String) {
        if (isOffDutyPersonalUseOrOnDutyYardMoves.value == true) {
            if (value.length !in 4..40) {
                commentInput.showError(commentErrorMessage)
            } else {
                clearCommentError()
            }
        } else clearCommentError()
    }

    fun clearCommentError() {
        commentInput.clearError()
    }

    // Split sub-statuses count as daily resets here, for both off-duty and sleeper berth.
    private fun showDailyReset(subStatus: Int): Boolean = when (subStatus) {
        StatusSelectorManager.SLEEPER_DAILY_RESET,
        StatusSelectorManager.OFFDUTY_DAILY_RESET,
        StatusSelectorManager.SLEEPER_SPLIT,
        StatusSelectorManager.OFFDUTY_SPLIT -> true
        else -> false
    }

    // Tests the earlier (rollback) sub-status, i.e. whether the driver is leaving a cycle reset.
    private fun isCycleReset() = rollbackSubStatusCode == StatusSelectorManager.SLEEPER_CYCLE_RESET || rollbackSubStatusCode == StatusSelectorManager.OFFDUTY_CYCLE_RESET


    // Fires makeStatusChange once both flags are set; after that, each further call to either
    // setter fires it again, because the flags are never reset.
    private inner class ChangingStatusMonitor {

        private var confirmPressed = false
        private var resetChecked = false

        fun setConfirmPressed() {
            confirmPressed = true
            checkConditions()
        }

        fun setResetChecked() {
            resetChecked = true
            checkConditions()
        }

        private fun checkConditions() {
            if (confirmPressed && resetChecked) {
                makeStatusChange()
            }
        }
    }


}

/**
 * Sets value directly, so it must be called on the main thread; callers on other threads wrap it
 * in a main-context launch.
 */
fun MutableLiveData<Int>.gone() {
    value = GONE
}

fun MutableLiveData<Int>.visible() {
    value = VISIBLE
}
