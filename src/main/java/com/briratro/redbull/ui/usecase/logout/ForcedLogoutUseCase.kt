/*
 * Forcibly ends every driver's session by clearing alert notifications, the authenticated driver,
 * each stored driver's logged-in flag, the driving alarms and the active-driver list. A shared
 * companion flag lets that sequence run only once; later calls skip it and still report success.
 * Stopping background work and deleting the main driver's auth details are separate calls the
 * caller makes. Because forcing the logout nulls the authenticated driver,
 * deleteMainDriverAuthDetails must run before forceLogoutAllDrivers or it deletes nothing and
 * returns false.
 */
package com.briratro.redbull.ui.usecase.logout

import android.content.Context

import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.ruleset.notifications.RegulationAlertNotificationManager
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.status.AuthorizedState
import com.briratro.redbull.utilities.AlarmScheduler

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import timber.log.Timber

class ForcedLogoutUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activeDrivers: ActiveDrivers,
    private val hardwareManager: HardwareManager,
    private val driverDbAccessor: DriverDbAccessor,
    private val serviceManager: ServiceManager,
    private val alarmScheduler: AlarmScheduler,
    private val authorizedState: AuthorizedState,
) {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance. It is set before the logout
         * steps run, so if a step throws, the flag stays true and later calls do not retry.
         */
        var forcedLogoutShown = false
    }

    /**
     * Returns false only when a step throws. It returns true both when the logout ran and when it
     * was skipped because the flag was already set.
     */
    fun forceLogoutAllDrivers(): Boolean {
        try {
            if (!forcedLogoutShown) {
                forcedLogoutShown = true
                // cancel any previous notifications
                RegulationAlertNotificationManager.cancelNotifications(context)
                // Once this is null, deleteMainDriverAuthDetails finds no driver and returns
                // false.
                authorizedState.authenticationDriver = null
                driverDbAccessor.getAllDrivers().forEach { driver ->
                    driverDbAccessor.setIsLoggedIn(driver.driverId, false)
                }
                alarmScheduler.cancelTrackTimeWhileDrivingAlarm()
                alarmScheduler.cancelStillDrivingAlarm()

                activeDrivers.removeAllDrivers()
            }
        } catch (e: Exception) {
            Timber.e(e, "Problem when force logging out all drivers")
            return false
        }
        return true
    }

    fun stopBackgroundProcesses() {
        alarmScheduler.cancelAlarms()
        serviceManager.stopAllRunningServices()
        hardwareManager.disconnect()
    }

    /**
     * Returns true only when an authenticated driver exists and the database delete does not
     * throw. With no authenticated driver it returns false without touching the database.
     */
    fun deleteMainDriverAuthDetails(): Boolean {
        var isAuthDetailsDeleted = false
        try {
            authorizedState.authenticationDriver?.let { authDriver ->
                driverDbAccessor.deleteMainDriverAuthDetails(authDriver.driverId)
                isAuthDetailsDeleted = true
            }
        } catch (e: Exception) {
            Timber.e(e, "Problem when deleting main drivers auth details")
        }
        return isAuthDetailsDeleted
    }
}
