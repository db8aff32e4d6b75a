/*
 * Converts between duty status codes, three-digit sub-status codes and their localized labels, and
 * builds the StatusSelector lists the dashboard shows for a driver. In every sub-status constant
 * the hundreds digit is the duty status code listed above, so 304 is an on-duty sub-status and 401
 * a sleeper one. getStatusCode and getSubStatusCode work in reverse, matching a shown label
 * against strings loaded through BaseApplication's context, so they only match labels in the app's
 * current language. getStatusSelectors and getSubStatusSelectors read the driver's rules through
 * ActiveDrivers, start from a full SubStatusSelector table, drop the entries those rules don't
 * allow, and mark the chosen selector by setting its state. The getAvailable* methods make the
 * same kind of choice from plain boolean flags.
 */
package com.briratro.redbull.ui.dashboard.models

import android.content.Context
import androidx.collection.ArrayMap
import com.briratro.redbull.BaseApplication
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.ruleset.DriverRegulation
import com.briratro.redbull.ruleset.Regulation
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import kotlin.jvm.JvmStatic
import timber.log.Timber

// Duty status codes: 1 = off duty, 2 = driving, 3 = on duty, 4 = sleeper berth.
object StatusSelectorManager {

    /**
     * Returned whenever a status and sub-status label combination has no code, for example a daily
     * reset label paired with on duty.
     */
    const val UNSPECIFIED_STATUS = 0

    /**
     * Each x00 constant means "status with no sub-status"; isNoSubStatus treats 100, 300 and 400
     * this way but not 200.
     */
    const val OFFDUTY_NO_SUBSTATUS = 100
    const val OFFDUTY_SPLIT = 101
    const val OFFDUTY_DAILY_RESET = 103
    const val OFFDUTY_CYCLE_RESET = 104
    const val OFFDUTY_BREAK_30 = 105
    const val OFFDUTY_PERSONAL = 106
    const val OFFDUTY_PRIVACY = 107
    const val OFFDUTY_WAITING_TIME = 108

    const val DRIVING_NO_SUBSTATUS = 200

    const val ONDUTY_NO_SUBSTATUS = 300
    const val ONDUTY_YARD_MOVE = 301
    const val ONDUTY_FUELING = 302
    const val ONDUTY_INSPECTION = 303
    const val ONDUTY_LOADING = 304
    const val ONDUTY_UNLOADING = 305
    const val ONDUTY_FERRY_CROSSING = 306
    const val ONDUTY_UNREGULATED_DRIVING = 307

    const val SLEEPER_NO_SUBSTATUS = 400
    const val SLEEPER_SPLIT = 401
    const val SLEEPER_DAILY_RESET = 403
    const val SLEEPER_CYCLE_RESET = 404
    const val SLEEPER_BREAK_30 = 405

    /**
     * Any code other than the four duty statuses gives an empty string rather than an error.
     */
    @JvmStatic
    fun statusCodeToString(context: Context, statusCode: Int): String =
        when (statusCode) {
            ClassConstants.STATUS_CODE_DRIVING -> context.getString(R.string.driver_status_driving)
            ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING -> context.getString(R.string.driver_status_on_duty)
            ClassConstants.STATUS_CODE_OFF_DUTY -> context.getString(R.string.driver_status_off_duty)
            ClassConstants.STATUS_CODE_SLEEPER_BERTH -> context.getString(R.string.driver_status_sleeper_berth)
            else -> ""
        }

    /**
     * Goes through subStatusCodeToStringId, so an unknown code resolves to the empty_string
     * resource instead of throwing.
     */
    @JvmStatic
    fun subStatusCodeToString(context: Context, statusCode: Int): String {
        return context.getString(subStatusCodeToStringId(statusCode))
    }

    /**
     * Compares the label with each localized status name in turn and returns the matching code as
     * a Byte, or 0 when nothing matches.
     */
    fun getStatusCode(statusCode: String): Byte = when(statusCode) {
        BaseApplication.getAppContext().resources.getString(R.string.driver_status_off_duty)     -> ClassConstants.STATUS_CODE_OFF_DUTY.toByte()
        BaseApplication.getAppContext().resources.getString(R.string.driver_status_driving)      -> ClassConstants.STATUS_CODE_DRIVING.toByte()
        BaseApplication.getAppContext().resources.getString(R.string.driver_status_on_duty)      -> ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING.toByte()
        BaseApplication.getAppContext().resources.getString(R.string.driver_status_sleeper_berth)-> ClassConstants.STATUS_CODE_SLEEPER_BERTH.toByte()
        else -> 0
    }

