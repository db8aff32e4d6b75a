/*
 * Backs an alerts screen split into the four AlertPageType pages (warnings, carrier edits,
 * uncertified logs and unidentified miles). Alerts are loaded through alertUseCase into
 * alertResults. A MediatorLiveData combines them with the current page type to build the visible
 * list, and the header counts and action visibility are derived from that list. A selection mode,
 * driven by the left and right actions, rewrites checkbox flags on copies of the list and keeps a
 * selected-item counter. Accept and reject mark alerts LOADING and publish them through
 * changedStateAlert; the outcomes arrive as EventBus events, which reach this object only between
 * observeAlert and removeObserveAlert.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.briratro.redbull.certification.usecase.CertifyDayUseCase
import com.briratro.redbull.certification.usecase.HasDayOutstandingProposalsUseCase
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.ProposalErrorEvent
import com.briratro.redbull.eventbus.StatusConflictEvent
import com.briratro.redbull.eventbus.StatusLogGoToDateEvent
import com.briratro.redbull.eventbus.UnidentifiedMileAcceptSentEvent
import com.briratro.redbull.eventbus.UnidentifiedMileRejectSentEvent
import com.briratro.redbull.eventbus.UnidentifiedMilesErrorEvent
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.proposals.usecase.ProposalDownloadUseCase
import com.briratro.redbull.proposals.usecase.ResolveProposalUseCase
import com.briratro.redbull.status.usecase.editing.StatusConflictErrorMessageUseCase
import com.briratro.redbull.ui.adapters.alerts.AlertPageType
import com.briratro.redbull.ui.adapters.alerts.AlertTopInfo
import com.briratro.redbull.ui.models.AlertItemUiModel
import com.briratro.redbull.ui.models.AlertState
import com.briratro.redbull.ui.usecase.AlertUseCase
import com.briratro.redbull.ui.usecase.AlertsResult
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByDriverDownloadUseCase
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadCoordinator
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesResolver
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.SingleLiveEvent
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.utilities.launchWithCatchCancel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

/**
 * Every collaborator is supplied by injection; the ones marked internal are also reachable from
 * the rest of the module, such as DeleteCoroutine, which receives this instance.
 */
