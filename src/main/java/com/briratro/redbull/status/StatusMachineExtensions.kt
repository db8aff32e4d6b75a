/*
 * Turns engine-data updates into power-up or power-down events and, when the engine goes off,
 * moves a driving driver to on-duty-not-driving. Both public extensions read state held on
 * StatusMachine (ignitionChecker, priorEngineData, latestStatusCache, rteStore). They act through
 * its powerEventUseCase and manualChangeStatusUseCase, and the private helpers only forward to
 * those use cases.
 */
package com.briratro.redbull.status

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.status.IgnitionChecker.IgnitionState
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.utilities.LatLng
import com.telmera.eld.data.model.HosData
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Branches are checked in order, so a VTU connection with ignition on gives a power-up flagged
 * true even when the ignition state also reports a switch-on; otherwise a switch-on gives an
 * unflagged power-up and a switch-off a power-down.
 */
fun StatusMachine.generatePowerDownOrUpEvent(
    updatedEngineData: HosData,
    driver: DriverUser,
    ignitionState: IgnitionState,
    eventDateTime: DateTime
) {
    if (ignitionChecker.isOnConnectedToVTU(updatedEngineData, priorEngineData) && updatedEngineData.isIgnitionOn) {
        createPowerUpEvent(this, updatedEngineData, eventDateTime, true)
    } else if (ignitionState.isSwitchedOn) {
        Timber.i("Ignition switched on")

        createPowerUpEvent(this, updatedEngineData, eventDateTime, false)
    } else if (ignitionState.isSwitchedOff) {
        Timber.i("Ignition switched off")

        createPowerDownEvent(this, driver, updatedEngineData)
    } else Timber.i("No Power Event to be generated.")
}

fun StatusMachine.setNotDrivingOnIgnitionOff(
    updatedEngineData: HosData,
    driverId: Int,
    ignitionState: IgnitionState
) {
    val ignitionOff = ignitionState.isOff || ignitionState.isSwitchedOff
    // Acts only when a prior sample exists, the new sample reports idling, and ignition is off or
    // just switched off.
    if (priorEngineData != null && updatedEngineData.isIdling && ignitionOff) {
        Timber.i("Ignition is off")

        // A driver with no cached status, or whose latest status is not driving, is left
        // unchanged.
        latestStatusCache.getLatest(driverId)?.let {
            if (it.isDriving) {
                changeStatusToNotDriving(this, updatedEngineData, driverId)
            }
        }
    }
}

private fun changeStatusToNotDriving(
    statusMachine: StatusMachine,
    hosData: HosData,
    driverId: Int

) {
    // With no RTE record the change is issued without a cycle reset.
    val isCycleResetAllowed =
        statusMachine.rteStore.getMostRecent(driverId)?.isCycleResetAllowed ?: false

    statusMachine.manualChangeStatusUseCase.generate(
        driverId,
        // on duty, not driving
        ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING,
        StatusSelectorManager.ONDUTY_NO_SUBSTATUS,
        null,
        null,
        hosData.latLng,
        isCycleResetAllowed,
        false
    )
}

private fun createPowerUpEvent(statusMachine: StatusMachine, hosData: HosData, eventDateTime: DateTime, onConnectedToVTU: Boolean) {
    statusMachine.powerEventUseCase.generatePowerUpEvent(hosData, eventDateTime, onConnectedToVTU)
}

private fun createPowerDownEvent(statusMachine: StatusMachine, driver: DriverUser, hosData: HosData) {
    statusMachine.powerEventUseCase.generatePowerDownEvent(hosData, driver)

    statusMachine.latestStatusCache.getLatest(driver.id)?.let {
        // Yard moves, unregulated driving and driving are all ended by a power-down; any other
        // status is kept.
        if (it.isYardMoves || it.isUnregulatedDriving || it.isDriving) {
            Timber.i("Generating On Duty Not Driving")
            changeStatusToNotDriving(statusMachine, hosData, driver.id)
        }
    }
}

/**
 * Builds a LatLng from the sample's latitude and longitude, each converted to Double.
 */
val HosData.latLng
    get() = LatLng(latitude.toDouble(), longitude.toDouble())
