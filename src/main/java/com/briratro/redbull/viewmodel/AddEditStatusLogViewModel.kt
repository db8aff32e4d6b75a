/*
 * Backs a screen that adds and edits one driver's status log for a selected day.
 * fetchStatusChangeList loads that day's status changes in the background, and
 * updateStatusChangesList turns them into editable items plus rule flags, published on
 * editLogUIState. addNewStatus and updateStatusClicked first check the input on the caller's
 * thread and report errors through the UI state. They then suspend in a coroutine while the view
 * shows dialogs sent on regulationWarningEvent and answers them on confirmationChannel. After a
 * confirmed answer, the add or edit use case runs and the list is reloaded. The save button state
 * and the expanded row are exposed as separate flows.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briratro.redbull.R
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.TimezoneDbAccessor
import com.briratro.redbull.di.ResourceHelper
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ruleset.DriverRegulation
import com.briratro.redbull.ruleset.RegulationUtilsWrapper
import com.briratro.redbull.status.CycleResetValidationUseCase
import com.briratro.redbull.status.usecase.BuildManuallyAddedStatusChangeUseCase
import com.briratro.redbull.status.usecase.ManualAddStatusUseCase
import com.briratro.redbull.status.usecase.ManualEditStatusUseCase
import com.briratro.redbull.status.usecase.editing.StatusEditRegulationEvaluationUseCase
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.statuslog.EditLogSuccessData
import com.briratro.redbull.ui.statuslog.EditLogUIState
import com.briratro.redbull.ui.statuslog.RegulationWarningEvent
import com.briratro.redbull.ui.statuslog.StatusChangeUIData
import com.briratro.redbull.ui.statuslog.StatusLogData
import com.briratro.redbull.ui.statuslog.StatusLogEventData
import com.briratro.redbull.ui.statuslog.UpdateStatusLogData
import com.briratro.redbull.ui.usecase.statuslog.BuildStatusChangeEditableItemsUseCase
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.SingleLiveEvent
import com.briratro.redbull.utilities.StatusLogUtils
import com.briratro.redbull.utilities.TimeProvider

import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.await

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

import timber.log.Timber

/**
 * Every coroutine launched here runs on the io or default context from coroutineContextProvider,
 * so the flows below are emitted from background threads.
 */
