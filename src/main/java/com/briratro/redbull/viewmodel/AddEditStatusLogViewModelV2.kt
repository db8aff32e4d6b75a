/*
 * Runs a screen for adding a new status log entry or editing an existing one for the selected
 * driver. The caller hands over the day's list items with setStatusChangeListOfDay or
 * updateCurrentStatusItem, and then calls fetchStatusDetails. That call picks edit mode for an
 * Item.Status or add mode for an Item.Placeholder, builds currentStatusLogEventData and pushes it
 * into the per-section StateFlows. UI edits then change currentStatusLogEventData through copy,
 * and saveStatusLog sends it to the add or the edit path. Warnings are shown by emitting a
 * WarningType and suspending on confirmationChannel until the UI answers.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.database.TimezoneDbAccessor
import com.briratro.redbull.di.ResourceHelper
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.status.isDrivingOrValidSDC
import com.briratro.redbull.status.isDrivingTimeEditable
import com.briratro.redbull.status.isSpecialDrivingCondition
import com.briratro.redbull.status.isUnregulatedDriving
import com.briratro.redbull.status.usecase.ManualAddStatusUseCase
import com.briratro.redbull.status.usecase.ManualEditStatusUseCase
import com.briratro.redbull.ui.adapters.StatusChangeEditableListAdapter.Item
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.statuslog.AddNewStatusLogData
import com.briratro.redbull.ui.statuslog.CommentData
import com.briratro.redbull.ui.statuslog.DateTimeData
import com.briratro.redbull.ui.statuslog.LocationData
import com.briratro.redbull.ui.statuslog.LogStatusErrorState
import com.briratro.redbull.ui.statuslog.ReferencesData
import com.briratro.redbull.ui.statuslog.SelectedStatusUIData
import com.briratro.redbull.ui.statuslog.StatusCategory
import com.briratro.redbull.ui.statuslog.StatusLogEventData
import com.briratro.redbull.ui.statuslog.UpdateStatusLogData
import com.briratro.redbull.ui.statuslog.VehicleSectionData
import com.briratro.redbull.ui.usecase.statuslog.GetAvailableStatusUseCase
import com.briratro.redbull.ui.usecase.statuslog.ManageStatusLogUseCase
import com.briratro.redbull.ui.warningtype.DefaultWarning
import com.briratro.redbull.ui.warningtype.ShowProposalWarning
import com.briratro.redbull.ui.warningtype.ShowUnMetRequirmentWarning
import com.briratro.redbull.ui.warningtype.WarningType
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.withDriverTimezone
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.utilities.UiUtilsWrapper
import com.solnotro.eld.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AddEditStatusLogViewModelV2 @Inject constructor(
    private val resourceHelper: ResourceHelper,
    private val activeDrivers: ActiveDrivers,
    private val timezoneDbAccessor: TimezoneDbAccessor,
    private val getAvailableStatusUseCase: GetAvailableStatusUseCase,
    private val manualEditStatusUseCase: ManualEditStatusUseCase,
    private val manualAddStatusUseCase: ManualAddStatusUseCase,
    private val uiUtilsWrapper: UiUtilsWrapper,
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val manageStatusLogUseCase: ManageStatusLogUseCase,
    private val activeVehicle: ActiveVehicle,
) : ViewModel() {

    /**
     * Assigned only in setStatusDetails, so it is uninitialized while editing a placeholder;
     * setCurrentUIState reads it only when isNewStatus is false.
     */
    lateinit var currentStatusChange: StatusChange

    /**
     * Refreshed from activeDrivers for the selected driver on every fetchStatusDetails.
     */
    internal var isEld = false
    /**
     * Only the Item.Status entries of the day, in list order; passed as existingStatusChangeList
     * when a new status is added.
     */
    private var statusChanges = listOf<StatusChange>()
    /**
     * Looked up per fetch by selected driver id and used to convert UTC times for display.
     */
    private var driverTimezone: DriverTimezone? = null
    /**
     * Passed with isSpecialDriving to getAvailableStatusUseCase; both are forced false for a
     * placeholder.
     */
    private var isDrivingOrValidSpecialDriving = false
    private var isSpecialDriving = false
    /**
     * Must be set through updateCurrentStatusItem before fetchStatusDetails, which otherwise
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var statusItem: Item
    /**
     * Chooses between addNewStatusLog (true) and updateStatusLog (false) in saveStatusLog.
     */
    var isNewStatus = false
    /**
     * Copied from the item on each fetch; for a placeholder its first value is also the new
     * status's start time.
     */
    lateinit var startTimeAllowedRange: Pair<DateTime, DateTime>

    /**
     * Only read here when a new status is added, as AddNewStatusLogData.selectedDate; this class
     * never reassigns it.
     */
    var selectedDate: DateTime = TimeProvider.getUTCTime() // Initialize with current date/time

    /**
     * First entry is a header built from the selected driver, followed by that driver's filtered
     * co-driver history.
     */
    internal var availableDrivers = listOf<CoDriverHOSHistory>()

    /**
     * Returns Available Status List
     */
    private val _availableStatusList = MutableStateFlow<List<StatusCategory>>(emptyList())
    val availableStatusList = _availableStatusList.asStateFlow()

    /**
     * Default and currently selected status codes
     */
    private val defaultStatusCode = ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING
    private val defaultSubStatusCode = StatusSelectorManager.ONDUTY_NO_SUBSTATUS
    private val defaultSubStatusString = R.string.substatus_on_duty
    /**
     * Start at On Duty defaults and are overwritten by each fetch and by updateSelectedStatus.
     */
    private var currentSubStatusCode = defaultSubStatusCode
    private var currentStatusCode = defaultStatusCode

    /**
     * Returns Save Button UI as per Updated Field.
     */
    private val _isSaveButtonEnable = MutableStateFlow(false)
    /**
     * False until a non-empty location is entered; resetStatusDetailsUIState sets it back to
     * false.
     */
    val saveButtonEnable: StateFlow<Boolean> = _isSaveButtonEnable

    /**
     * Returns currently selected status UIState
     */
    private val _selectedStatusUIState = MutableStateFlow(
        SelectedStatusUIData(
            resourceHelper.getString(R.string.substatus_on_duty), R.drawable.on_duty_status_blue
        )
    )

    val selectedStatusUIData: StateFlow<SelectedStatusUIData> = _selectedStatusUIState

    /**
     * Returns currently selected Location
     */
    internal val _locationState = MutableStateFlow(LocationData("", ""))
    val locationState = _locationState.asStateFlow()

    /**
     * Returns currently selected Date Time
     */
    internal val _dateTimeState =
        MutableStateFlow(DateTimeData(TimeProvider.getUTCTime(), ""))
    val dateTimeState = _dateTimeState.asStateFlow()

    /**
     * Returns currently selected References
     */

    private val _referenceListState =
        MutableStateFlow(ReferencesData(emptyList(), emptyList()))
    val referenceListState = _referenceListState.asStateFlow()

    /**
     * Returns currently selected Vehicle
     */
    private val _vehicleState = MutableStateFlow(
        VehicleSectionData(
            resourceHelper.getString(R.string.main_driver),
            resourceHelper.getString(R.string.co_driver),
            getVehicleName()
        )
    )

    val vehicleState = _vehicleState.asStateFlow()

    /**
     * Returns currently selected Comment
     */
    internal val _commentState = MutableStateFlow(
        CommentData(
            "", ""
        )
    )

    val commentState = _commentState.asStateFlow()

    /**
     * Working copies edited by index through onSet*Reference; they reach referenceListState only
     * through the matching save*References call.
     */
    var shippingReferenceList: List<String> = emptyList()

    var trailerReferenceList: List<String> = emptyList()

    /**
     * Returns Current status Data as per user Updation
     */
    internal var currentStatusLogEventData = StatusLogEventData(
        statusCode = currentStatusCode.toByte(),
        subStatusCode = currentSubStatusCode.toShort(),
        location = "",
        trailerReferences = emptyList(),
        shippingReferences = emptyList(),
        mainDriver = "",
        coDriver = "",
        vehicleName = "",
        comment = ""
    )

    /**
     * Created with default capacity, so it is a rendezvous channel: showWarningDialog suspends in
     * receive until the UI sends an answer, and the sender suspends until that receive takes it.
     */
    val confirmationChannel = Channel<Boolean>()

    private val _onSaveSuccess = MutableStateFlow(false)
    /**
     * Set to true after an add or edit use case finishes, and back to false on reset.
     */
    val onSaveSuccess = _onSaveSuccess.asStateFlow()


    /**
     * Returns Regulation message type
     */
    private val _regulationWarningType = MutableStateFlow<WarningType>(DefaultWarning(""))
    /**
     * Reset to DefaultWarning with empty text by resetStatusDetailsUIState.
     */
    val regulationWarningType: StateFlow<WarningType> = _regulationWarningType


    companion object {
        /**
         * Minimum length of a reference list after padding, not a cap: a string with four words
         * still yields four entries.
         */
        private const val MAX_NUMBER_OF_REFERENCES = 3
    }

    /**
     * Function for storing Status Change Details
     */
    fun updateCurrentStatusDetailsUIData(
        statusDetailsData: StatusLogEventData, availableCoDrivers: List<CoDriverHOSHistory>
    ) {
        // Replaces the event data and driver list without emitting anything to the UI flows.
        currentStatusLogEventData = statusDetailsData
        availableDrivers = availableCoDrivers
    }

    /**
     * Function for storing Status List of Day as per UpdateDate
     */
    fun setStatusChangeListOfDay(itemsList: List<Item>, currentPosition: Int) {

        // Item.Placeholder entries are dropped here, so they never appear in
        // existingStatusChangeList.
        this.statusChanges = extractStatusChanges(itemsList)
        // currentPosition must be a valid index in itemsList, or this throws
        // IndexOutOfBoundsException.
        this.updateCurrentStatusItem(itemsList[currentPosition])
    }

    /**
     * Function for filtering all Status List from Item.Status
     * */
    private fun extractStatusChanges(items: List<Item>): List<StatusChange> {
        return items.filterIsInstance<Item.Status>().map { it.statusChange }
    }

    /**
     * Function for storing the current item and preparing the available drivers
     * */
    fun updateCurrentStatusItem(item: Item) {

        val selectedDriver = activeDrivers.selectedDriver
        val filteredCoDrivers = activeDrivers.getFilteredCoDriversHistoryList(selectedDriver)

        // Rebuilt on each call, so the header always reflects the currently selected driver.
        availableDrivers = prepareAvailableDrivers(
            selectedDriver?.driverInfo,
            filteredCoDrivers
        )
        statusItem = item
    }

    /**
     * Function for Storing Current Status Details
     * */
    fun fetchStatusDetails() {
        // Clears the previous save result, warning and Save button state before the new item is
        // loaded.
        resetStatusDetailsUIState()
        when (val item = statusItem) {

            is Item.Status -> {
                // An existing entry is edited and later saved through updateStatusLog.
                isNewStatus = false
                setStatusDetails(item)
            }

            is Item.Placeholder -> {
                // A gap placeholder gets default values and is later saved through
                // addNewStatusLog.
                isNewStatus = true
                setEmptyStatusDetails(item);
            }
        }
    }

    /**
     * Function for Set Current Status Details
     * */
    private fun setStatusDetails(item: Item.Status) {
        // currentStatusChange is assigned here, before setCurrentUIState reads
        // isDrivingTimeEditable from it.
        startTimeAllowedRange = item.startTimeAllowedRange
        currentStatusChange = item.statusChange
        val statusChange = currentStatusChange

        currentStatusCode = statusChange.statusCode.toInt()
        currentSubStatusCode = statusChange.subStatusCode.toInt()

        val driverId = activeDrivers.getSelectedDriverId()
        isEld = activeDrivers.isEld(driverId)
        // Special driving counts either a special driving condition or unregulated driving.
        isSpecialDriving = statusChange.isSpecialDrivingCondition ||
            statusChange.isUnregulatedDriving
        isDrivingOrValidSpecialDriving = statusChange.isDrivingOrValidSDC

        // Launches on the io context and returns at once; the list and the header state arrive
        // later.
        prepareAvailableStatusList(
            currentStatusCode, currentSubStatusCode, isDrivingOrValidSpecialDriving, isSpecialDriving
        )
        // Fetch the vehicle number or use a default
        var vehicleName = statusChange.truckNumber ?: resourceHelper.getString(R.string.no_vehicle)

        // Get the driver's timezone
        driverTimezone = timezoneDbAccessor.getOneTimeZoneObject(activeDrivers.getSelectedDriverId().toLong())

        statusChange.statusDateTimeUtc.withDriverTimezone(driverTimezone)

        val statusCode = statusChange.statusCode
        val subStatusCode = statusChange.subStatusCode
        val statusDateUtc = statusChange.statusDateTimeUtc
        // A null trailer or shipping number becomes an empty string, which getReferencesList turns
        // into three empty slots.
        val trailerReferences = fetchInitialTrailerReferences(statusChange.trailerNumber ?: "")
        val shippingReferences = fetchInitialShippingReferences(statusChange.shippingDocNumber ?: "")
        // Falls back to an empty name when no driver is selected or it has no driver info.
        val mainDriverName = activeDrivers.selectedDriver?.driverInfo?.fullName ?: ""
        val coDriverName = resourceHelper.getString(R.string.no_codriver)
        val comment = statusChange.remark ?: ""
        val location = uiUtilsWrapper.getLocationString(
            statusChange.address,statusChange.latitude, statusChange.longitude, true
        )
        // A missing vehicle id is stored as 0.
        val vehicleId = statusChange.vehicleId ?: 0


        currentStatusLogEventData = StatusLogEventData(
            statusCode = statusCode,
            subStatusCode = subStatusCode,
            statusDateTimeUtc = statusDateUtc,
            location = location,
            trailerReferences = trailerReferences,
            shippingReferences = shippingReferences,
            mainDriver = mainDriverName,
            coDriver = coDriverName,
            vehicleName = vehicleName,
            comment = comment,
            vehicleId = vehicleId,
        )
        // Pushes these values to all section flows; the status header is set separately by
        // prepareAvailableStatusList.
        setCurrentUIState(currentStatusLogEventData)
    }

    /**
     * Function for Set Placeholder Status Change Details
     * */
    private fun setEmptyStatusDetails(item: Item.Placeholder) {

        // The new entry starts at the earliest time the placeholder allows.
        val selectedDateTimeUtc = item.startTimeAllowedRange.first
        val driverId = activeDrivers.getSelectedDriverId()
        isEld = activeDrivers.isEld(driverId)
        isDrivingOrValidSpecialDriving = false
        startTimeAllowedRange = item.startTimeAllowedRange
        driverTimezone = timezoneDbAccessor.getOneTimeZoneObject(driverId.toLong())
        isSpecialDriving = false

        currentStatusCode = defaultStatusCode
        currentSubStatusCode = defaultSubStatusCode

        prepareAvailableStatusList(
            currentStatusCode, currentSubStatusCode, isDrivingOrValidSpecialDriving, isSpecialDriving
        )

        val statusCode = defaultStatusCode.toByte()
        val subStatusCode = defaultSubStatusCode.toShort()
        val location = ""
        val trailerReferences = fetchInitialTrailerReferences("")
        val shippingReferences = fetchInitialShippingReferences("")
        val mainDriverName = activeDrivers.selectedDriver?.driverInfo?.fullName ?: ""
        val coDriverName = resourceHelper.getString(R.string.no_codriver)
        // The vehicle comes from the connected vehicle, not from any existing status change.
        val vehicleName = getVehicleName()
        val vehicleId = getVehicleId()
        val comment = ""
        currentStatusLogEventData = StatusLogEventData(
            statusCode = statusCode,
            subStatusCode = subStatusCode,
            statusDateTimeUtc = selectedDateTimeUtc,
            location = location,
            trailerReferences = trailerReferences,
            shippingReferences = shippingReferences,
            mainDriver = mainDriverName,
            coDriver = coDriverName,
            vehicleName = vehicleName,
            comment = comment,
            vehicleId = vehicleId,
        )
        setCurrentUIState(currentStatusLogEventData)
    }

    /**
     * Function to set current UI State
     */
    private fun setCurrentUIState(statusLogEventData: StatusLogEventData) {
        // Emits every section in one coroutine on the io context, so the sections update in this
        // order.
        viewModelScope.launch(coroutineContextProvider.io) {
            _dateTimeState.emit(
                DateTimeData(
                    statusLogEventData.statusDateTimeUtc.withDriverTimezone(driverTimezone),
                    "",
                    isNewStatus || currentStatusChange.isDrivingTimeEditable
                )
            )
            _locationState.emit(LocationData(statusLogEventData.location, ""))
            _referenceListState.emit(
                ReferencesData(
                    currentStatusLogEventData.shippingReferences,
                    currentStatusLogEventData.trailerReferences
                )
            )
            _vehicleState.emit(
                VehicleSectionData(
                    statusLogEventData.mainDriver,
                    statusLogEventData.coDriver,
                    statusLogEventData.vehicleName
                )
            )
            _commentState.emit(
                CommentData(statusLogEventData.comment, "")
            )
        }
    }

    /**
     * Function for enabling/disabling Save Button
     */
    private fun saveButtonState(isEnable: Boolean) {
        // Each call launches its own coroutine, so rapid calls are not ordered against one
        // another.
        viewModelScope.launch(coroutineContextProvider.io) {
            _isSaveButtonEnable.emit(isEnable)
        }
    }


    /**
     * Function to prepare Available Driver List
     */
    fun prepareAvailableDrivers(
        selectedDriver: Driver?, coDrivers: List<CoDriverHOSHistory>
    ): List<CoDriverHOSHistory> {
        // The header is always added even with a null driver, so the result has size
        // coDrivers.size + 1; with two co-drivers it holds three entries, an empty-field header
        // first.
        val availableDriversList = mutableListOf<CoDriverHOSHistory>()
        val header = CoDriverHOSHistory()
        if (selectedDriver != null) {
            header.coDriverId = selectedDriver.driverId
            header.firstName = selectedDriver.driverFirstname
            header.lastName = selectedDriver.driverLastname
            header.username = selectedDriver.userName
        }
        availableDriversList.add(header)
        availableDriversList.addAll(coDrivers)
        return availableDriversList
    }


    /**
     * Function for return selected status category
     */
    private fun getSelectedStatusCategory(statusList: List<StatusCategory>): StatusCategory {
        // Matches on the current status code and requires one selected sub-status; otherwise it
        // builds a fallback On Duty category with code 300 and no sub-statuses.
        return statusList.find {
            it.statusCode == currentStatusCode && it.subStatusItems.any { subStatus -> subStatus.isSelected }
        } ?: StatusCategory(
            300, resourceHelper.getString(R.string.substatus_on_duty), R.drawable.on_duty_status_blue, emptyList()
        )

    }

    /**
     * Function for set selected status on header Text
     */
    private suspend fun setSelectedStatusUIData(statusList: List<StatusCategory>) {
        val selectedCategory = getSelectedStatusCategory(statusList)
        // With the fallback category no sub-status is found, so the On Duty string is used for the
        // name.
        val selectedSubStatus = selectedCategory.subStatusItems.find { it.isSelected }
        val selectedSubStatusName = selectedSubStatus?.subStatusName
            ?: resourceHelper.getString(R.string.substatus_on_duty)
        _selectedStatusUIState.emit(SelectedStatusUIData(selectedSubStatusName, selectedCategory.statusIcon))
    }

    /**
     * Function for prepare Available Statuses
     */
    fun prepareAvailableStatusList(
        statusCode: Int,
        subStatusCode: Int,
        isDrivingOrValidSpecialDriving: Boolean,
        isSpecialDriving: Boolean
    ) {
        // Computes the list on the io context and updates the header before emitting the list, so
        // observers of the list see a matching header.
        viewModelScope.launch(coroutineContextProvider.io) {
            val statusList = getAvailableStatusUseCase.getAvailableStatusList(
                currentStatusCode = statusCode,
                currentSubStatusCode = subStatusCode,
                isDrivingOrValidSpecialDriving = isDrivingOrValidSpecialDriving,
                isSpecialDriving = isSpecialDriving
            )
            setSelectedStatusUIData(statusList)
            _availableStatusList.emit(statusList)
        }
    }

    /**
     * Function to update currently selected Status
     */
    fun updateSelectedStatus(newStatusCode: Int, newSubStatusCode: Int) {

        // Updates the stored codes, the event data and the offered status list together, keeping
        // them in step.
        currentStatusCode = newStatusCode
        currentSubStatusCode = newSubStatusCode

        // Codes are narrowed to Byte and Short; values outside those ranges wrap silently.
        currentStatusLogEventData = currentStatusLogEventData.copy(
            statusCode = newStatusCode.toByte(), subStatusCode = newSubStatusCode.toShort()
        )

        prepareAvailableStatusList(
            currentStatusCode, currentSubStatusCode, isDrivingOrValidSpecialDriving, isSpecialDriving
        )

    }

    /**
     * Function to fetch trailer references
     */
    private fun fetchInitialTrailerReferences(references: String): List<String> {
        // Also resets the working list, so a fetch discards unsaved trailer edits.
        trailerReferenceList = getReferencesList(references)
        return trailerReferenceList
    }

    /**
     * Function to fetch shipping references
     */
    private fun fetchInitialShippingReferences(references: String): List<String> {
        // Also resets the working list, so a fetch discards unsaved shipping edits.
        shippingReferenceList = getReferencesList(references)
        return shippingReferenceList
    }

    /**
     * Function to split a reference string into a padded reference list
     */
    private fun getReferencesList(references: String): List<String> {

        // Splits on single spaces and drops only leading blank parts: "T1 T2" gives [T1, T2] and
        // is padded to [T1, T2, ""]; "" gives [""], which is dropped and padded to three empty
        // strings; "A  B" keeps the blank in the middle as [A, "", B].
        val referencesList = references.split(" ").dropWhile { it.isBlank() }.toMutableList()
        // Ensure the list has at least 3 elements
        val paddingSize = MAX_NUMBER_OF_REFERENCES - referencesList.size
        if (paddingSize > 0) {
            repeat(paddingSize) {
                referencesList.add(String.empty)
            }
        }
        return referencesList
    }

    /**
     * Function to set shipping reference number manually
     */
    fun onSetShippingReference(index: Int, value: String) {
        // index must be below the list size, which getReferencesList keeps at three or more, or
        // this throws; the list is replaced, not mutated in place.
        val shippingReferences = shippingReferenceList.toMutableList()
        shippingReferences[index] = value
        shippingReferenceList = shippingReferences.toList()
        // The event data follows the edit at once, but referenceListState waits for
        // saveShippingReferences.
        currentStatusLogEventData = currentStatusLogEventData.copy(shippingReferences = shippingReferenceList)
    }

    /**
     * Function to set trailer reference number manually
     */
    fun onSetTrailerReference(index: Int, value: String) {
        val trailerReferences = trailerReferenceList.toMutableList()
        trailerReferences[index] = value
        trailerReferenceList = trailerReferences.toList()
        currentStatusLogEventData = currentStatusLogEventData.copy(trailerReferences = trailerReferenceList)
    }

    /**
     * Function to save trailer references
     */
    fun saveTrailerReferences() {
        currentStatusLogEventData =
            currentStatusLogEventData.copy(trailerReferences = trailerReferenceList)
        // Only the trailer part of the references state changes; shipping entries already emitted
        // stay as they are.
        _referenceListState.value =
            referenceListState.value.copy(trailerReferences = trailerReferenceList)
    }

    /**
     * Function to save shipping references
     */
    fun saveShippingReferences() {
        currentStatusLogEventData =
            currentStatusLogEventData.copy(shippingReferences = shippingReferenceList)
        // Only the shipping part of the references state changes; trailer entries already emitted
        // stay as they are.
        _referenceListState.value =
            referenceListState.value.copy(shippingReferences = shippingReferenceList)
    }

    /**
     * Function to set Date Time
     */
    fun updateStatusDate(newDateTime: DateTime) {
        // The saved value is converted to UTC, while the UI flow gets the value as given, in its
        // original zone.
        val utcTime = newDateTime.toDateTime(DateTimeZone.UTC)
        currentStatusLogEventData = currentStatusLogEventData.copy(statusDateTimeUtc = utcTime)
        _dateTimeState.value = DateTimeData(newDateTime, "")
    }

    /**
     * Function to set Location from Text field
     */
    fun updateLocationText(locationText: String) {
        currentStatusLogEventData =
            currentStatusLogEventData.copy(location = locationText)
        _locationState.value = LocationData(locationText, "")
        // Non-empty text only enables Save; clearing the text leaves the button as it was.
        if (locationText.isNotEmpty()) {
            saveButtonState(true)
        }
    }

    /**
     * Function to set Comment text
     */
    internal fun saveCommentText(remark: String) {
        // Runs on the main context; Save is enabled only when a location is already set, whatever
        // the comment holds.
        viewModelScope.launch(coroutineContextProvider.main) {
            currentStatusLogEventData =
                currentStatusLogEventData.copy(comment = remark)

            _commentState.value = CommentData(remark, "")
            if (currentStatusLogEventData.location.isNotEmpty()) {
                saveButtonState(true)
            }
        }
    }

    /**
     * Function for Save Button Functionality
     */
    internal fun saveStatusLog() {
        // Sends a snapshot of the current event data; later edits do not change a save already
        // started.
        if (isNewStatus) {
            addNewStatusLog(currentStatusLogEventData)
        } else {
            updateStatusLog(currentStatusLogEventData)
        }
    }

    /**
     * Function for adding new Status when user press "Save" Button
     */
    private fun addNewStatusLog(newStatusLogEventData: StatusLogEventData) {
        viewModelScope.launch(coroutineContextProvider.io) {
            // The use case reports failures through onValidationError and hands regulation results
            // to newStatusRegulationCheck together with the same snapshot.
            manageStatusLogUseCase.addNewStatus(
                AddNewStatusLogData(
                    newStatusChangeData = newStatusLogEventData,
                    availableCoDrivers = availableDrivers,
                    selectedDate = selectedDate,
                    driverId = activeDrivers.getSelectedDriverId(),
                    isELD = activeDrivers.isEld(activeDrivers.getSelectedDriverId()),
                    existingStatusChangeList = statusChanges
                ),
                onValidationError = { validationErrorState ->
                    setValidationError(validationErrorState)
                },
                onRegulationWarningCheck = { regulationMessage, isLatestStatus, isCycleResetCompleted, hasValidCycleReset, cycleResetInProgressStatusChange ->
                    newStatusRegulationCheck(
                        regulationMessage,
                        isLatestStatus,
                        isCycleResetCompleted,
                        hasValidCycleReset,
                        cycleResetInProgressStatusChange,
                        newStatusLogEventData
                    )
                },
            )
        }
    }

    /**
     * Function for status updation when user press "Save" Button
     */
    private fun updateStatusLog(updatedStatusLogEventData: StatusLogEventData) {
        viewModelScope.launch(coroutineContextProvider.io) {
            // runUpdateStatusLog handles validation and confirmation for edits, working from the
            // event data passed in.
            runUpdateStatusLog(updatedStatusLogEventData)
        }
    }

    /**
     * Function for setting update Errors
     */
    internal fun setValidationError(validationErrorState: LogStatusErrorState) {
        viewModelScope.launch(coroutineContextProvider.main) {
            // Errors are applied on the main context, even when the use case reports them from io.
            runSetValidationError(validationErrorState)
        }
    }

    /**
     * Function for check new status Regulations Warnings
     */
    private fun newStatusRegulationCheck(
        regulationMessage: String?,
        isLatestStatus: Boolean,
        isCycleResetCompleted: Boolean,
        hasValidCycleReset: Boolean,
        cycleResetInProgressStatusChange: StatusChange?,
        newStatusChangeData: StatusLogEventData
    ) {
        viewModelScope.launch(coroutineContextProvider.io) {
            // The arguments are passed in a different order from this method's parameters, so they
            // are matched by position.
            runNewStatusRegulationCheck(
                regulationMessage, isLatestStatus, cycleResetInProgressStatusChange,
                isCycleResetCompleted, newStatusChangeData, hasValidCycleReset
            )
        }
    }

    /**
     * Function for showing Proposal Regulation check
     */
    internal fun proposalDialogCheck(
        isProposal: Boolean,
        isSdcEdit: Boolean,
        updatedStatusChangeUIData: UpdateStatusLogData
    ) {
        viewModelScope.launch(coroutineContextProvider.io) {
            // Runs off the main thread because the check can suspend while it waits for a dialog
            // answer.
            runProposalDialogCheck(isProposal, updatedStatusChangeUIData, isSdcEdit)
        }
    }

    /**
     * Function for prepare Proposal Text
     */
    internal suspend fun isUserProposalConfirmed(coDriverId: Int): Boolean {
        // Fills the proposal message with the selected driver's name and the co-driver's name, in
        // that order.
        val driverName =
            activeDrivers.getDriverName(activeDrivers.getSelectedDriverId())
        val coDriverName = activeDrivers.getDriverName(coDriverId)
        val confirmationMessage = String.format(
            resourceHelper.getString(R.string.make_proposal_message), driverName, coDriverName
        )
        // Returns whatever the UI sends on confirmationChannel after the proposal dialog.
        return showWarningDialog(ShowProposalWarning(confirmationMessage, true))
    }

    /**
     * Function for user Confirmation on Dialog
     */
    internal suspend fun showWarningDialog(warningType: WarningType): Boolean {
        // The warning must be emitted before receive, or the UI would have nothing to answer; the
        // calling coroutine stays suspended until an answer arrives.
        _regulationWarningType.emit(warningType)
        return confirmationChannel.receive()
    }

    /**
     * Function for check unMet Requirement
     */
    internal suspend fun isUserConfirmedUnMetRequirement(
        cycleResetInProgressStatusChange: StatusChange
    ): Boolean {
        val subStatusCode = cycleResetInProgressStatusChange.subStatusCode.toInt()
        // Looks up the string resource for the in-progress reset's sub-status; an unknown
        // sub-status falls back to the On Duty string.
        val description = StatusSelectorManager.getSubStatusToStringResDictionary(subStatusCode)[subStatusCode]
        val unMetRequirement = resourceHelper.getString(description ?: defaultSubStatusString)
        return showWarningDialog(
            ShowUnMetRequirmentWarning(unMetRequirement, true)
        )
    }

    /**
     * Function for adding new Status after Successful Confirmation
     */
    internal suspend fun processAddNewStatus(
        newStatusChangeData: StatusLogEventData,
        availableCoDrivers: List<CoDriverHOSHistory>,
        hasValidCycleReset: Boolean
    ) {
        // Success is emitted only after execute returns; if it throws, onSaveSuccess stays false.
        manualAddStatusUseCase.execute(newStatusChangeData, availableCoDrivers, hasValidCycleReset)
        _onSaveSuccess.emit(true)
    }

    /**
     * Function for Updation of Status when user Confirm Dialog
     */
    internal fun processUpdateChange(
        currentStatusChange: StatusChange,
        updatedStatusChangeUIData: UpdateStatusLogData,
        isSdcEdit: Boolean
    ) {
        viewModelScope.launch(coroutineContextProvider.io) {
            // Edits the status change passed in, which callers take from currentStatusChange;
            // success is set only after execute returns.
            manualEditStatusUseCase.execute(currentStatusChange, updatedStatusChangeUIData, isSdcEdit)
            _onSaveSuccess.emit(true)
        }
    }

    /**
     * Function to reset save result, warning type and Save Button state
     */
    fun resetStatusDetailsUIState() {
        // Runs on the main context; the Save button reset launches a further coroutine of its own.
        viewModelScope.launch(coroutineContextProvider.main) {
            _onSaveSuccess.emit(false)
            _regulationWarningType.emit(DefaultWarning(""))
            saveButtonState(false)
        }
    }

    /**
     * Function to get Current Vehicle Name
     */
    private fun getVehicleName(): String {
        // A vehicle counts only while activeVehicle reports it connected; otherwise the no_vehicle
        // string is shown.
        val connectedVehicle = if (activeVehicle.isConnected) activeVehicle.vehicle else null
        return connectedVehicle?.label ?: resourceHelper.getString(R.string.no_vehicle)
    }

    /**
     * Function to get Current Vehicle ID
     */
    private fun getVehicleId(): Int {
        val connectedVehicle = if (activeVehicle.isConnected) activeVehicle.vehicle else null
        // With no connected vehicle the id is Integer.MIN_VALUE, unlike the 0 stored when an
        // existing status change has no vehicle id.
        return connectedVehicle?.vehicleId ?: Integer.MIN_VALUE
    }
}
