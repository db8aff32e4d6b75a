/*
 * Builds the status picker's category list for the selected driver. It reads the driver's rule
 * flags and regulation once, asks StatusSelectorManager which status codes apply, and then asks
 * which sub-status codes apply to each status. Each code is then resolved to a localized name, and
 * each status to an icon. A sub-status is marked selected when both its codes match the current
 * status and sub-status.
 */
package com.briratro.redbull.ui.usecase.statuslog

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.di.ResourceHelper
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ruleset.DriverRegulation
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.statuslog.StatusCategory
import com.briratro.redbull.ui.statuslog.SubStatusItem

import javax.inject.Inject

class GetAvailableStatusUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val resourceHelper: ResourceHelper,
) {
    suspend fun getAvailableStatusList(
        currentStatusCode: Int,
        currentSubStatusCode: Int,
        isDrivingOrValidSpecialDriving: Boolean = false,
        isSpecialDriving: Boolean = false,
    ): List<StatusCategory> {
        // Every flag below comes from this one selected driver, so all categories reflect the same
        // driver's rules.
        val driverId = activeDrivers.getSelectedDriverId()
        val isPersonalUse = activeDrivers.hasPersonalUseRule(driverId)
        val isYardMoves = activeDrivers.hasYardMovesRule(driverId)
        // The cast throws ClassCastException if the driver's regulation is not a DriverRegulation.
        val regulation = activeDrivers.getRegulationForDriver(driverId) as DriverRegulation
        val hasCycleReset = regulation.hasCycleReset()
        val isOilfield = regulation.isOilfieldRuleset
        val hasMandatoryBreakRule = regulation.hasMandatoryBreakRule()
        val isUnregulatedDriving = activeDrivers.hasUnregulatedDrivingRule(driverId)
        val hasOffDutySplits = regulation.hasOffDutySplits()

        // The status codes depend only on the driving and rule flags; the regulation flags feed
        // only the sub-status lookup below.
        val statusList = StatusSelectorManager.getAvailableStatusCodes(
            isDrivingOrValidSpecialDriving, isPersonalUse, isYardMoves, isUnregulatedDriving,
        )
        val statusCodeToStringRes = StatusSelectorManager.getStatusToStringResDictionary()
        // A status code with no entry in the dictionary falls back to the on-duty sub-status
        // label.
        return statusList.map { statusCode ->
            val statusType =
                resourceHelper.getString(statusCodeToStringRes[statusCode]
                    ?: R.string.substatus_on_duty)
            val subStatusesList =
                StatusSelectorManager.getAvailableSubStatusCodes(statusCode, isDrivingOrValidSpecialDriving, isSpecialDriving,
                    hasCycleReset,
                    isOilfield,
                    hasMandatoryBreakRule,
                    hasOffDutySplits,
                    isPersonalUse,
                    isYardMoves,
                    isUnregulatedDriving
                )

            // This map resolves sub-status names, and a sub-status missing from it is also
            // labelled with the on-duty string.
            val subStatusCodeToStringRes = StatusSelectorManager.getSubStatusesWithoutNoSubStatus(statusCode)
            // isSelected needs both the status code and the sub-status code to match the current
            // ones; a matching sub-status under a different status stays unselected.
            StatusCategory(statusCode, statusType, getStatusIcon(statusCode), subStatusesList.map { subStatusCode ->

                SubStatusItem(
                    subStatusCode = subStatusCode,
                    subStatusName = resourceHelper.getString((subStatusCodeToStringRes[subStatusCode]
                        ?: R.string.substatus_on_duty)),
                    isSelected = (currentStatusCode == statusCode && currentSubStatusCode == subStatusCode)
                )
            })
        }
    }

    // 1 = off duty, 2 = driving, 4 = sleeper berth; any other code uses the on-duty icon
    private fun getStatusIcon(statusCode: Int): Int {
        return when (statusCode) {
            ClassConstants.STATUS_CODE_OFF_DUTY -> R.drawable.off_duty_status
            ClassConstants.STATUS_CODE_DRIVING -> R.drawable.driving_icon_green
            ClassConstants.STATUS_CODE_SLEEPER_BERTH -> R.drawable.sleeper_berth_status
            else -> R.drawable.on_duty_status_blue
        }
    }
}