    /**
     * Only the "none" label and the labels shared by off duty and sleeper need statusCode to pick
     * a code; for example "none" with driving gives 200, and the daily reset label gives 403 with
     * sleeper, 103 with off duty and 0 with any other status.
     */
    fun getSubStatusCode(statusCode: Int, subStatusCode: String): Short {
        if (subStatusCode == BaseApplication.getAppContext().resources.getString(R.string.substatus_none_mixed_case)) {
            return when (statusCode) {
                ClassConstants.STATUS_CODE_DRIVING     -> DRIVING_NO_SUBSTATUS
                ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING     -> ONDUTY_NO_SUBSTATUS
                ClassConstants.STATUS_CODE_OFF_DUTY    -> OFFDUTY_NO_SUBSTATUS
                ClassConstants.STATUS_CODE_SLEEPER_BERTH -> SLEEPER_NO_SUBSTATUS
                else -> UNSPECIFIED_STATUS
            }.toShort()

        }

        // Labels owned by a single status ignore statusCode, so the fueling label yields 302 even
        // when statusCode is off duty. Branches are compared in order with equals and the first
        // match wins.
        return when (subStatusCode) {
            BaseApplication.getAppContext().resources.getString(R.string.substatus_yard_moves_mixed_case) -> ONDUTY_YARD_MOVE
            BaseApplication.getAppContext().resources.getString(R.string.substatus_fueling_mixed_case) -> ONDUTY_FUELING
            BaseApplication.getAppContext().resources.getString(R.string.substatus_inspection_mixed_case) -> ONDUTY_INSPECTION
            BaseApplication.getAppContext().resources.getString(R.string.substatus_loading_mixed_case) -> ONDUTY_LOADING
            BaseApplication.getAppContext().resources.getString(R.string.substatus_unloading_mixed_case) -> ONDUTY_UNLOADING

            BaseApplication.getAppContext().resources.getString(R.string.substatus_daily_reset_mixed_case) -> when {
                statusCode == ClassConstants.STATUS_CODE_SLEEPER_BERTH -> SLEEPER_DAILY_RESET
                statusCode == ClassConstants.STATUS_CODE_OFF_DUTY -> OFFDUTY_DAILY_RESET
                else -> UNSPECIFIED_STATUS
            }

            BaseApplication.getAppContext().resources.getString(R.string.substatus_cycle_reset_mixed_case) -> when {
                statusCode == ClassConstants.STATUS_CODE_SLEEPER_BERTH -> SLEEPER_CYCLE_RESET
                statusCode == ClassConstants.STATUS_CODE_OFF_DUTY -> OFFDUTY_CYCLE_RESET
                else -> UNSPECIFIED_STATUS
            }

            BaseApplication.getAppContext().resources.getString(R.string.substatus_30_minutes_break_mixed_case) -> when {
                statusCode == ClassConstants.STATUS_CODE_SLEEPER_BERTH -> SLEEPER_BREAK_30
                statusCode == ClassConstants.STATUS_CODE_OFF_DUTY -> OFFDUTY_BREAK_30
                else -> UNSPECIFIED_STATUS
            }
            BaseApplication.getAppContext().resources.getString(R.string.substatus_waiting_time_mixed_case) -> OFFDUTY_WAITING_TIME

            BaseApplication.getAppContext().resources.getString(R.string.substatus_split_break_mixed_case) -> when {
                statusCode == ClassConstants.STATUS_CODE_SLEEPER_BERTH -> SLEEPER_SPLIT
                statusCode == ClassConstants.STATUS_CODE_OFF_DUTY -> OFFDUTY_SPLIT
                else -> UNSPECIFIED_STATUS
            }

            BaseApplication.getAppContext().resources.getString(R.string.substatus_off_duty_personal) -> OFFDUTY_PERSONAL
            BaseApplication.getAppContext().resources.getString(R.string.substatus_unregulated_driving) -> ONDUTY_UNREGULATED_DRIVING

            else -> UNSPECIFIED_STATUS
        }.toShort()
    }

