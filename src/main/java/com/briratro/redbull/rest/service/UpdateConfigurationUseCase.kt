/*
 * Applies a new driver configuration: an explicitly empty timezone list is rejected, the incoming
 * configuration is compared with the stored one, and only when they differ is it saved along with
 * its side effects (rule-set event, sync time, notification purge, active-driver refresh, alert
 * flag). On every call the driver is then assigned as active. When the configuration changed or
 * the cycle-change OK dialog has not been shown, a cycle-change check also runs unless the current
 * status is on duty or driving.
 */
package com.briratro.redbull.rest.service

import com.briratro.redbull.data.source.exceptions.TimezoneMissingException
import com.briratro.redbull.database.HosNotificationDbAccessor
import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.DriverConfiguration
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ruleset.RegulationUtilsWrapper
import com.briratro.redbull.ruleset.notifications.RegulationAlertNotificationManager
import com.briratro.redbull.status.usecase.CheckCycleChangeUseCase
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import com.telmera.eld.data.source.SyncTimeRecordDataSource

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class UpdateConfigurationUseCase @Inject constructor(
    private val userConfigurationDbAccessor: UserConfigurationDbAccessor,
    private val eventBus: EventBus,
    private val activeDrivers: ActiveDrivers,
    private val syncTimeRecordDataSource: SyncTimeRecordDataSource,
    private val hosNotificationDbAccessor: HosNotificationDbAccessor,
    private val checkCycleChangeUseCase: CheckCycleChangeUseCase,
    private val getCurrentStatusUseCase: GetCurrentStatusUseCase,
    private val regulationUtilsWrapper: RegulationUtilsWrapper,
    private val rteStore: RTEStore,
    private val logbookPreferences: LogbookPreferences
) {

    /**
     * Saves new configuration and overrides current if any. If the rule set or the rule
     * cycle of the new configuration differs from the current one, a NEW_RULESET event is posted.
     */
    fun updateDriverConfiguration(driver: Driver, newDriverConfiguration: DriverConfiguration) {
        // A null timezones list passes; only a non-null empty list aborts, before anything is read
        // or written.
        if (newDriverConfiguration.timezones != null && newDriverConfiguration.timezones!!.isEmpty()) {
            // Saving without TimezoneId. Throwing Exception
            Timber.e("Timezone has not been set for driverId")
            throw TimezoneMissingException()
        }
        val driverConfiguration: DriverConfiguration? =
            userConfigurationDbAccessor.getDriverConfiguration(driver.driverId)
        // This comparison uses equals. With no stored configuration the left side is null, so a
        // driver's first save always enters this branch.
        if (driverConfiguration?.configuration != newDriverConfiguration.configuration) {
            // On a first save there is no paired IMEI to carry over and no NEW_RULESET event is
            // posted.
            if (driverConfiguration != null) {
                newDriverConfiguration.setPairedImei(driverConfiguration.pairedImei)
                val ruleSetChange =
                    driverConfiguration.configuration.ruleSet != newDriverConfiguration.configuration.ruleSet
                val ruleCycleChange =
                    driverConfiguration.configuration.ruleCycle != newDriverConfiguration.configuration.ruleCycle
                // The event is posted when the rule set or the rule cycle changes.
                if (ruleSetChange || ruleCycleChange) {
                    // This is posted before the save below, so subscribers delivered synchronously
                    // still see the old stored configuration.
                    eventBus.post(EventBusCodes.Codes.NEW_RULESET)
                }
            }
            newDriverConfiguration.setDriverId(driver.driverId)
            Timber.i("Saving driver configuration")

            userConfigurationDbAccessor.saveUserConfiguration(newDriverConfiguration)

            // 60 * 10 evaluates to 600 and is passed unchanged, with the driver id widened to Long
            // and the current epoch millis.
            val minute = 60 * 10
            syncTimeRecordDataSource.saveSyncTime(
                minute,
                driver.driverId.toLong(),
                System.currentTimeMillis()
            )

            hosNotificationDbAccessor.deleteAllNotificationsForDriver(driver.driverId)

            activeDrivers.setDriverConfiguration(driver.driverId)

            // The flag is written through the class name, so it is shared process-wide and
            // reflects the most recently configured driver.
            RegulationAlertNotificationManager.isAllNotificationsDisabled = activeDrivers.isUsingExemptionRuleset(driver.driverId)
        }
        activeDrivers.assignDriver(driver)

        val rte = rteStore.getMostRecent(driver.driverId)
        // With no stored RTE, cycle reset counts as not allowed.
        val isCycleResetAllowed = rte != null && rte.isCycleResetAllowed
        val currentStatus = getCurrentStatusUseCase.getCurrentStatus(driver.driverId)
        // driverConfiguration was read before the save, so it still holds the old value here. An
        // unchanged configuration reaches the check when the dialog flag for the selected driver
        // is false.
        if (driverConfiguration?.configuration != newDriverConfiguration.configuration || !logbookPreferences.hasShownCycleChangeOkDialog(
                activeDrivers.getSelectedDriverId()
            )
        ) {
            // we only show the cycle change OK dialog if the current duty status isn't on duty or driving
            if (!regulationUtilsWrapper.isOnDutyOrDriving(currentStatus)) {
                checkCycleChangeUseCase.check(isCycleResetAllowed, driver.driverId, true)
            }
        }
    }

}