class AddEditStatusLogViewModel @Inject constructor(
    private val resourceHelper: ResourceHelper,
    private val activeDrivers: ActiveDrivers,
    private val timezoneDbAccessor: TimezoneDbAccessor,
    private val getHosLogDataUseCase: GetHosLogDataUseCase,
    private val buildStatusChangeEditableItemsUseCase: BuildStatusChangeEditableItemsUseCase,
    private val manualAddStatusUseCase: ManualAddStatusUseCase,
    private val manualEditStatusUseCase: ManualEditStatusUseCase,
    private val statusEditRegulationEvaluationUseCase: StatusEditRegulationEvaluationUseCase,
    private val cycleResetValidationUseCase: CycleResetValidationUseCase,
    private val latestStatusCache: LatestStatusCache,
    private val buildManuallyAddedStatusChangeUseCase: BuildManuallyAddedStatusChangeUseCase,
    private val statusLogUtils: StatusLogUtils,
    private val logbookPreferences: LogbookPreferences,
    private val regulationUtils: RegulationUtilsWrapper,
    private val coroutineContextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Index of the open row, or POSITION_NONE (-1). It mirrors _expandPosition so that
     * expandStatusClicked can compare against a plain field.
     */
    private var expandedPosition: Int = POSITION_NONE
    /**
     * Assigned only inside the coroutine of fetchStatusChangeList. Reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var regulation: DriverRegulation
    /**
     * Chooses which day fetchStatusChangeList loads and which day the editable items are built
     * for. It defaults to the moment of construction in UTC, so set it before fetching another
     * day.
     */
    var selectedDate: DateTime = TimeProvider.getUTCTime()

    private val _uiState = MutableStateFlow<EditLogUIState>(EditLogUIState.Default)
    val editLogUIState: StateFlow<EditLogUIState> = _uiState

    /**
     * replay = 1 with DROP_OLDEST means tryEmit never fails, and a collector that attaches late
     * still gets the most recent enabled value.
     */
    private val _isSaveButtonEnable = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val saveButtonEnable: SharedFlow<Boolean> = _isSaveButtonEnable

    private val _expandPosition = MutableStateFlow(POSITION_NONE)
    val expandPosition: StateFlow<Int> = _expandPosition

    /**
     * Has no replay and no buffer. emit suspends until the current collectors take the event, and
     * an event sent while nothing collects is lost. In that case the following
     * confirmationChannel.receive() waits with no answer coming.
     */
    private val _regulationWarningEvent = MutableSharedFlow<RegulationWarningEvent>()
    val regulationWarningEvent: SharedFlow<RegulationWarningEvent> =
        _regulationWarningEvent.asSharedFlow()

    /**
     * Rendezvous channel. Each dialog handler receives exactly one Boolean, true to go on and
     * false to cancel, and a send from the view suspends until a handler is waiting.
     */
    val confirmationChannel = Channel<Boolean>()

    private val _shippingReferences = MutableStateFlow<List<String>>(listOf())
    val shippingReferences: StateFlow<List<String>> = _shippingReferences.asStateFlow()

    private val _trailerReferences = MutableStateFlow<List<String>>(listOf())
    val trailerReferences: StateFlow<List<String>> = _trailerReferences.asStateFlow()

    /**
     * Both names start as the not_set string. Only the main name is replaced, in init.
     */
    private val _mainDriver =
        MutableStateFlow<String>(resourceHelper.getString(R.string.not_set))
    private val _coDriver =
        MutableStateFlow<String>(resourceHelper.getString(R.string.not_set))
    val mainDriver: StateFlow<String> = _mainDriver.asStateFlow()
    val coDriver: StateFlow<String> = _coDriver.asStateFlow()
    /**
     * Written by updateStatusChangesList just before it is wrapped in a Success state.
     */
    private lateinit var editLogSuccessData: EditLogSuccessData

    init {
        // With no selected driver or no full name, mainDriver keeps the not_set text. tryEmit on a
        // MutableStateFlow always succeeds.
        activeDrivers.selectedDriver?.driverInfo?.fullName?.let { mainDriverName ->
            _mainDriver.tryEmit(mainDriverName)
        }
    }

    /**
     * Loads the selected driver's log for selectedDate and hands it to updateStatusChangesList. It
     * returns at once; the loading runs in an io coroutine. Add and edit call it again after
     * saving so the list shows the new data.
     */
    fun fetchStatusChangeList() {
        viewModelScope.launch(coroutineContextProvider.io) {
            val selectedDriverId = activeDrivers.getSelectedDriverId()
            val activeDriver = activeDrivers.selectedDriver

            // The timezone may be null here and is passed on as it is. updateStatusChangesList
            // looks it up again and substitutes a default instead.
            val timezone = timezoneDbAccessor.getOneTimeZoneObject(selectedDriverId.toLong())
            // The cast throws ClassCastException if the regulation is null or of another type,
            // which ends this coroutine before anything is emitted.
            regulation =
                activeDrivers.getRegulationForDriver(selectedDriverId) as DriverRegulation
            val availableCoDrivers = activeDrivers.getFilteredCoDriversHistoryList(activeDriver)
            // The day's log is only loaded when the driver has a regulation
            val statusList = activeDriver?.driverRegulation?.let { driverRegulation ->
                getHosLogDataUseCase.getStatusLogDataForDay(
                    selectedDriverId,
                    selectedDate,
                    timezone,
                    driverRegulation.ruleCountry,
                    false,
                    false
                ).await()
            }
            // With no driver regulation, statusList is null and no new UI state is emitted, so the
            // screen keeps its previous state.
            statusList?.let {
                updateStatusChangesList(
                    it,
                    activeDrivers,
                    regulation,
                    prepareAvailableDrivers(
                        activeDriver?.driverInfo,
                        availableCoDrivers
                    )
                )
            }
        }
    }

    /**
     * Builds the Success state from loaded log data. The work runs in a new io coroutine, so the
     * state arrives after this call returns. The regulation parameter shadows the property of the
     * same name.
     */
    fun updateStatusChangesList(
        statusLogData: StatusLogData,
        activeDrivers: ActiveDrivers,
        regulation: DriverRegulation, availableDrivers: List<CoDriverHOSHistory>
    ) {
            viewModelScope.launch(coroutineContextProvider.io) {
                // Collapses any open row because the item list is rebuilt, and an old index could
                // then point at a different status.
                resetExpandedPosition()
                val selectedDriverId = activeDrivers.getSelectedDriverId()
                // Falls back to a default DriverTimezone when none is stored for the driver.
                val timeZone: DriverTimezone = timezoneDbAccessor.getOneTimeZoneObject(
                    selectedDriverId.toLong()
                ) ?: DriverTimezone()
                val isEvenlegDevice =
                    activeDrivers.isEld(selectedDriverId)

                // Items are built for selectedDate in the driver's timezone, so each row's times
                // follow that zone.
                val items = buildStatusChangeEditableItemsUseCase.build(
                    statusLogData.statusChanges,
                    selectedDate, timeZone
                )

                // Rule flags come from two places: the driver's settings in activeDrivers for
                // personal use, yard moves and unregulated driving, and the regulation object for
                // the rest.
                val hasPersonalUseRule: Boolean =
                    activeDrivers.hasPersonalUseRule(selectedDriverId)
                val hasYardMovesRule: Boolean =
                    activeDrivers.hasYardMovesRule(selectedDriverId)
                val hasCycleResetRule: Boolean = regulation.hasCycleReset()
                val isOilfieldRuleset: Boolean = regulation.isOilfieldRuleset
                val hasMandatoryBreakRule: Boolean = regulation.hasMandatoryBreakRule()
                val hasOffDutySplits: Boolean = regulation.hasOffDutySplits()
                val hasUnregulatedDrivingRule: Boolean =
                    activeDrivers.hasUnregulatedDrivingRule(selectedDriverId)

                // The argument order must match the EditLogSuccessData constructor, because the
                // values are passed by position and several neighbouring ones are all Booleans.
                editLogSuccessData =
                        EditLogSuccessData(
                            timeZone,
                            isEvenlegDevice,
                            hasPersonalUseRule,
                            hasYardMovesRule,
                            hasCycleResetRule,
                            isOilfieldRuleset,
                            hasMandatoryBreakRule,
                            hasOffDutySplits,
                            availableDrivers,
                            items,
                            hasUnregulatedDrivingRule
                        )
                _uiState.emit(EditLogUIState.Success(editLogSuccessData))
            }
    }

    /**
     * Returns a new list whose first entry represents the selected driver, followed by coDrivers
     * in their given order. For example, two co-drivers give three entries. If selectedDriver is
     * null, the first entry is a CoDriverHOSHistory left with its default field values.
     */
    private fun prepareAvailableDrivers(
        selectedDriver: Driver?,
        coDrivers: List<CoDriverHOSHistory>
    ): MutableList<CoDriverHOSHistory> {
        val mainDriver = CoDriverHOSHistory().apply {
            if (selectedDriver != null) {
                this.coDriverId = selectedDriver.driverId
                this.firstName = selectedDriver.driverFirstname
                this.lastName = selectedDriver.driverLastname
                this.username = selectedDriver.userName
            }
        }
        return mutableListOf<CoDriverHOSHistory>().apply {
            add(mainDriver)
            addAll(coDrivers)
        }
    }

    /**
     * Both the field and the flow are cleared so the next toggle compares against -1.
     */
    private fun resetExpandedPosition() {
        expandedPosition = POSITION_NONE
        _expandPosition.value = POSITION_NONE
    }

    /**
     * Toggles the open row: with row 2 open, clicking 2 gives -1 and clicking 4 gives 4. When logs
     * V2 is enabled, the field still changes but no expansion is emitted; the view instead gets a
     * one-time event to navigate to the V2 editor for selectedDate.
     */
    fun expandStatusClicked(position: Int) {
        expandedPosition =
            if (position == expandedPosition)
                POSITION_NONE
            else
                position
        if (logbookPreferences.isLogsV2Enabled) {
            _uiState.tryEmit(
                EditLogUIState.NavigateToV2EditLog(
                    SingleLiveEvent(
                        selectedDate
                    )
                )
            )
        } else {
            _expandPosition.tryEmit(expandedPosition)
            // Clears earlier validation errors only when a row opens, so that messages from a
            // previous edit don't show in the newly opened editor.
            if (expandedPosition != POSITION_NONE)
                _uiState.tryEmit(EditLogUIState.EditLogUIStateError.ResetErrorState)
        }

    }

    /**
     * Validates a new status and, if it passes, starts the save flow. The selectedDate parameter
     * shadows the property and is the one used for the time. All checks run before returning, so
     * several field errors can appear at once.
     */
    fun addNewStatus(
        newStatusChangeData: StatusChangeUIData,
        startTimeAllowedRange: Pair<DateTime, DateTime>,
        startTimeText: String,
        selectedDate: DateTime
    ) {
        _uiState.tryEmit(EditLogUIState.EditLogUIStateError.ResetErrorState)
        val selectedDriverId = activeDrivers.getSelectedDriverId()
        val isELD = activeDrivers.isEld(selectedDriverId)

        // Joda throws IllegalArgumentException if startTimeText doesn't match "hh:mm a", and this
        // happens before any validation runs.
        val statusDateTimeUTC = calculateStatusDateTimeUtc(startTimeText, selectedDate)

        if (!validateUserInput(
                newStatusChangeData.location,
                newStatusChangeData.comment,
                isELD,
                startTimeAllowedRange,
                statusDateTimeUTC
            )
        ) {
            Timber.i("New status failed due to invalid user input information.")
            return
        }
        // Disabling the save button blocks a second submit while the coroutine runs. Every exit of
        // handleStatusChange turns it back on.
        enableSaveButton(false)
        handleStatusChange(statusDateTimeUTC, newStatusChangeData)
    }

    /**
     * Runs the add flow on the default dispatcher: regulation warning, then the cycle-reset
     * requirements dialog when it applies, then the save and a reload. A cancel at either dialog
     * stops before saving.
     */
    private fun handleStatusChange(
        statusDateTimeUTC: DateTime,
        newStatusChangeData: StatusChangeUIData
    ) {
        viewModelScope.launch(coroutineContextProvider.default) {
            // True only when the new time is strictly later than the cached latest status.
            val isLatestStatus = isLatestStatus(statusDateTimeUTC)
            val validCycleResetStatus = cycleResetValidationUseCase.getCycleResetInProgressStatusChange(activeDrivers.getSelectedDriverId())

            val isCycleResetCompleted = cycleResetValidationUseCase.isCycleResetCompleted(
                activeDrivers.getSelectedDriverId())

            // Counts as a cycle-reset change only when the status is the latest, a reset is in
            // progress and that reset is completed. If the status is the latest and the reset is
            // in progress but not completed, the unmet-requirements dialog at the next check
            // applies instead.
            val isCycleResetStatusChange =
                isLatestStatus && validCycleResetStatus != null && isCycleResetCompleted

            // Builds a StatusChange only so the regulations can be evaluated. The same event data,
            // with empty driver and vehicle names, is built again below for the actual save.
            val statusChangeForEvaluation = buildManuallyAddedStatusChangeUseCase.execute(
                StatusLogEventData(
                    newStatusChangeData.statusCode, newStatusChangeData.subStatusCode,
                    statusDateTimeUTC,
                    newStatusChangeData.location, newStatusChangeData.trailerReferences,
                    newStatusChangeData.shippingReferences, mainDriver = "",
                    coDriver = "", vehicleName = "", newStatusChangeData.comment
                ),
                newStatusChangeData.coDrivers,
                isCycleResetStatusChange
            )
            // Suspends until the view answers the warning dialog. It returns true at once when
            // there is no warning.
            val isRegulationConfirmed = handleRegulationWarning(statusChangeForEvaluation)

            if (!isRegulationConfirmed) {
                enableSaveButton(true)
                return@launch
            }

            if(isLatestStatus && validCycleResetStatus != null && !isCycleResetCompleted){
                val isUnmetRequirementsConfirmed = handleUnmetRequirementsDialog(validCycleResetStatus)
                if (!isUnmetRequirementsConfirmed) {
                    enableSaveButton(true)
                    return@launch
                }
            }

            // The button is enabled again before saving, and the reload that follows is launched
            // on its own, without waiting for it to finish.
            enableSaveButton(true)
            resetExpandedPosition()
            manualAddStatusUseCase.execute(
                StatusLogEventData(
                    newStatusChangeData.statusCode, newStatusChangeData.subStatusCode,
                    statusDateTimeUTC,
                    newStatusChangeData.location, newStatusChangeData.trailerReferences,
                    newStatusChangeData.shippingReferences, mainDriver = "",
                    coDriver = "", vehicleName = "", newStatusChangeData.comment
                ),
                newStatusChangeData.coDrivers,
                isCycleResetStatusChange
            )
            fetchStatusChangeList()
        }
    }

    /**
     * Returns true with no dialog when the evaluation gives no message. Otherwise it shows the
     * message and waits for the view's answer on confirmationChannel.
     */
    private suspend fun handleRegulationWarning(statusChangeForEvaluation: StatusChange) : Boolean{
        val regulationMessage = statusEditRegulationEvaluationUseCase.evaluateRegulationsForEditStatus(
            statusChangeForEvaluation) ?: return true //If there's no warning, we can proceed directly
        _regulationWarningEvent.emit(
            RegulationWarningEvent.ShowRegulationWarning(regulationMessage)
        )
        return confirmationChannel.receive()
    }

    /**
     * Shows which sub-status the in-progress cycle reset needs and waits for the user's choice.
     * The dictionary is built for the sub-status code and then indexed by that same code. The
     * off-duty string is shown when that code has no entry.
     */
    private suspend fun handleUnmetRequirementsDialog(cycleResetInProgressStatusChange: StatusChange): Boolean {
        val statusCode = cycleResetInProgressStatusChange.subStatusCode.toInt()
        val stringResId = StatusSelectorManager.getSubStatusToStringResDictionary(statusCode)[statusCode]
            ?: R.string.substatus_off_duty // fallback in case something is off

        val subStatusString = resourceHelper.getString(stringResId)

        _regulationWarningEvent.emit(
            RegulationWarningEvent.ShowUnmetRequirements(subStatusString)
        )
        return confirmationChannel.receive()
    }

    /**
     * Turns 12-hour text into a UTC instant on the selected day. For example, "07:30 PM" parses to
     * hourOfDay 19 and minuteOfHour 30, and "12:15 AM" to hour 0. statusLogUtils places that time
     * relative to the driver's shift start for selectedDate. withZone only changes the zone, not
     * the instant.
     */
    fun calculateStatusDateTimeUtc(
        startTimeText: String,
        selectedDate: DateTime
    ): DateTime {
        val parsedStartLocalTime = DateTimeFormat.forPattern("hh:mm a")
            .parseLocalTime(startTimeText)
        return statusLogUtils.getDateTimeSinceShiftStartForSelectedDriver(
            selectedDate,
            parsedStartLocalTime.hourOfDay, parsedStartLocalTime.minuteOfHour
        ).withZone(
            DateTimeZone.UTC
        )
    }

    /**
     * Runs all three checks without stopping early, emitting one error state per failure. The
     * result is true only if none failed. Because the errors go to a StateFlow, a collector that
     * is slower than these emits may see only the last one.
     */
    private fun validateUserInput(
        location: String,
        comment: String,
        isELD: Boolean,
        startTimeAllowedRange: Pair<DateTime, DateTime>,
        statusDateTimeUTC: DateTime
    ): Boolean {
        var isValid = true

        // Both ends are inclusive: a time equal to either bound of the range is accepted.
        val isTimeFormatValid =
            statusDateTimeUTC >= startTimeAllowedRange.first && statusDateTimeUTC <= startTimeAllowedRange.second
        if (!isTimeFormatValid) {
            isValid = false
            _uiState.tryEmit(EditLogUIState.EditLogUIStateError.TimeOutOfRangeEditLogUIStateError)
        }

        // Location is checked only on ELD devices. isInvalidLocationLength returns true when the
        // length is outside 5..60 characters.
        val isLocationValid = !(isELD && isInvalidLocationLength(location))
        if (!isLocationValid) {
            _uiState.tryEmit(
                EditLogUIState.EditLogUIStateError.LocationMandatoryError(
                    isEdit = false, isFocus = true
                )
            )
            isValid = false
        }

        // isBlank also rejects comments made only of whitespace.
        if (comment.isBlank()) {
            isValid = false
            _uiState.tryEmit(EditLogUIState.EditLogUIStateError.CommentMandatoryError(isEdit = false, isFocus = true))
        }
        return isValid
    }


    /**
     * With replay 1 and DROP_OLDEST, tryEmit always stores the value.
     */
    private fun enableSaveButton(isEnable: Boolean) {
        _isSaveButtonEnable.tryEmit(isEnable)
    }

    /**
     * With no cached status for the driver, the new one is never treated as latest. A time equal
     * to the cached one also counts as not latest.
     */
    private fun isLatestStatus(statusDateTimeUTC: DateTime): Boolean {
        val lastStatusChange =
            latestStatusCache.getLatest(activeDrivers.getSelectedDriverId())
                ?: return false
        return lastStatusChange.statusDateTimeUtc < statusDateTimeUTC
    }

    /**
     * MAX_NUMBER_OF_REFERENCES is not read in this class. POSITION_NONE (-1) marks that no row is
     * expanded.
     */
    companion object {
        private const val MAX_NUMBER_OF_REFERENCES = 3
        private const val POSITION_NONE: Int = -1
    }

    // <Edit Status>
    fun updateStatusClicked(
        currentStatusChange: StatusChange,
        updatedStatusChangeUIData: StatusChangeUIData
    ) {
        // Starts the edit flow for an existing status. The checks run synchronously and stop at
        // the first error. The save then runs in a default-dispatcher coroutine, after the
        // proposal dialog if one is needed.
        val selectedDriverId = activeDrivers.getSelectedDriverId()
        val isELD = activeDrivers.isEld(selectedDriverId)
        _uiState.value = EditLogUIState.EditLogUIStateError.ResetErrorState

        // isProposal means the main driver picked in the editor differs from the owner of the
        // status. isComment means the remark text differs from the stored one.
        val isStatusChanged =
            currentStatusChange.statusCode != updatedStatusChangeUIData.statusCode
        val isProposal =
            currentStatusChange.driverId != updatedStatusChangeUIData.mainDriver.coDriverId
        val isComment = currentStatusChange.remark != updatedStatusChangeUIData.comment

        val anythingChanged = hasChangesDetected(currentStatusChange, updatedStatusChangeUIData)

        // Determine if the update is for a driving or SDC status
        val isDrivingStatus = isStatusChanged && regulationUtils.isDrivingOrSdcStatus(
            updatedStatusChangeUIData.statusCode.toInt(), updatedStatusChangeUIData.subStatusCode.toInt()
        )

        // Any failure here has already set an error state, so the method just returns.
        val isValidInput = validateUpdateUserInput(
            updatedStatusChangeUIData, anythingChanged, isELD, isProposal, isComment
        )
        if (!isValidInput) {
            Timber.i("Update status failed due to invalid user input information")
            return
        }

        // Proceed with confirmation or edit handling
        viewModelScope.launch(coroutineContextProvider.default) {
            // Disabled inside the coroutine; handleProposalConfirmationIfNeed turns the button
            // back on whether the user confirms or cancels.
            enableSaveButton(false)
            handleProposalConfirmationIfNeed(isProposal, updatedStatusChangeUIData.mainDriver.coDriverId) {
                // The update data is built only after confirmation, so a cancelled proposal
                // changes nothing.
                val eventData = generatedUpdateStatusLogData(updatedStatusChangeUIData, currentStatusChange, isELD)
                processUpdateChange(currentStatusChange, eventData, isDrivingStatus)
            }
        }
    }

    /**
     * The isSdcEdit flag it receives is the driving-or-SDC result computed in updateStatusClicked.
     * The reload is launched after the edit use case returns.
     */
    private fun processUpdateChange(
        currentStatusChange: StatusChange,
        updatedStatusChangeUIData: UpdateStatusLogData,
        isSdcEdit: Boolean
    ) {
        resetExpandedPosition()
        manualEditStatusUseCase.execute(
            currentStatusChange,
            updatedStatusChangeUIData,
            isSdcEdit
        )
        fetchStatusChangeList()
    }

    /**
     * Keeps the status's original statusDateTimeUtc, so an edit changes the other fields but never
     * the time. The three driver and vehicle names are empty, as in the add flow.
     */
    private fun generatedUpdateStatusLogData(
        updatedStatusChangeUIData: StatusChangeUIData,
        currentStatusChange: StatusChange,
        isELD: Boolean
    ): UpdateStatusLogData {
        val updateEventData = StatusLogEventData(
            updatedStatusChangeUIData.statusCode,
            updatedStatusChangeUIData.subStatusCode,
            currentStatusChange.statusDateTimeUtc,
            updatedStatusChangeUIData.location,
            updatedStatusChangeUIData.trailerReferences,
            updatedStatusChangeUIData.shippingReferences,
            "",
            "",
            "",
            updatedStatusChangeUIData.comment
        )
        return UpdateStatusLogData(
                updateEventData,
                updatedStatusChangeUIData.mainDriver,
                updatedStatusChangeUIData.coDrivers,
                updatedStatusChangeUIData.coDriverComment,
                isELD
            )
    }

    /**
     * True if any of the seven compared fields differs. Co-drivers are compared by their IDs
     * regardless of order, and every other field with plain equality.
     */
    private fun hasChangesDetected(
        currentStatusChange: StatusChange,
        updatedStatusChangeUIData: StatusChangeUIData
    ): Boolean {
        return listOf(
            hasPropertyChanged(
                currentStatusChange.subStatusCode, updatedStatusChangeUIData.subStatusCode
            ),
            hasPropertyChanged(
                currentStatusChange.address, updatedStatusChangeUIData.location
            ),
            hasPropertyChanged(
                currentStatusChange.separatedTrailers, updatedStatusChangeUIData.trailerReferences
            ),
            hasPropertyChanged(
                currentStatusChange.separatedShippingRefs,
                updatedStatusChangeUIData.shippingReferences
            ),
            hasCoDriversChanged(
                currentStatusChange.coDriverHOSHistoryList,
                updatedStatusChangeUIData.coDrivers
            ),
            hasPropertyChanged(
                currentStatusChange.statusCode, updatedStatusChangeUIData.statusCode
            ),
            hasPropertyChanged(
                currentStatusChange.remark, updatedStatusChangeUIData.comment
            )
        ).any { it }
    }

    /**
     * The IDs are sorted before comparing, so [3, 1] and [1, 3] count as unchanged. Duplicates
     * still matter: [1, 1] and [1] count as changed.
     */
    private fun hasCoDriversChanged(
        coDriverHOSHistoryList: List<CoDriverHOSHistory>,
        coDrivers: List<CoDriverHOSHistory>
    ): Boolean {
        return coDriverHOSHistoryList.map { it.coDriverId }.sorted() !=
                coDrivers.map { it.coDriverId }.sorted()
    }

    /**
     * Uses equals, so two lists with equal elements in the same order count as unchanged.
     */
    private fun <T> hasPropertyChanged(currentValue: T, updatedValue: T): Boolean {
        return currentValue != updatedValue
    }

    /**
     * Shows the names of the status owner and of the proposed driver, then waits for one answer on
     * confirmationChannel.
     */
    private suspend fun handleProposalDialog(fromDriverName: String, toDriverName: String) : Boolean {
        _regulationWarningEvent.emit(
            RegulationWarningEvent.ShowProposalEventDialog(fromDriverName, toDriverName)
        )
        return confirmationChannel.receive()
    }

    /**
     * Runs proceed only when no proposal is involved or the user confirms it. proceed is not a
     * suspend function and runs on the calling coroutine's dispatcher.
     */
    private suspend fun handleProposalConfirmationIfNeed(
        isProposal: Boolean,
        coDriverId: Int,
        proceed: () -> Unit
    ) {
        if (!isProposal) {
            enableSaveButton(true)
            proceed()
            return
        }
        // The names are looked up from the driver IDs; these are the owner of the status and the
        // driver chosen in the editor.
        val ownerDriverName = activeDrivers.getDriverName(activeDrivers.getSelectedDriverId())
        val proposedDriverName = activeDrivers.getDriverName(coDriverId)
        val isConfirmed = handleProposalDialog(ownerDriverName, proposedDriverName)
        if (!isConfirmed) {
            enableSaveButton(true)
            return
        }
        enableSaveButton(true)
        proceed()
    }

    /**
     * Unlike validateUserInput, this returns at the first failure, in this order: location,
     * co-driver comment, comment. Only one error shows at a time. When nothing changed, only the
     * proposal check can fail.
     */
    private fun validateUpdateUserInput(
        updatedStatusChangeUIData: StatusChangeUIData,
        anythingChanged: Boolean,
        isELD: Boolean,
        isProposal: Boolean,
        isComment: Boolean
    ): Boolean {

        val location = updatedStatusChangeUIData.location

        // Check location validity
        if (anythingChanged && isELD && isInvalidLocationLength(location)) {
            _uiState.value = EditLogUIState.EditLogUIStateError.LocationMandatoryError(
                isEdit = true, isFocus = true
            )
            return false
        }

        // Check for proposal: co-driver comment must not be blank during status proposal
        if (isProposal && updatedStatusChangeUIData.coDriverComment.isBlank()) {
            _uiState.value =
                EditLogUIState.EditLogUIStateError.CoDriverCommentMandatoryError(true)
            return false
        }

        // On-duty unregulated driving is exempt from the rule that the comment must change.
        val isOndutyUnregulatedDriving = regulationUtils.isOnDutyUnregulatedDriving(
            updatedStatusChangeUIData.statusCode.toInt(), updatedStatusChangeUIData.subStatusCode.toInt())

        // Check for general update: unless on-duty unregulated driving, the comment must be changed and not blank
        if (!isOndutyUnregulatedDriving &&
                anythingChanged && (!isComment || updatedStatusChangeUIData.comment.isBlank())
        ) {
            // For example, editing only the location while leaving the old remark fails here,
            // because isComment is false.
            _uiState.value =
                EditLogUIState.EditLogUIStateError.CommentMandatoryError(
                    isEdit = true, isFocus = true
                )
            return false
        }

        return true
    }

    /**
     * The range is inclusive: "Main" (4 characters) is invalid, while 5 and 60 characters are
     * valid and 61 is not.
     */
    private fun isInvalidLocationLength(location: String) =
        !(location.length in 5..60)

    // </Edit Status>

    fun resetDefaultUIState(){
        // A StateFlow does not re-emit a value equal to its current one. Going back through
        // Default lets the next equal state reach collectors as a new value.
        _uiState.tryEmit(EditLogUIState.Default)
    }
}