    /**
     * While driving or in valid special driving, driving is always offered, off duty only with the
     * personal use rule, on duty only with yard moves or unregulated driving, and sleeper never.
     * Otherwise the three non-driving statuses are returned in a fixed order and driving is left
     * out.
     */
    fun getAvailableStatusCodes(
        isDrivingOrValidSpecialDriving: Boolean,
        hasPersonalUseRule: Boolean,
        hasYardMovesRule: Boolean,
        hasUnregulatedDriving: Boolean
    ): MutableList<Int> {
        val statuses: MutableList<Int> = ArrayList()
        if (isDrivingOrValidSpecialDriving) {
            statuses.add(ClassConstants.STATUS_CODE_DRIVING)
            if (hasPersonalUseRule) {
                statuses.add(ClassConstants.STATUS_CODE_OFF_DUTY)
            }
            if (hasYardMovesRule || hasUnregulatedDriving) {
                statuses.add(ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING)
            }

        }
        else {
            statuses.add(ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING)
            statuses.add(ClassConstants.STATUS_CODE_OFF_DUTY)
            statuses.add(ClassConstants.STATUS_CODE_SLEEPER_BERTH)
        }
        return statuses
    }

    /**
     * In driving mode the lists are short and may be empty: on duty gets only yard move and
     * unregulated driving (no 300), off duty only personal use, and sleeper or null gets nothing.
     * Outside driving mode a null or driving status also gives an empty list. Example: off duty,
     * not driving, only hasCycleReset true gives [100, 103, 104].
     */
    fun getAvailableSubStatusCodes(
        statusCode: Int?,
        isDrivingOrValidSpecialDriving: Boolean,
        isSpecialDriving: Boolean,
        hasCycleReset: Boolean,
        isOilfieldRuleset: Boolean,
        hasMandatoryBreakRule: Boolean,
        hasOffDutySplits: Boolean,
        hasPersonalUseRule: Boolean,
        hasYardMovesRule: Boolean,
        hasUnregulatedDriving: Boolean
    ): MutableList<Int> {
        val subStatuses: MutableList<Int> = ArrayList()
        if (isDrivingOrValidSpecialDriving) {
            if (statusCode == ClassConstants.STATUS_CODE_DRIVING) {
                subStatuses.add(DRIVING_NO_SUBSTATUS)
            }
            else if (statusCode == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING) {
                if(hasYardMovesRule){
                    subStatuses.add(ONDUTY_YARD_MOVE)
                }
                if(hasUnregulatedDriving) subStatuses.add(ONDUTY_UNREGULATED_DRIVING)
            }
            else if (statusCode == ClassConstants.STATUS_CODE_OFF_DUTY) {
                if(hasPersonalUseRule){
                    subStatuses.add(OFFDUTY_PERSONAL)
                }
            }
        }
        else {
            if (statusCode == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING) {
                subStatuses.add(ONDUTY_NO_SUBSTATUS)
                subStatuses.add(ONDUTY_FUELING)
                subStatuses.add(ONDUTY_INSPECTION)
                subStatuses.add(ONDUTY_LOADING)
                subStatuses.add(ONDUTY_UNLOADING)
                // Outside driving mode, yard move, unregulated driving and personal use also need
                // isSpecialDriving.
                if(hasYardMovesRule && isSpecialDriving) subStatuses.add(ONDUTY_YARD_MOVE)
                if(hasUnregulatedDriving && isSpecialDriving) subStatuses.add(ONDUTY_UNREGULATED_DRIVING)
            }
            else if (statusCode == ClassConstants.STATUS_CODE_OFF_DUTY) {
                subStatuses.add(OFFDUTY_NO_SUBSTATUS)
                subStatuses.add(OFFDUTY_DAILY_RESET)
                if (hasCycleReset) {
                    subStatuses.add(OFFDUTY_CYCLE_RESET)
                }
                if(isOilfieldRuleset) subStatuses.add(OFFDUTY_WAITING_TIME)
                if(hasMandatoryBreakRule) subStatuses.add(OFFDUTY_BREAK_30)
                if(hasOffDutySplits) subStatuses.add(OFFDUTY_SPLIT)
                if(hasPersonalUseRule && isSpecialDriving) subStatuses.add(OFFDUTY_PERSONAL)
            }
            else if (statusCode == ClassConstants.STATUS_CODE_SLEEPER_BERTH) {
                subStatuses.add(SLEEPER_NO_SUBSTATUS)
                subStatuses.add(SLEEPER_DAILY_RESET)
                if (hasCycleReset) {
                    subStatuses.add(SLEEPER_CYCLE_RESET)
                }
                if(hasMandatoryBreakRule) subStatuses.add(SLEEPER_BREAK_30)
                // Sleeper split is always offered, unlike off-duty split, which needs
                // hasOffDutySplits.
                subStatuses.add(SLEEPER_SPLIT)
            }
        }
        return subStatuses
    }

