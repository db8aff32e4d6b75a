/*
 * Compares consecutive HosData packets to classify ignition as steady on, steady off, switched on
 * or switched off. The two transition helpers also require a prior packet, so the first packet
 * never counts as a real switch. isOnConnectedToVTU separately flags a new connection when the
 * connection timestamp value changes on an active vehicle with box type 17.
 */
package com.briratro.redbull.status

import com.briratro.redbull.model.roles.ActiveVehicle
import com.telmera.eld.data.model.HosData

import javax.inject.Inject

class IgnitionChecker @Inject constructor(private val activeVehicle: ActiveVehicle){

    enum class IgnitionState {
        IGNITION_IS_ON, IGNITION_IS_OFF, IGNITION_SWITCHED_ON, IGNITION_SWITCHED_OFF
    }

    fun checkIgnition(priorData: HosData?, newData: HosData): IgnitionState {
        return when {
            // With no prior packet, ignition on is reported as SWITCHED_ON and ignition off as
            // IS_OFF.
            priorData == null -> when {
                newData.isIgnitionOn -> IgnitionState.IGNITION_SWITCHED_ON
                else                   -> IgnitionState.IGNITION_IS_OFF
            }
            !priorData.isIgnitionOn && !newData.isIgnitionOn -> IgnitionState.IGNITION_IS_OFF
            !priorData.isIgnitionOn && newData.isIgnitionOn -> IgnitionState.IGNITION_SWITCHED_ON
            priorData.isIgnitionOn && !newData.isIgnitionOn -> IgnitionState.IGNITION_SWITCHED_OFF
            priorData.isIgnitionOn && newData.isIgnitionOn -> IgnitionState.IGNITION_IS_ON
            else -> IgnitionState.IGNITION_SWITCHED_OFF
        }
    }

    /**
     * true if the current HOSData packet has a valid ignitionSecondForFirstDataInEachConnection value
     * and it is different from the ignitionSecondForFirstDataInEachConnection value in the prior packet
     * and the vehicle box type is a VTU
     */
    fun isOnConnectedToVTU(hosData: HosData, priorData: HosData?) : Boolean {
        // Zero is treated as invalid. A value equal to the prior packet's value is not a new
        // connection: prior 120 and new 120 give false, while prior 120 and new 300 pass this
        // check.
        if ( hosData.ignitionSecondForFirstDataInEachConnection != 0 && // 0 seondfirstinEach denotes invalid state for ignition  in proto used
                (priorData == null || hosData.ignitionSecondForFirstDataInEachConnection != priorData.ignitionSecondForFirstDataInEachConnection)){

            // A null active vehicle fails the box type test, so the method returns false.
            val vehicle = activeVehicle.vehicle

            if (vehicle?.boxType == 17) {
                return true
            }
        }
        return false
    }

    fun isIgnitionSwitchOnToOff(priorData: HosData?, ignitionState: IgnitionState) : Boolean {
        return priorData != null && ignitionState.isSwitchedOff
    }

    /**
     * For example, with a null prior packet and ignition on, checkIgnition returns SWITCHED_ON but
     * this method still returns false.
     */
    fun isIgnitionSwitchOffToOn(priorData: HosData?, ignitionState: IgnitionState) : Boolean {
        return priorData != null && ignitionState.isSwitchedOn
    }
}

val IgnitionChecker.IgnitionState.isOn: Boolean get() = this == IgnitionChecker.IgnitionState.IGNITION_IS_ON
val IgnitionChecker.IgnitionState.isOff: Boolean get() = this == IgnitionChecker.IgnitionState.IGNITION_IS_OFF
val IgnitionChecker.IgnitionState.isSwitchedOn: Boolean get() = this == IgnitionChecker.IgnitionState.IGNITION_SWITCHED_ON
val IgnitionChecker.IgnitionState.isSwitchedOff: Boolean get() = this == IgnitionChecker.IgnitionState.IGNITION_SWITCHED_OFF