class AlertContentViewModel @Inject constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val alertUseCase: AlertUseCase,
    private val statusConflictErrorMessageUseCase: StatusConflictErrorMessageUseCase,
    internal val resolveProposalUseCase: ResolveProposalUseCase,
    internal val unidentifiedMilesResolver: UnidentifiedMilesResolver,
    internal val eventBus: EventBus,
    private val alarmScheduler: AlarmScheduler,
    private val activeDrivers: ActiveDrivers,
    private val hasDayOutstandingProposalsUseCase: HasDayOutstandingProposalsUseCase,
    private val certifyDayUseCase: CertifyDayUseCase,
    private val proposalDownloadUseCase: ProposalDownloadUseCase,
    private val unidentifiedMilesByVehicleDownloadCoordinator: UnidentifiedMilesByVehicleDownloadCoordinator,
    private val unidentifiedMilesByDriverDownloadUseCase: UnidentifiedMilesByDriverDownloadUseCase,
    private val launchModeState: LaunchModeState
) : ViewModel() {

    /**
     * Only getAlertUiAtPosition changes this, and acceptItem and rejectItem use it as their
     * default position, so a call with no argument acts on the row looked up last.
     */
    var itemAlertContentSelectedPosition: Int = 0
        private set

    /**
     * Starts on WARNINGS and changes only through updateCurrentPage; it is one of the two sources
     * of the mediator built in init.
     */
    private val currentAlertPageType: MutableLiveData<AlertPageType> =
            MutableLiveData(AlertPageType.WARNINGS)

    val isWarningPage: Boolean
        get() = currentAlertPageType.value == AlertPageType.WARNINGS

    private val isCarrierEdits: Boolean
        get() = currentAlertPageType.value == AlertPageType.CARRIER_EDITS

    private val isUnidentifiedMiles: Boolean
        get() = currentAlertPageType.value == AlertPageType.UNIDENTIFIED_MILES

    /**
     * Written both by the mediator sources and directly by the selection methods, so a later
     * alertResults update replaces the list and discards any checkbox flags set on it.
     */
    private val _currentPageAlertUIs = MediatorLiveData<List<AlertItemUiModel>>()
    val currentPageAlertUIs: LiveData<List<AlertItemUiModel>> = _currentPageAlertUIs

    private val _statusConflictEventLiveData = MutableLiveData<SingleLiveEvent<StatusConflictEvent>>()
    val statusConflictEventLiveData: LiveData<SingleLiveEvent<StatusConflictEvent>> = _statusConflictEventLiveData

    private val _unidentifiedMileAcceptSentFailedEventLiveData = MutableLiveData<SingleLiveEvent<UnidentifiedMileAcceptSentEvent>>()
    val unidentifiedMileAcceptSentFailedEventLiveData: LiveData<SingleLiveEvent<UnidentifiedMileAcceptSentEvent>> = _unidentifiedMileAcceptSentFailedEventLiveData

    private val _unidentifiedMileRejectSentFailedEventLiveData = MutableLiveData<SingleLiveEvent<UnidentifiedMileRejectSentEvent>>()
    val unidentifiedMileRejectSentFailedEventLiveData: LiveData<SingleLiveEvent<UnidentifiedMileRejectSentEvent>> = _unidentifiedMileRejectSentFailedEventLiveData

    private val _proposalErrorEventLiveData = MutableLiveData<SingleLiveEvent<ProposalErrorEvent>>()
    val proposalErrorEventLiveData: LiveData<SingleLiveEvent<ProposalErrorEvent>> = _proposalErrorEventLiveData

    private val _unidentifiedMilesErrorEventLiveData = MutableLiveData<SingleLiveEvent<UnidentifiedMilesErrorEvent>>()
    val unidentifiedMilesErrorEventLiveData: LiveData<SingleLiveEvent<UnidentifiedMilesErrorEvent>> = _unidentifiedMilesErrorEventLiveData

    private val _showCertifyDayEventLiveData = MutableLiveData<SingleLiveEvent<AlertItemUiModel>>()
    val showCertifyDayEventLiveData: LiveData<SingleLiveEvent<AlertItemUiModel>> = _showCertifyDayEventLiveData

    /**
     * Starts as an event holding false, so an observer attached before any certify attempt
     * receives a non-null value.
     */
    private val _isShowOutstandingProposalsEventLiveData = MutableLiveData<SingleLiveEvent<Boolean>>(SingleLiveEvent(false))
    val isShowOutstandingProposalsEventLiveData: LiveData<SingleLiveEvent<Boolean>> = _isShowOutstandingProposalsEventLiveData

    /**
     * Created with no replay, so a value emitted while nothing collects is dropped rather than
     * kept for a later collector.
     */
    private val _showCertifyDateFlow = MutableSharedFlow<CertifyDay>()
    val showCertifyDateFlow: SharedFlow<CertifyDay> = _showCertifyDateFlow.asSharedFlow()

    /**
     * Carries the same AlertItemUiModel instance whose alert was changed in place, so an observer
     * can refresh the one affected row.
     */
    private val _changedStateAlert = MutableLiveData<AlertItemUiModel>()
    val changedStateAlert: LiveData<AlertItemUiModel> = _changedStateAlert

    /**
     * Read through activeDrivers on every access, so it always reflects the driver selected at the
     * time of the call.
     */
    private val selectedDriverId: Int
        get() = activeDrivers.getSelectedDriverId()

    private val selectedDriverAccountId: Int
        get() = activeDrivers.selectedDriverAccountId

    /**
     * Seeded with a default AlertsResult so the header counts and the mediator have a value before
     * the first load finishes.
     */
    private val alertResults = MutableLiveData(AlertsResult())

    /**
     * Builds one entry per AlertPageType, counted with the same filter the pages use, so every tab
     * shows its count whichever page is current.
     */
    val listAlertHeaderInfo: LiveData<List<AlertTopInfo>> = alertResults.map { alertsResult ->
        AlertPageType.values().map { AlertTopInfo(it, getAlertsOfPage(it, alertsResult).size) }
    }

    val hasAlertData: LiveData<Boolean> = _currentPageAlertUIs.map {
        !it.isNullOrEmpty()
    }

    /**
     * Decided by the first item's type, so an empty list (type null) or an uncertified-day list
     * hides the clear-all view.
     */
    val isShowClearAllAlertView: LiveData<Boolean> = _currentPageAlertUIs.map {
        val alertType = it.firstOrNull()?.alertType
        alertType == AlertType.WARNING ||
                alertType == AlertType.PROPOSAL ||
                alertType == AlertType.UNIDENTIFIED_MILES_BY_DRIVER ||
                alertType == AlertType.UNIDENTIFIED_MILES_BY_VEHICLE
    }

    /**
     * Both actions hold Int stateName values, and handleLeftAlertAction and handleRightAlertAction
     * compare those values to decide what a tap does.
     */
    private val _actionRightValue = MutableLiveData(AlertSelectionState.SELECT.stateName)
    val actionRightValue: LiveData<Int> = _actionRightValue

    private val _actionLeftValue = MutableLiveData(AlertSelectionState.CLEAR_ALL.stateName)
    val actionLeftValue: LiveData<Int> = _actionLeftValue

    /**
     * These are not mediator sources; the two action maps below read them only when the list
     * changes, so each method that changes them also posts a new list.
     */
    private val isLeftActionShow = MutableLiveData(false)
    private val isRightActionShow = MutableLiveData(true)

    /**
     * The left action shows on the warnings page, where it offers clear-all, or on any page once
     * selection mode has enabled it.
     */
    val isShowAlertLeftAction: LiveData<Boolean> = _currentPageAlertUIs.map {
        it.firstOrNull()?.alertType == AlertType.WARNING || isLeftActionShow.value == true
    }

    /**
     * Needs at least two items of the proposal or unidentified-miles types; for example, one
     * proposal gives false, while three proposals give whatever isRightActionShow holds.
     * handleAcceptRejectLoadingState sets that flag to false, hiding the action until updateAlerts
     * restores it.
     */
    val isShowAlertRightAction: LiveData<Boolean> = _currentPageAlertUIs.map {
        val itemCount = it.size
        val alertType = it.firstOrNull()?.alertType
        if (itemCount >= MIN_ITEMS_FOR_SHOWING_SELECT_OPTION &&
                alertType.let { type ->
                        type == AlertType.PROPOSAL
                        || type == AlertType.UNIDENTIFIED_MILES_BY_DRIVER
                        || type == AlertType.UNIDENTIFIED_MILES_BY_VEHICLE
                    }
                ) {
            return@map isRightActionShow.value == true
        }
        false
    }

    private val _isSelectionModeEnable = MutableLiveData(false)
    val isSelectionModeEnable: LiveData<Boolean> = _isSelectionModeEnable

    private val _eventSelectedCounter = MutableLiveData(NO_ITEMS_SELECTED)
    val eventSelectedCounter: LiveData<Int> = _eventSelectedCounter

    private val _isRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    private val _showClearAllDialog = MutableLiveData<SingleLiveEvent<Unit>>()
    val showClearAllDialog: LiveData<SingleLiveEvent<Unit>> = _showClearAllDialog

    /**
     * Creates a new event on every read, so each clear-all request can be consumed once,
     * independently of earlier ones.
     */
    private val singleUnitEvent: SingleLiveEvent<Unit>
        get() = SingleLiveEvent(Unit)

    companion object {
        // The longest time the pull-to-refresh indicator stays on before refreshAlerts clears it.
        private const val MAX_REFRESH_WAIT_TIME_IN_MILLISECONDS = 2000L
        // Minimum number of items a page needs before the right-hand select action is offered.
        private const val MIN_ITEMS_FOR_SHOWING_SELECT_OPTION = 2
        private const val NO_ITEMS_SELECTED = 0
    }

    fun isFromLoginScreen() = launchModeState.isFromLoginScreen()

    /**
     * Either source recomputes the page: a new load or a page switch filters alertResults with
     * getAlertsOfPage and wraps each alert with the selected driver's timezone name.
     */
    init {
        _currentPageAlertUIs.addSource(alertResults) { alertsResult ->
            currentAlertPageType.value?.let { pageType ->
                val alerts = getAlertsOfPage(pageType, alertsResult)
                // postValue applies the list later on the main thread, so code that reads
                // _currentPageAlertUIs right after a change may still see the previous list.
                _currentPageAlertUIs.postValue(
                    alerts.map { AlertItemUiModel(it, activeDrivers.getSelectedTimezone(selectedDriverId).timezoneName) })
            }
        }

        _currentPageAlertUIs.addSource(currentAlertPageType) { alertPageType ->
            alertResults.value?.let { alertsResult ->
                val alerts = getAlertsOfPage(alertPageType, alertsResult)
                _currentPageAlertUIs.postValue(
                    alerts.map { AlertItemUiModel(it, activeDrivers.getSelectedTimezone(selectedDriverId).timezoneName) } )
            }
        }
    }

    /**
     * The load runs on the IO context and only the result is posted back, so callers do not block.
     */
    fun updateAlerts() {
        viewModelScope.launch(coroutineContextProvider.io) {
            alertResults.postValue(alertUseCase.getCertificationAndNotificationAlerts())
        }

        // This reset runs at once, without waiting for the load, and only on the carrier-edits and
        // unidentified-miles pages, where selection mode exists.
        if (isCarrierEdits || isUnidentifiedMiles) {
            _actionRightValue.postValue(AlertSelectionState.SELECT.stateName)
            _actionLeftValue.postValue(AlertSelectionState.CLEAR_ALL.stateName)
            isLeftActionShow.postValue(false)
            isRightActionShow.postValue(true)
            _isSelectionModeEnable.postValue(false)
            _eventSelectedCounter.postValue(NO_ITEMS_SELECTED)
        }
    }

    fun updateCurrentPage(alertPageType: AlertPageType) {
        // Skips assigning the same page again, which would rebuild the list and drop its checkbox
        // state.
        if (currentAlertPageType.value != alertPageType) {
            currentAlertPageType.value = alertPageType
        }
    }

    /**
     * Warnings and carrier edits are type filters over notificationAlerts, while uncertified logs
     * come straight from certificationAlerts.
     */
    private fun getAlertsOfPage(alertPageType: AlertPageType, alertsResult: AlertsResult): List<Alert> =
            when (alertPageType) {
                AlertPageType.WARNINGS -> alertsResult.notificationAlerts.ofType(AlertType.WARNING)
                AlertPageType.CARRIER_EDITS -> alertsResult.notificationAlerts.ofType(AlertType.PROPOSAL)
                AlertPageType.UNCERTIFIED_LOGS -> alertsResult.certificationAlerts
                // Only alerts still in PENDING_ACCEPT_REJECT are kept, so accepted or rejected
                // items leave this page on the next load.
                AlertPageType.UNIDENTIFIED_MILES -> alertsResult.notificationAlerts
                    .ofType(AlertType.UNIDENTIFIED_MILES_BY_VEHICLE, AlertType.UNIDENTIFIED_MILES_BY_DRIVER)
                    .ofState(AlertState.PENDING_ACCEPT_REJECT)
            }

    /**
     * The left action cycles between SELECT_ALL and DESELECT_ALL while in selection mode, opens
     * the clear-all dialog in CLEAR_ALL, and otherwise hides the checkboxes.
     */
    fun handleLeftAlertAction() {
        // Reads the applied value; a value just posted is not visible here until the main thread
        // has processed it.
        val alertSelectState = actionLeftValue.value

        when {
            alertSelectState == AlertSelectionState.SELECT_ALL.stateName -> {
                _actionLeftValue.postValue(AlertSelectionState.DESELECT_ALL.stateName)
                // Marks every row as selected, so a four-item page sets the counter to 4.
                _currentPageAlertUIs.value?.let { _eventSelectedCounter.postValue(it.size) }
                _currentPageAlertUIs.postValue(updateAlertUiState(_currentPageAlertUIs, true, true))
            }
            alertSelectState == AlertSelectionState.DESELECT_ALL.stateName -> {
                _actionLeftValue.postValue(AlertSelectionState.SELECT_ALL.stateName)
                _eventSelectedCounter.postValue(NO_ITEMS_SELECTED)
                _currentPageAlertUIs.postValue(updateAlertUiState(_currentPageAlertUIs, true, false))
            }
            alertSelectState == AlertSelectionState.CLEAR_ALL.stateName -> _showClearAllDialog.postValue(singleUnitEvent)
            else -> _currentPageAlertUIs.postValue(updateAlertUiState(_currentPageAlertUIs, false, false))
        }
    }

    /**
     * SELECT enters selection mode with every checkbox shown and cleared; any other value, in
     * practice CANCEL, leaves selection mode and restores the default actions.
     */
    fun handleRightAlertAction() {
        val alertSelectState = actionRightValue.value

        when {
            alertSelectState == AlertSelectionState.SELECT.stateName -> {
                isLeftActionShow.postValue(true)
                _isSelectionModeEnable.postValue(true)
                _actionRightValue.postValue(AlertSelectionState.CANCEL.stateName)
                _actionLeftValue.postValue(AlertSelectionState.SELECT_ALL.stateName)
                _currentPageAlertUIs.postValue(updateAlertUiState(_currentPageAlertUIs, true, false))
            }
            else -> {
                isLeftActionShow.postValue(false)
                _isSelectionModeEnable.postValue(false)
                _eventSelectedCounter.postValue(NO_ITEMS_SELECTED)
                _actionRightValue.postValue(AlertSelectionState.SELECT.stateName)
                _actionLeftValue.postValue(AlertSelectionState.CLEAR_ALL.stateName)
                _currentPageAlertUIs.postValue(updateAlertUiState(_currentPageAlertUIs, false, false))
            }
        }
    }

    /**
     * Hides both actions and all checkboxes while a bulk accept or reject is in flight;
     * updateAlerts shows the right action again.
     */
    fun handleAcceptRejectLoadingState() {
        isLeftActionShow.postValue(false)
        isRightActionShow.postValue(false)
        _isSelectionModeEnable.postValue(false)
        _eventSelectedCounter.postValue(NO_ITEMS_SELECTED)
        _currentPageAlertUIs.postValue(updateAlertUiState(_currentPageAlertUIs, false, false))
    }

    /**
     * Returns copies carrying the new flags, or null when no list is set, in which case callers
     * post null. Each copy still shares its alert object with the original item.
     */
    private fun updateAlertUiState(
        alertUiList: MutableLiveData<List<AlertItemUiModel>>,
        isShowAlertCheckBox: Boolean,
        isSelected: Boolean
    ): List<AlertItemUiModel>? {
        return alertUiList.value?.map { it.copy(isShowAlertCheckBox = isShowAlertCheckBox, isChecked = isSelected) }
    }

    /**
     * EventBus delivers the subscriber methods below only while registered; sticky events posted
     * in the meantime are delivered when this registers.
     */
    fun observeAlert() {
        eventBus.register(this)
    }

    fun removeObserveAlert() {
        eventBus.unregister(this)
    }

    /**
     * The deletion runs on the IO context inside DeleteCoroutine, which receives this view model.
     */
    fun delete(alertItemUiModel: AlertItemUiModel) {
        launchWithCatchCancel {
            viewModelScope.launch(coroutineContextProvider.io) {
                DeleteCoroutine(this@AlertContentViewModel, alertItemUiModel).invoke()
            }
        }
    }

    /**
     * Deletes every alert of the page as currently shown and then reloads; with no list set,
     * nothing happens.
     */
    fun deleteAllAlerts() {
        _currentPageAlertUIs.value?.let {
            launchWithCatchCancel {
                viewModelScope.launch(coroutineContextProvider.io) {
                    // Deletes and then reloads inside the same coroutine, so the reload starts
                    // only after the delete call has returned.
                    alertUseCase.delete(it.map { itemUiModel -> itemUiModel.alert })
                    updateAlerts()
                }
            }
        }
    }

    /**
     * Records the position even when it is out of range; getOrNull then returns null, and callers
     * skip the row.
     */
    internal fun getAlertUiAtPosition(position: Int): AlertItemUiModel? {
        itemAlertContentSelectedPosition = position
        return _currentPageAlertUIs.value?.getOrNull(position)
    }

    /**
     * Sends the accept first, then marks the row LOADING and publishes it with setValue, so this
     * must run on the main thread.
     */
    fun acceptItem(position: Int = itemAlertContentSelectedPosition) {
        getAlertUiAtPosition(position)?.let {
            accept(it.alert)
            it.alert.alertState = AlertState.LOADING
            _changedStateAlert.value = it
        }
    }

    fun rejectItem(position: Int = itemAlertContentSelectedPosition) {
        getAlertUiAtPosition(position)?.let {
            reject(it.alert)
            it.alert.alertState = AlertState.LOADING
            _changedStateAlert.value = it
        }
    }

    /**
     * Searches only the rows of the current page by refId; if the page has changed or the alert is
     * gone, the new state is dropped.
     */
    internal fun updateState(refId: String, state: AlertState) {
        currentPageAlertUIs.value?.firstOrNull {
            it.alert.refId == refId
        }?.let {
            it.alert.alertState = state
            _changedStateAlert.value = it
        }
    }

    /**
     * Uncertified days turn the positive button into certify, and every other type into accept.
     */
    fun handlePositiveItemBehaviour(position: Int, alertItemUiModel: AlertItemUiModel) {
        if (alertItemUiModel.alert.alertType == AlertType.UNCERTIFIED_DAY) {
            certifyDayClick(alertItemUiModel, position)
        } else {
            acceptItem(position)
        }
    }

    /**
     * Uncertified days turn the negative button into review, which opens the log, and every other
     * type into reject.
     */
    fun handleNegativeItemBehaviour(position: Int, alertItemUiModel: AlertItemUiModel) {
        if (alertItemUiModel.alert.alertType == AlertType.UNCERTIFIED_DAY) {
            reviewDayClick(alertItemUiModel)
        } else {
            rejectItem(position)
        }
    }

    /**
     * Sets isChecked on the item in place and then syncs the left action and the counter with the
     * number of checked rows.
     */
    fun handleCheckedChangeItemBehaviour(position: Int, isChecked: Boolean) {
        _currentPageAlertUIs.value?.let { alertItemUiModel ->
            for ((index, itemUiModel) in alertItemUiModel.withIndex()) {
                if (position == index) {
                    itemUiModel.isChecked = isChecked
                }

                // Recounted on every pass of the loop; only the post made on the last pass
                // remains. For example, with two of three checked and the third being checked, the
                // count is 3, which equals the size, giving DESELECT_ALL with a counter of 3.
                val selectedItemCount = alertItemUiModel.filter { it.isChecked }.size
                when (selectedItemCount) {
                    // The full-list case is tested before the zero case, and a non-empty list is
                    // needed to enter the loop at all, so the two never clash.
                    alertItemUiModel.size -> {
                        _actionLeftValue.postValue(AlertSelectionState.DESELECT_ALL.stateName)
                        _eventSelectedCounter.postValue(selectedItemCount)
                    }
                    NO_ITEMS_SELECTED -> {
                        _actionLeftValue.postValue(AlertSelectionState.SELECT_ALL.stateName)
                        _eventSelectedCounter.postValue(NO_ITEMS_SELECTED)
                    }
                    else -> {
                        _actionLeftValue.postValue(AlertSelectionState.SELECT_ALL.stateName)
                        _eventSelectedCounter.postValue(selectedItemCount)
                    }
                }
            }
        }
    }

    /**
     * Forwards one alert to the use case without changing its state; acceptItem and the subscriber
     * methods handle state.
     */
    fun accept(alert: Alert) {
        alertUseCase.accept(alert)
    }

    fun reject(alert: Alert) {
        alertUseCase.reject(alert)
    }

    /**
     * Acts only on checked rows. setValue is used for each one so that every row reaches
     * observers; postValue would merge them into the last row.
     */
    fun accept(alertItemUiModels: List<AlertItemUiModel>) {
        val alertItemUiModel = alertItemUiModels.filter { it.isChecked }
        for (itemUiModel in alertItemUiModel) {
            itemUiModel.alert.alertState = AlertState.LOADING
            _changedStateAlert.value = itemUiModel
            alertUseCase.accept(itemUiModel.alert)
        }
    }

    fun reject(alertItemUiModels: List<AlertItemUiModel>) {
        val alertItemUiModel = alertItemUiModels.filter { it.isChecked }
        for (itemUiModel in alertItemUiModel) {
            itemUiModel.alert.alertState = AlertState.LOADING
            _changedStateAlert.value = itemUiModel
            alertUseCase.reject(itemUiModel.alert)
        }
    }

    /**
     * Applies the state the caller passes for a failed accept to the matching row on the current
     * page.
     */
    fun handleAcceptFailed(refId: String, alertState: AlertState) {
        updateState(refId, alertState)
    }

    fun handleRejectFailed(refId: String, alertState: AlertState) {
        updateState(refId, alertState)
    }

    // Uncertified Days
    fun certifyDayClick(alertItemUiModel: AlertItemUiModel, position: Int) {
            // Built up front but posted only when the day has no outstanding proposals.
            val singleLiveEvent = SingleLiveEvent(alertItemUiModel)
            // The start of the day is computed in the row's own timezone, so the same timestamp
            // can fall on different days for different drivers.
            val startOfDay = DateUtils.getStartOfDay(DateTime(alertItemUiModel.timestamp), alertItemUiModel.timezoneName)
            // A day with unresolved proposals for the selected driver and account is not offered
            // for certification; the outstanding-proposals notice is shown instead.
            if (hasDayOutstandingProposalsUseCase.evaluate(selectedDriverAccountId, selectedDriverId, startOfDay)) {
                _isShowOutstandingProposalsEventLiveData.postValue(SingleLiveEvent(true))
            } else {
                _showCertifyDayEventLiveData.postValue(singleLiveEvent)
                viewModelScope.launch(coroutineContextProvider.io) {
                    // Emitted on the IO context because emit suspends; it carries the position,
                    // title and start of day the certify dialog needs.
                    _showCertifyDateFlow.emit(CertifyDay(position, alertItemUiModel.alertTitle, startOfDay))
                }
            }
    }

    fun reviewDayClick(alertItemUiModel: AlertItemUiModel) {
        // Posts the navigation code first and then posts the target date as a sticky event, so the
        // log screen still receives the date if it subscribes after the post.
        eventBus.post(EventBusCodes.Codes.NAVIGATE_TO_LOG)
        // Interprets the alert timestamp as epoch milliseconds in UTC.
        val gotoDateTime = DateTime(DateTimeZone.UTC).withMillis(alertItemUiModel.alert.timestamp)
        eventBus.postSticky(StatusLogGoToDateEvent(gotoDateTime))
    }

    fun certifyDay(date: Long, remark: String) {
        // Certification runs on the calling thread with the date converted to UTC, and the reload
        // in updateAlerts starts only after it returns.
        certifyDayUseCase.certify(
            selectedDriverAccountId,
            selectedDriverId,
            TimeProvider.getUTCTimeForMillis(date),
            remark
        )
        updateAlerts()
    }

    /**
     * The position must be a valid index of the current list. The removal is made on a copy that
     * is then posted, so observers receive a new list.
     */
    fun removeItem(selectedPosition: Int) {
        val list = _currentPageAlertUIs.value?.toMutableList()
        list?.removeAt(selectedPosition)
        _currentPageAlertUIs.postValue(list)
    }

    // carrier edits
    fun acceptProposalError(proposalId: String) {
        // Called when the user accepts a proposal despite its regulation warnings; the accept runs
        // on the IO context.
        Timber.i("Proposal accepted despite warnings %s", proposalId)
        launchWithCatchCancel {
            viewModelScope.launch(coroutineContextProvider.io) {
                resolveProposalUseCase.acceptProposal(proposalId)
            }
        }
    }

    fun rejectProposalError(proposalId: String) {
        // Called when the user rejects a proposal because of its warnings.
        Timber.i("Proposal rejected due to warnings %s", proposalId)
        launchWithCatchCancel {
            viewModelScope.launch(coroutineContextProvider.io) {
                resolveProposalUseCase.rejectProposal(proposalId)
            }
        }
    }

    //Unidentified Miles
    fun acceptUnidentifiedMilesError(refId: String) {
        // Unidentified-miles counterpart of acceptProposalError, sent to
        // unidentifiedMilesResolver.
        Timber.i("Unidentified Miles accepted despite warnings")
        launchWithCatchCancel {
            viewModelScope.launch(coroutineContextProvider.io) {
                unidentifiedMilesResolver.acceptUnidentifiedMiles(refId)
            }
        }
    }

    fun rejectUnidentifiedMilesError(refId: String) {
        Timber.i("Unidentified Miles rejected due to warnings")
        launchWithCatchCancel {
            viewModelScope.launch(coroutineContextProvider.io) {
                unidentifiedMilesResolver.rejectUnidentifiedMiles(refId)
            }
        }
    }

    // Status Conflict
    fun getStatusConflictMessageParameters(statusConflictEvent: StatusConflictEvent) =
        statusConflictErrorMessageUseCase.getMessageParameters(statusConflictEvent)

    // Proposal
    fun rejectProposal(refId: String?) {
        // Launched directly on the IO context without launchWithCatchCancel; refId is passed
        // through even when null.
        viewModelScope.launch(coroutineContextProvider.io) {
            resolveProposalUseCase.rejectProposal(refId)
        }
    }

    //Unidentified Miles
    fun rejectUnidentifiedMiles(refId: String?) {
        viewModelScope.launch(coroutineContextProvider.io) {
            unidentifiedMilesResolver.rejectUnidentifiedMiles(refId)
        }
    }

    fun evaluateRegulationsForProposal(refId: String?) {
        // Runs the regulation check on the IO context; any outcome comes back as events such as
        // ProposalErrorEvent rather than as a return value.
        viewModelScope.launch(coroutineContextProvider.io) {
            resolveProposalUseCase.evaluateRegulationsForProposal(refId)
        }
    }

    fun evaluateRegulationsForUnidentifiedMiles(refId: String?) {
        // Same check for unidentified miles, using the resolver's evaluateRegulationsForProposal.
        viewModelScope.launch(coroutineContextProvider.io) {
            unidentifiedMilesResolver.evaluateRegulationsForProposal(refId)
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread. Removing the event as a sticky event keeps
     * a sticky post of the same code from being delivered again on the next register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: EventBusCodes.Codes) {
        eventBus.removeStickyEvent(event)
        when (event) {
            EventBusCodes.Codes.UPDATE_ALERTS -> updateAlerts()
            // Lets a finished driver download end the refresh indicator before the fixed timeout
            // in refreshAlerts.
            EventBusCodes.Codes.UNIDENTIFIED_MILES_DRIVER_UPDATE -> _isRefreshing.postValue(false)
            else -> Timber.i("onEventMainThread with event name: " + event.name)
        }
    }

    /**
     * Sticky subscription: a conflict posted while the screen was away is delivered on register,
     * and removing it stops it from being shown again on a later register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(statusConflictEvent: StatusConflictEvent?) {
        statusConflictEvent?.let {
            eventBus.removeStickyEvent(it)
            val singleLiveEvent = SingleLiveEvent(it)
            Timber.i("StatusConflictEvent errorMessage " + it.statusConflict)
            // setValue is possible because delivery happens on the main thread, so the event
            // reaches observers at once.
            _statusConflictEventLiveData.value = singleLiveEvent
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: UnidentifiedMileAcceptSentEvent) {
        eventBus.removeStickyEvent(event)
        Timber.i("UnidentifiedMileAcceptSentEvent requestSucceeded is ${event.requestSucceeded} with refId ${event.refId}")
        // On success the row becomes ACCEPTED and a data sync is scheduled; on failure the row
        // becomes ACCEPT_FAILED and an error event is raised for the UI.
        if (event.requestSucceeded) {
            // Force sync to load data ASAP
            alarmScheduler.setDataSyncAlarmForExactSeconds(5)
            updateState(event.refId, AlertState.ACCEPTED)
        } else {
            updateState(event.refId, AlertState.ACCEPT_FAILED)
            _unidentifiedMileAcceptSentFailedEventLiveData.value = SingleLiveEvent(event)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: UnidentifiedMileRejectSentEvent) {
        eventBus.removeStickyEvent(event)
        Timber.i("UnidentifiedMileRejectSentEvent requestSucceeded is ${event.requestSucceeded} with refId ${event.refId}")
        if (event.requestSucceeded) {
            // Same five-second sync as the accept path, so a successful reject is reloaded just as
            // quickly.
            alarmScheduler.setDataSyncAlarmForExactSeconds(5)
            updateState(event.refId, AlertState.REJECTED)
        } else {
            updateState(event.refId, AlertState.REJECT_FAILED)
            _unidentifiedMileRejectSentFailedEventLiveData.value = SingleLiveEvent(event)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: ProposalErrorEvent?) {
        // Each proposal error is removed from the sticky store and passed to the UI once as a
        // single-use event.
        event?.let {
            eventBus.removeStickyEvent(it)
            Timber.i("ProposalErrorEvent refID: " + it.proposalId + " errorMessage " + it.errorMessage)
            val singleLiveEvent = SingleLiveEvent(it)
            _proposalErrorEventLiveData.value = singleLiveEvent
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: UnidentifiedMilesErrorEvent?) {
        event?.let {
            // Mirrors the proposal error handler for unidentified miles.
            eventBus.removeStickyEvent(it)
            Timber.i("UnidentifiedMilesErrorEvent refID: " + it.refId + " errorMessage " + it.errorMessage)
            val singleLiveEvent = SingleLiveEvent(it)
            _unidentifiedMilesErrorEventLiveData.value = singleLiveEvent
        }
    }

    fun refreshAlerts() {
        // Set with setValue, so this must be called on the main thread; the indicator shows at
        // once.
        _isRefreshing.value = true
        when (currentAlertPageType.value) {
            // Carrier edits and unidentified miles request a server download, while the other
            // pages only reload local alerts.
            AlertPageType.CARRIER_EDITS -> proposalDownloadUseCase.requestDownload(activeDrivers.getSelectedDriverId())
            AlertPageType.UNIDENTIFIED_MILES -> {
                unidentifiedMilesByVehicleDownloadCoordinator.observeSelectedDriverState()
                unidentifiedMilesByDriverDownloadUseCase.requestDownload(activeDrivers.getSelectedDriverId())
            }
            else -> updateAlerts()
        }
        // Clears the indicator after 2000 ms whatever the outcome; the unidentified-miles driver
        // update event can clear it sooner.
        viewModelScope.launch(coroutineContextProvider.io) {
            delay(MAX_REFRESH_WAIT_TIME_IN_MILLISECONDS)
            _isRefreshing.postValue(false)
        }
    }
}