    /**
     * Reads the current duty status from LatestStatusCache and sets SELECTED on each selector
     * whose statusKey equals it; other selectors keep the state they were built with.
     */
    fun getStatusSelectors(driverId: Int, activeDrivers: ActiveDrivers): List<StatusSelector> {

        val statusSelectors = getStatusSelectorsForDriver(driverId, activeDrivers)
        if (statusSelectors.isNotEmpty()) {
            val currentDutyStatus = GetCurrentStatusUseCase(LatestStatusCache).getCurrentStatus(driverId)
            statusSelectors.forEach {
                if(it.statusKey == currentDutyStatus) {
                    it.state = StatusSelectorState.SELECTED
                }
            }
        }
        return statusSelectors
    }

    /**
     * Order is off duty, sleeper, driving, on duty. Sleeper is added only when the driver is
     * found, the regulation is not an exemption and the rule set is not 13, so a driver missing
     * from activeDrivers gets no sleeper option.
     */
    private fun getStatusSelectorsForDriver(driverId: Int, activeDrivers: ActiveDrivers): List<StatusSelector> {
        val list = mutableListOf<StatusSelector>()
        list.add(StatusSelector(R.string.status_off_duty, R.drawable.off_duty_grey, R.drawable.off_duty_active, ClassConstants.STATUS_CODE_OFF_DUTY))
        val driver: DriverUser? = activeDrivers.getDriver(driverId)
        if(driver != null && !driver.driverRegulation.isExemption() && driver.driverConfiguration.configuration.ruleSet != 13){
            list.add(StatusSelector(R.string.status_sleeper_berth, R.drawable.sleeper_cabin_grey, R.drawable.sleeper_cabin_active, ClassConstants.STATUS_CODE_SLEEPER_BERTH))
        }
        list.add(StatusSelector(R.string.status_driving, R.drawable.on_duty_driving, R.drawable.on_duty_driving_active, ClassConstants.STATUS_CODE_DRIVING))
        list.add(StatusSelector(R.string.status_on_duty, R.drawable.on_duty_not_driving, R.drawable.on_duty_not_driving_active, ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING))

        return list
    }

    /**
     * A click on driving or on an unknown key yields an empty list. Each builder receives
     * currentlySelectedSubStatus, and the checks below decide when to fall back to selecting the
     * "none" entry.
     */
    fun getSubStatusSelectors(clickedStatusKey: Int, currentlySelectedStatus: Int, currentlySelectedSubStatus: Int, driverId: Int, activeDrivers: ActiveDrivers): Collection<StatusSelector> {
        var subStatusSelectors: Collection<StatusSelector> = arrayListOf()
       // Used only by the sleeper branch; the nullable cast passes a missing regulation through as
       // null.
       val regulation: Regulation? = activeDrivers.getRegulationForDriver(driverId)
        when (clickedStatusKey) {
            ClassConstants.STATUS_CODE_OFF_DUTY -> subStatusSelectors = getOffDutySubStatuses(
                currentlySelectedSubStatus,
                activeDrivers,
                driverId
            )
            ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING -> subStatusSelectors  =
                getOnDutySubStatuses(currentlySelectedSubStatus, driverId, activeDrivers)
            ClassConstants.STATUS_CODE_SLEEPER_BERTH ->  subStatusSelectors =
                getSleeperBerthSubStatuses(currentlySelectedSubStatus, regulation as DriverRegulation?)
        }

        val isAnySubStatusSelected = subStatusSelectors.find { selector -> selector.isSelected } != null
        if (subStatusSelectors.isNotEmpty()) {
            // When the clicked status is already current, "none" is also selected if the stored
            // sub-status is a "none" code or 0. When it is a different status, "none" is selected
            // only if no entry was marked.
            if (clickedStatusKey == currentlySelectedStatus) {
                if (!isAnySubStatusSelected || isNoSubStatus(currentlySelectedSubStatus) || currentlySelectedSubStatus == UNSPECIFIED_STATUS) {
                    selectNoSubStatus(subStatusSelectors)
                }
            }
            else {
                if (!isAnySubStatusSelected){
                    selectNoSubStatus(subStatusSelectors)
                }
            }

        }

        return subStatusSelectors
    }

