/*
 * Logs out one driver, branching on whether that driver is the main driver and on how many drivers
 * are active. Any yard move or unregulated driving is turned off first, and the resulting status
 * is recorded for the driver who is leaving. A main-driver logout clears trailer and shipping
 * references. When that driver is alone, it then tears down the hardware link, HOS data and
 * download services. When a team driver remains, it hands that driver the main role and the
 * vehicle assignment. performLogout is the shared last step: it marks the driver logged out in the
 * database and removes them from the active drivers.
 */
package com.briratro.redbull.ui.usecase.logout

import com.briratro.redbull.assignment.AssignmentGenerator
import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.eventbus.LogoutCompleteEvent
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContextInterface
import com.briratro.redbull.services.ServiceManager
import com.briratro.redbull.status.AuthorizedState
import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase
import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceUseCase
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.ui.usecase.VehicleHistoryUseCase
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.LatLng

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Logs the specified driver out of the app.
 * Also posts a sticky LogoutCompleteEvent for the driver that was logged out.
 */
class LogoutDriverUseCase @Inject constructor(
    private val driverDbAccessor: DriverDbAccessor,
    private val activeDrivers: ActiveDrivers,
    private val hardwareManager: HardwareManager,
    private val hosDataPersistence: HosDataPersistence,
    private val logbookPreferences: LogbookPreferences,
    private val manualChangeStatusUseCase: ManualChangeStatusUseCase,
    private val assignmentGenerator: AssignmentGenerator,
    private val specialDrivingCircumstanceUseCase: SpecialDrivingCircumstanceUseCase,
    private val serviceManager: ServiceManager,
    private val engineSyncContext: EngineSyncContextInterface,
    private val remoteConfig: FirebaseRemoteConfigProvider,
    private val alarmScheduler: AlarmScheduler,
    private val diagnosticMalfunctionDataService: DiagnosticMalfunctionDataService,
    private val authorizedState: AuthorizedState,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val vehicleHistoryUseCase: VehicleHistoryUseCase,
    private val eventBus: EventBus
) {
    companion object {
        const val ONE_DRIVER = 1
        const val TWO_DRIVERS = 2
    }

    fun logoutDriver(driverId: Int): Boolean {
        // A non-null result supplies the status, remark and coordinates to record. Its fields are
        // force-unwrapped below, so a result with any of them missing throws.
        val newStatusIfYardMoveOrUnregulatedDriving = specialDrivingCircumstanceUseCase.turnOffYardMovesOrUnregulatedDriving(driverId)

        // The status change below is recorded for the driver who is logging out.
        val driver = activeDrivers.getDriver(driverId)

        // The driver is looked up here, before performLogout removes them from the active drivers,
        // so the status change can still be attributed to them.
        if (newStatusIfYardMoveOrUnregulatedDriving != null && driver != null) {
            manualChangeStatusUseCase.generate(
                driverId = driver.id,
                statusKey = newStatusIfYardMoveOrUnregulatedDriving.statusCode!!.toInt(),
                subStatusKey = newStatusIfYardMoveOrUnregulatedDriving.subStatusCode!!.toInt(),
                location = null,
                remark = newStatusIfYardMoveOrUnregulatedDriving.remark!!,
                coordinates = LatLng(
                    newStatusIfYardMoveOrUnregulatedDriving.latitude!!.toDouble(),
                    newStatusIfYardMoveOrUnregulatedDriving.longitude!!.toDouble()
                ),
                cycleReset = false,
                isDrivingTimeExtended = false
            )
        }

        // clearReferences runs for every main-driver case, including the unexpected-count case
        // that returns false.
        if (activeDrivers.isMainDriver(driverId)) {
            clearReferences()
            // The count is taken before anyone is removed. A main driver with one co-driver gives
            // 2.
            return when (activeDrivers.getDrivers().size) {
                ONE_DRIVER -> {
                    /**
                     * The main driver is logging out and is the only driver in the cab
                     * Download services are stopped and the HOS data is cleared
                     */
                    disconnectFromHardware()
                    engineSyncContext.appDidLogoutAllDrivers()
                    performLogout(driverId)
                    serviceManager.stopAllDownloadServices()
                    logbookPreferences.clearMainDriver()
                    logbookPreferences.clearSelectedDriver()
                    true
                }
                TWO_DRIVERS -> {
                    /**
                     * The main driver is logging out, but a team driver remains
                     * They now become the main driver and the vehicle is assigned to them
                     */
                    val remainingDriver = activeDrivers.getFirstNonMainDriver()
                    // A null result means no non-main driver was found even though two are listed.
                    // That case falls back to a solo-style logout but leaves download services
                    // running and the selected driver untouched.
                    when (remainingDriver) {
                        null -> {
                            disconnectFromHardware()
                            performLogout(driverId)
                            logbookPreferences.clearMainDriver()
                            authorizedState.authenticationDriver = null
                        }
                        else -> {
                            // The remaining driver is promoted before the leaving driver is
                            // removed. The hardware stays connected in this branch, so
                            // assignVehicle can still read the current vehicle.
                            activeDrivers.setMainDriver((remainingDriver.id))
                            assignVehicle()
                            performLogout(driverId)
                        }
                    }
                    true
                }
                else -> {
                    // With zero or more than two drivers, only the status change and reference
                    // clearing happen. No one is logged out.
                    Timber.w("Unexpected number of active drivers")
                    false
                }
            }
        } else {
            // A non-main driver's logout leaves the hardware, references and main-driver
            // preferences as they are, and always returns true.
            alarmScheduler.cancelStillDrivingAlarm()
            performLogout(driverId)
        }
        return true
    }

    private fun performLogout(driverId: Int) {
        // Posted sticky and first, so subscribers that register later still receive it.
        eventBus.postSticky(LogoutCompleteEvent(driverId))

        remoteConfig.fetchAndActivate()
        driverDbAccessor.setIsLoggedIn(driverId, false)
        activeDrivers.removeDriver(driverId)
        diagnosticMalfunctionDataService.switchDriver()
    }

    private fun clearReferences() {
        logbookPreferences.clearTrailers()
        vehicleHistoryUseCase.clearTrailers()
        shippingReferencesUseCase.clearShippingReferences()
    }

    private fun disconnectFromHardware() {
        with(hardwareManager) {
            disconnect()
        }
        // HOS data is cleared only together with a hardware disconnect.
        hosDataPersistence.clearHosData()
    }

    /**
     * Does nothing when the hardware manager has no vehicle.
     */
    fun assignVehicle() {
        hardwareManager.vehicle?.let { vehicle ->
            assignmentGenerator.generateAndQueueAssignment(vehicle)
        }
    }

    /**
     * Returns the non-main drivers only when the selected driver is the main driver and more than
     * two drivers are active. For example, three drivers yield a list of two. Exactly two drivers,
     * or a non-main selection, give null.
     */
    fun isTeamDriverLogout(): List<DriverUser>? {
        if (activeDrivers.isSelectedDriverMainDriver) {
            val activeDriversList = activeDrivers.getDrivers()
            if (activeDriversList.size > TWO_DRIVERS) {
                return activeDriversList.filter {
                    !activeDrivers.isMainDriver(it)
                }
            }
        }
        return null
    }
}
