/*
 * Drives a cycle-change prompt for the selected driver. checkValuesForPromptType stores the target
 * cycle and zone, then either fills the proposed-cycle info text and hours or builds three dials
 * at full capacity for the new cycle's limits. clickedConfirm then branches on isProposedCycle. A
 * proposed prompt records in preferences that the dialog was shown and closes at once. A changing
 * prompt generates the cycle-change event, saves the driver's configuration and then closes from
 * the main context. confirmCycleChange reads the cycle and zone that checkValuesForPromptType
 * stored, so that call must come first.
 */
package com.briratro.redbull.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.briratro.redbull.BaseApplication
import com.briratro.redbull.R
import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.model.dials.CycleOnDutyDial
import com.briratro.redbull.model.dials.DailyDrivingDial
import com.briratro.redbull.model.dials.DailyOnDutyDial
import com.briratro.redbull.model.dials.Dial
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ui.dashboard.dialMappers.CycleOnDutyDialState
import com.briratro.redbull.ui.dashboard.dialMappers.DailyOnDutyDialState
import com.briratro.redbull.ui.dashboard.dialMappers.DrivingDialState
import com.briratro.redbull.ui.usecase.CycleChangeEventUseCase
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.SingleLiveEvent
import com.briratro.redbull.utilities.hours
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CycleChangeViewModel @Inject constructor(
    application: BaseApplication,
    private val activeDrivers: ActiveDrivers,
    private val cycleChangeEventUseCase: CycleChangeEventUseCase,
    private val userConfigurationDbAccessor: UserConfigurationDbAccessor,
    private val contextProvider: CoroutineContextProvider,
    private val logbookPreferences: LogbookPreferences
) : AndroidViewModel(application) {

    /**
     * Zone id stored by checkValuesForPromptType and passed to the cycle-change event on confirm;
     * it stays 0 if confirm runs before that call.
     */
    private var currentCanadianOZ = 0

    //base value is 1 to show a header message if user never changes cycle options
    private val changingToCycle = MutableLiveData(1)
    /**
     * Maps the target cycle to its header text; any value other than 1 or 2 yields null, so no
     * header is shown.
     */
    val cycleTitleMessage: LiveData<String?> = changingToCycle.map {
        when (it) {
            1 -> application.getString(R.string.changing_cycle_one_header)
            2 -> application.getString(R.string.changing_cycle_two_header)
            else -> null
        }
    }

    private val _cycleInfo = MutableLiveData<String>()
    val cycleInfo: LiveData<String> = _cycleInfo

    private val _cycleNumber = MutableLiveData<Int>()
    val cycleNumber: LiveData<Int> = _cycleNumber

    private val _isProposedCycle = MutableLiveData<Boolean>()
    val isProposedCycle: LiveData<Boolean> = _isProposedCycle

    private val _dials = MutableLiveData<List<Dial>>()
    val dials: LiveData<List<Dial>> = _dials

    // Message Resource
    private val cycleOneSouthMessage: String by lazy {
        // All four messages fill the same template: first the proposed cycle's hours, then the
        // other cycle's label, then the proposed cycle's label. Only the zone variant of the
        // cycle-one label differs between south and north.
        application.getString(
            R.string.proposed_cycle_info_body,
            CYCLE_ONE_HOURS,
            application.getString(R.string.cycle_two_with_time),
            application.getString(R.string.cycle_one_south_with_time)
        )
    }
    private val cycleOneNorthMessage: String by lazy {
        application.getString(
            R.string.proposed_cycle_info_body,
            CYCLE_ONE_HOURS,
            application.getString(R.string.cycle_two_with_time),
            application.getString(R.string.cycle_one_north_with_time)
        )
    }
    private val cycleTwoSouthMessage: String by lazy {
        application.getString(
            R.string.proposed_cycle_info_body,
            CYCLE_TWO_HOURS,
            application.getString(R.string.cycle_one_south_with_time),
            application.getString(R.string.cycle_two_with_time)
        )
    }
    private val cycleTwoNorthMessage: String by lazy {
        application.getString(
            R.string.proposed_cycle_info_body,
            CYCLE_TWO_HOURS,
            application.getString(R.string.cycle_one_north_with_time),
            application.getString(R.string.cycle_two_with_time)
        )
    }

    private val dialDrivingMessage by lazy { application.getString(R.string.dial_driving) }
    private val dialCycleOnDutyMessage by lazy { application.getString(R.string.dial_cycle_on_duty) }
    private val dialDailyOnDutyMessage by lazy { application.getString(R.string.dial_daily_on_duty) }

    // Alert Dialog control wrapped in a single live event so it only fires once.
    private val _willClosePrompt = MutableLiveData(SingleLiveEvent(false))
    /**
     * Each close emits a new wrapper so that observers react to it once; the initial value is
     * false.
     */
    val willClosePrompt: LiveData<SingleLiveEvent<Boolean>> = _willClosePrompt

    /**
     * Stores zone and cycle for a later confirm, sets the proposed flag, then routes by type; a
     * null or unknown type only sets those values and fills neither info nor dials.
     */
    fun checkValuesForPromptType(promptType: String?, cycle: Int, canadianOZId: Int) {
        currentCanadianOZ = canadianOZId
        changingToCycle.value = cycle
        _isProposedCycle.value = promptType == PROPOSED_CYCLE_TYPE
        when (promptType) {
            PROPOSED_CYCLE_TYPE -> {
                checkProposedCycleValues(cycle, canadianOZId)
            }
            CHANGING_CYCLE_TYPE -> checkChangingCycleValues(cycle, canadianOZId)
        }
    }

    // canadianOZId: 1 = south, 2 = north
    private fun checkProposedCycleValues(proposedCycle: Int, canadianOZId: Int) {
        // A cycle other than 1 or 2 leaves number and info unchanged; a zone other than 1 or 2
        // sets the hours but keeps the previous info text.
        when (proposedCycle) {
            1 -> {
                _cycleNumber.value = CYCLE_ONE_HOURS
                when (canadianOZId) {
                    1 -> _cycleInfo.value = cycleOneSouthMessage
                    2 -> _cycleInfo.value = cycleOneNorthMessage
                }
            }

            2 -> {
                _cycleNumber.value = CYCLE_TWO_HOURS
                when (canadianOZId) {
                    1 -> _cycleInfo.value = cycleTwoSouthMessage
                    2 -> _cycleInfo.value = cycleTwoNorthMessage
                }
            }
        }
    }

    /**
     * Chooses driving and cycle on-duty limits by cycle and zone. For example, cycle 1 in zone 2
     * gives 15 driving and 80 on-duty hours. Cycle 2 uses 120 on-duty hours in both zones. Any
     * other cycle or zone leaves the dials untouched.
     */
    private fun checkChangingCycleValues(changingCycle: Int, canadianOZId: Int) {
        when (changingCycle) {
            1 -> {
                when (canadianOZId) {
                    1 -> refreshDials(
                        CANADA_SOUTH_DRIVING_HOURS,
                        CYCLE_1_CANADA_SOUTH_ON_DUTY_HOURS
                    )
                    2 -> refreshDials(
                        CANADA_NORTH_DRIVING_HOURS,
                        CYCLE_1_CANADA_NORTH_ON_DUTY_HOURS
                    )
                }
            }
            2 -> {
                when (canadianOZId) {
                    1 -> refreshDials(
                        CANADA_SOUTH_DRIVING_HOURS,
                        CYCLE_2_CANADA_ON_DUTY_HOURS
                    )
                    2 -> refreshDials(
                        CANADA_NORTH_DRIVING_HOURS,
                        CYCLE_2_CANADA_ON_DUTY_HOURS
                    )
                }
            }
        }
    }

    /**
     * The driver id is read once. With no selected driver neither branch writes anything, and in
     * the changing branch the prompt then stays open.
     */
    fun clickedConfirm() {
        val selectedDriverId = activeDrivers.selectedDriver?.id
        if (isProposedCycle.value == true) {
            selectedDriverId?.also {
                viewModelScope.launch(contextProvider.io) {
                    logbookPreferences.setCycleChangeOkDialogShown(it)
                }
            }
            // Closes right away without waiting for the preference write launched above.
            closePrompt()
        } else {
            selectedDriverId?.also {
                viewModelScope.launch(contextProvider.io) {
                    confirmCycleChange(it)
                }
            }
        }
    }

    private fun closePrompt() {
        _willClosePrompt.value = SingleLiveEvent(true)
    }

    /**
     * Runs on the io context and returns without closing if no cycle is stored. The event is
     * generated before the configuration is saved, and closing switches to main because LiveData
     * values must be set on the main thread.
     */
    private suspend fun confirmCycleChange(driverId: Int) {
        val cycleChange = changingToCycle.value ?: return

        cycleChangeEventUseCase.generateEvent(driverId, cycleChange, currentCanadianOZ)
        updateStoredConfigurationCycle(driverId, cycleChange)
        withContext(contextProvider.main) {
            closePrompt()
        }
    }

    /**
     * Sets ruleCycle on the driver's configuration, saves it, reloads it into activeDrivers, then
     * clears the shown-dialog flag that the proposed branch of clickedConfirm sets.
     */
    private fun updateStoredConfigurationCycle(selectedDriverId: Int, changingToCycle: Int) {
        val driverConfig = activeDrivers.getDriverConfiguration(selectedDriverId)
        driverConfig?.configuration?.ruleCycle = changingToCycle
        userConfigurationDbAccessor.saveUserConfiguration(driverConfig)

        activeDrivers.setDriverConfiguration(selectedDriverId)
        logbookPreferences.clearCycleChangeOkDialogShown(selectedDriverId)
    }

    /**
     * Builds all three dials with zero used and remaining equal to the limit, passing each hour
     * count through the hours extension into the millisecond fields. The daily on-duty dial always
     * uses DAILY_DUTY_HOURS, whatever the cycle or zone.
     */
    private fun refreshDials(dailyDriving: Int, cycleOnDuty: Int) {
        // set the driving dial with new hours
        val drivingDialState = DrivingDialState.Builder()
            .limitMillis(dailyDriving.hours)
            .usedMillis(0L)
            .remainingMillis(dailyDriving.hours) // match remaining with limit because used is zero
            .build()

        val cycleOnDutyDialState = CycleOnDutyDialState.Builder()
            .limitMillis(cycleOnDuty.hours)
            .usedMillis(0L)
            .remainingMillis(cycleOnDuty.hours) // match remaining with limit because used is zero
            .build()

        val onDutyDialState = DailyOnDutyDialState.Builder()
            .limitMillis(DAILY_DUTY_HOURS.hours)
            .usedMillis(0L)
            .remainingMillis(DAILY_DUTY_HOURS.hours) // match remaining with limit because used is zero
            .build()

        // 1800000L = 30 minutes
        _dials.value =
            listOf(
                DailyDrivingDial(dialDrivingMessage, drivingDialState, 1800000L, false),
                CycleOnDutyDial(dialCycleOnDutyMessage, cycleOnDutyDialState, 1800000L),
                DailyOnDutyDial(dialDailyOnDutyMessage, onDutyDialState, 1800000L, false)
            )
    }

    /**
     * The type strings are compared against promptType; the hour constants feed the proposed info
     * text and the dial limits.
     */
    companion object {
        // Prompt Strings to Check
        const val PROPOSED_CYCLE_TYPE = "PROPOSED_CYCLE_TYPE"
        const val CHANGING_CYCLE_TYPE = "CHANGING_CYCLE_TYPE"

        // cycle hours to display
        const val CYCLE_ONE_HOURS = 72
        const val CYCLE_TWO_HOURS = 36

        // hours worked in canada values
        const val CANADA_NORTH_DRIVING_HOURS = 15
        const val CANADA_SOUTH_DRIVING_HOURS = 13
        const val DAILY_DUTY_HOURS = 8
        const val CYCLE_1_CANADA_NORTH_ON_DUTY_HOURS = 80
        const val CYCLE_2_CANADA_ON_DUTY_HOURS = 120
        const val CYCLE_1_CANADA_SOUTH_ON_DUTY_HOURS = 70
    }
}