    /**
     * Marks only the first "none" entry found and stops; if the collection has none, nothing
     * changes.
     */
    private fun selectNoSubStatus(statusSelectors: Collection<StatusSelector>){
        statusSelectors.forEach {
            if(isNoSubStatus(it.statusKey)){
                it.state = StatusSelectorState.SELECTED
                return
            }
        }
    }

    /**
     * Entries are keyed by sub-status code so the rule checks can remove them by constant. The
     * returned values view follows ArrayMap's hash order, which for Int keys is ascending code
     * order.
     */
    private fun getOnDutySubStatuses(
        currentlySelectedSubStatus: Int,
        driverId: Int,
        activeDrivers: ActiveDrivers
    ): Collection<StatusSelector> {

        val data = ArrayMap<Int, StatusSelector>()

        data.putAll(SubStatusSelector.OnDuty.getDataWith(currentlySelectedSubStatus))

        if(!activeDrivers.hasYardMovesRule(driverId)){
            data.remove(ONDUTY_YARD_MOVE)
        }

        if(!activeDrivers.hasUnregulatedDrivingRule(driverId)){
            data.remove(ONDUTY_UNREGULATED_DRIVING)
        }
        return data.values
    }

    /**
     * Any regulation-gated entry is removed when regulation is null, because the checks compare
     * with true. Personal use is decided by ActiveDrivers regardless of regulation.
     */
    private fun getOffDutySubStatuses(
        currentlySelectedSubStatus: Int,
        activeDrivers: ActiveDrivers,
        driverId: Int
    ): Collection<StatusSelector> {

        val regulation = activeDrivers.getRegulationForDriver(driverId) as DriverRegulation?

        val data = ArrayMap<Int, StatusSelector>()

        data.putAll(SubStatusSelector.OffDuty.getDataWith(currentlySelectedSubStatus))

        if(regulation?.hasCycleReset() != true) {
            data.remove(OFFDUTY_CYCLE_RESET)
        }

        if(regulation?.isOilfieldRuleset != true) {
            data.remove(OFFDUTY_WAITING_TIME)
        }

        if(regulation?.hasMandatoryBreakRule() != true) {
            data.remove(OFFDUTY_BREAK_30)
        }

        if(regulation?.hasOffDutySplits() != true) {
            data.remove(OFFDUTY_SPLIT)
        }

        if(!activeDrivers.hasPersonalUseRule(driverId)) {
            data.remove(OFFDUTY_PERSONAL)
        }
        return data.values
    }

    /**
     * A null regulation removes cycle reset and the 30-minute break; no, daily reset and split
     * always stay.
     */
    private fun getSleeperBerthSubStatuses(
        currentlySelectedSubStatus: Int,
        regulation: DriverRegulation?
    ): Collection<StatusSelector> {

        val data = ArrayMap<Int, StatusSelector>()

        data.putAll(SubStatusSelector.SleepBerth.getDataWith(currentlySelectedSubStatus))


        if(regulation?.hasCycleReset() != true) {
            data.remove(SLEEPER_CYCLE_RESET)
        }
        if(regulation?.hasMandatoryBreakRule() != true) {
            data.remove(SLEEPER_BREAK_30)
        }
        return data.values
    }

    /**
     * Keys are the literal duty codes from the comment on this object; values are string resource
     * ids for the caller to resolve.
     */
    fun getStatusToStringResDictionary(): Map<Int, Int> {
        val dictionary = ArrayMap<Int, Int>()

        dictionary[2] = R.string.driver_status_driving
        dictionary[3] = R.string.driver_status_on_duty
        dictionary[1] = R.string.driver_status_off_duty
        dictionary[4] =
            R.string.driver_status_sleeper_berth

        return dictionary
    }

    /**
     * A null or unknown status is logged and gives an empty map.
     */
    fun getSubStatusToStringResDictionary(statusCode: Int?) : Map<Int, Int>{

        var dictionary:Map<Int, Int> = ArrayMap()

        when (statusCode) {
            ClassConstants.STATUS_CODE_DRIVING -> dictionary = SubStatusSelector.Driving.getSubStatusToStringResDictionary()
            ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING -> dictionary = SubStatusSelector.OnDuty.getSubStatusToStringResDictionary()
            ClassConstants.STATUS_CODE_OFF_DUTY -> dictionary = SubStatusSelector.OffDuty.getSubStatusToStringResDictionary()
            ClassConstants.STATUS_CODE_SLEEPER_BERTH -> dictionary = SubStatusSelector.SleepBerth.getSubStatusToStringResDictionary()
            else -> {
                Timber.d("getSubStatusToStringResDictionary method received unknown status code " + statusCode)
            }
        }

        return dictionary
    }


