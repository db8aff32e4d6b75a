/*
 * Lets an implementer report its ConnectToVehicleContext, or null when there is none.
 */
package com.briratro.redbull.ui.models

interface ConnectContextInterface {

    fun getConnectContext(): ConnectToVehicleContext?
}
