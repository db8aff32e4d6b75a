/*
 * Decides whether a driver's rule set allows an on-duty extension, whether one is still available,
 * and when to prompt for it. offerDutyExtensionIfAllowed checks the window timings from a
 * RegulationTimingsEvent together with both driver checks, and posts an offer code on the EventBus
 * only when driverInfo reports no earlier offer. getOnDutyExtensionMenuDetails supplies the menu
 * title, dialog id and message for the selected driver's rule set.
 */
package com.briratro.redbull.ui.usecase

import android.content.Context

import com.briratro.redbull.R
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.model.roles.ActiveDrivers

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

@Singleton
class OnDutyExtensionUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activeDrivers: ActiveDrivers,
    private val eventBus: EventBus,
) {

    /**
     * Only rule sets 13, 15 and 17 qualify, and an unknown driver id gives false.
     */
    fun driverHasOnDutyExtensionAbility(driverId: Int): Boolean =
        activeDrivers.getDriver(driverId)?.let { driver ->
            return when (driver.driverConfiguration.configuration.ruleSet) {
                13,
                15,
                17,
                -> true
                else -> false
            }
        } ?: false

    /**
     * Returns false when no driver is selected or the id is unknown; for rule sets 13 and 17 it
     * asks the regulation about the big-day extension, and for 15 about the 150 air-mile one.
     */
    fun driverHasOnDutyExtensionAvailable(driverId: Int): Boolean {
        val selectedDriver = activeDrivers.selectedDriver ?: return false

        return activeDrivers.getDriver(driverId)?.let { driver ->
            driver.driverConfiguration.configuration.ruleSet.let {
                when (it) {
                    13,
                    17,
                    -> selectedDriver
                        .driverRegulation
                        .driverHasBigDayExtensionAvailable()
                    15 ->
                        selectedDriver
                            .driverRegulation
                            .driverHas150AirMileExtensionAvailable()
                    else -> false
                }
            }
        } ?: false
    }

    fun offerDutyExtensionIfAllowed(regulationTimingsEvent: RegulationTimingsEvent) {
        val driverId = regulationTimingsEvent.driverId

        // Example: with a window limit of 50,400,000 ms and 54,000,000 ms used, the window is over
        // its limit but still under 64,800,000 ms (18 hours). The offer is then posted if it was
        // not offered before and both driver checks pass; at 64,800,000 ms or more nothing is
        // posted.
        activeDrivers.getDriver(driverId)?.let { driver ->

            if ((
                    regulationTimingsEvent.workshiftWindowUsedMillis >
                        regulationTimingsEvent.workshiftWindowLimitMillis
                    ) &&
                (regulationTimingsEvent.workshiftWindowUsedMillis < WINDOW_LIMIT_18_HOURS) &&
                !driver.driverInfo.wasDutyExtensionOffered() &&
                driverHasOnDutyExtensionAbility(driverId) &&
                driverHasOnDutyExtensionAvailable(driverId)
            ) {
                eventBus.post(EventBusCodes.Codes.OFFER_EXEMPTION_DUTY_EXTENSION)
            }
        }
    }

    /**
     * Rule sets 13 and 17 share the big-day title and dialog id but show different messages; with
     * no selected driver, or any other rule set, all three strings are empty.
     */
    fun getOnDutyExtensionMenuDetails(): OnDutyExtensionDetails = activeDrivers.selectedDriver?.let { driver ->
        when (driver.driverConfiguration.configuration.ruleSet) {
            13 ->
                return OnDutyExtensionDetails(
                    context.getString(R.string.big_day_extension_menu_title),
                    BIG_DAY_EXT_MENU_PROMPT_DIALOG,
                    context.getString(R.string.big_day_extension_dialog_message),
                )

            15 ->
                return OnDutyExtensionDetails(
                    context.getString(R.string.airmile_150_extension_menu_title),
                    AIRMILE_150_EXT_MENU_PROMPT_DIALOG,
                    context.getString(R.string.airmile_150_extension_dialog_message),
                )

            17 ->
                return OnDutyExtensionDetails(
                    context.getString(R.string.big_day_extension_menu_title),
                    BIG_DAY_EXT_MENU_PROMPT_DIALOG,
                    context.getString(
                        R.string.airmile_100_property_with_big_day_extension_dialog_message,
                    ),
                )
            else -> return OnDutyExtensionDetails()
        }
    } ?: OnDutyExtensionDetails()

    companion object {
        private const val WINDOW_LIMIT_18_HOURS = 64800000L
        private const val BIG_DAY_EXT_MENU_PROMPT_DIALOG = "BIG_DAY_EXT_MENU_PROMPT_DIALOG"
        private const val AIRMILE_150_EXT_MENU_PROMPT_DIALOG =
            "AIRMILE_150_EXT_MENU_PROMPT_DIALOG"
    }
    data class OnDutyExtensionDetails(
        @JvmField val menuTitle: String = "",
        @JvmField val dialogId: String = "",
        @JvmField val dialogContent: String = "",
    )
}