    /**
     * An unknown status is logged and gives an empty map.
     */
    fun getSubStatusesWithoutNoSubStatus(statusCode: Int): Map<Int, Int> {
        var data: Map<Int, Int> = ArrayMap()

        when (statusCode) {
            ClassConstants.STATUS_CODE_DRIVING ->data = SubStatusSelector.Driving.getSubStatusesWithoutNoSubStatus()
            ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING -> data = SubStatusSelector.OnDuty.getSubStatusesWithoutNoSubStatus()
            ClassConstants.STATUS_CODE_OFF_DUTY -> data = SubStatusSelector.OffDuty.getSubStatusesWithoutNoSubStatus()
            ClassConstants.STATUS_CODE_SLEEPER_BERTH -> data = SubStatusSelector.SleepBerth.getSubStatusesWithoutNoSubStatus()
            else -> {
                Timber.d("getSubStatusesWithoutNoSubStatus method received unknown status code " + statusCode)
            }
        }

        return data
    }

    /**
     * DRIVING_NO_SUBSTATUS is left out, so the "none" fallback in getSubStatusSelectors never
     * matches a driving entry.
     */
    private fun isNoSubStatus(subStatusKey: Int) =
        subStatusKey == ONDUTY_NO_SUBSTATUS || subStatusKey == OFFDUTY_NO_SUBSTATUS || subStatusKey == SLEEPER_NO_SUBSTATUS

    /**
     * Same mapping as the "none" branch of getSubStatusCode, returned as an Int.
     */
    @JvmStatic
    fun mapNoSubstatus(statusCode: Int): Int {
        return when (statusCode) {
            ClassConstants.STATUS_CODE_DRIVING -> DRIVING_NO_SUBSTATUS
            ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING -> ONDUTY_NO_SUBSTATUS
            ClassConstants.STATUS_CODE_OFF_DUTY -> OFFDUTY_NO_SUBSTATUS
            ClassConstants.STATUS_CODE_SLEEPER_BERTH -> SLEEPER_NO_SUBSTATUS
            else -> UNSPECIFIED_STATUS
        }
    }

    /**
     * All four "none" codes share one label, and so do each off-duty and sleeper pair, which is
     * why getSubStatusCode needs the status to map a label back to a code.
     */
    private fun subStatusCodeToStringId(statusCode: Int): Int {
        return when (statusCode) {
            OFFDUTY_NO_SUBSTATUS -> R.string.substatus_none_mixed_case
            DRIVING_NO_SUBSTATUS -> R.string.substatus_none_mixed_case
            ONDUTY_NO_SUBSTATUS -> R.string.substatus_none_mixed_case
            SLEEPER_NO_SUBSTATUS -> R.string.substatus_none_mixed_case

            OFFDUTY_WAITING_TIME -> R.string.substatus_waiting_time_mixed_case

            OFFDUTY_DAILY_RESET -> R.string.substatus_daily_reset_mixed_case
            SLEEPER_DAILY_RESET -> R.string.substatus_daily_reset_mixed_case

            OFFDUTY_CYCLE_RESET -> R.string.substatus_cycle_reset_mixed_case
            SLEEPER_CYCLE_RESET -> R.string.substatus_cycle_reset_mixed_case

            SLEEPER_BREAK_30  -> R.string.substatus_30_minutes_break_mixed_case
            OFFDUTY_BREAK_30  -> R.string.substatus_30_minutes_break_mixed_case
            SLEEPER_SPLIT -> R.string.substatus_split_break_mixed_case
            OFFDUTY_SPLIT -> R.string.substatus_split_break_mixed_case
            ONDUTY_YARD_MOVE -> R.string.substatus_yard_moves_mixed_case
            ONDUTY_FUELING -> R.string.substatus_fueling_mixed_case
            ONDUTY_INSPECTION -> R.string.substatus_inspection_mixed_case
            ONDUTY_LOADING -> R.string.substatus_loading_mixed_case
            ONDUTY_UNLOADING -> R.string.substatus_unloading_mixed_case
            OFFDUTY_PERSONAL -> R.string.substatus_off_duty_personal
           ONDUTY_UNREGULATED_DRIVING -> R.string.substatus_unregulated_driving

            else -> R.string.empty_string
        }
    }

}
