package com.briratro.redbull.selfmonitoring

private val boundToVehicleDiagnosticEventCodes = listOf('1', '2', '5')
private val boundToDeviceDiagnosticEventCodes = listOf('3', '4', '6')

/**
 * A null receiver matches no listed code, so it returns false. Vehicle-bound and device-bound
 * codes are accepted alike.
 */
fun Char?.isDiagnosticCode() = boundToVehicleDiagnosticEventCodes.contains(this) ||
        boundToDeviceDiagnosticEventCodes.contains(this)

private val boundToVehicleMalfunctionEventCodes = listOf('P', 'E', 'L')
private val boundToDeviceMalfunctionEventCodes = listOf('R', 'S', 'O', 'T')

fun Char?.isMalfunctionCode() = boundToVehicleMalfunctionEventCodes.contains(this) ||
        boundToDeviceMalfunctionEventCodes.contains(this)

private fun Char.isDiagnosticMalFunctionCode() = (this.isDiagnosticCode() || this.isMalfunctionCode())
