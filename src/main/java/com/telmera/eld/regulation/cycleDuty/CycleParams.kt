/*
 * Data class bundling a cycle's title, reset duration, duty limit, days and identifier.
 */
package com.telmera.eld.regulation.cycleDuty

data class CycleParams(
    var title: String,
    val cycleResetDuration: Long,
    val cycleDutyLimit: Long,
    val cycleDays: Int,
    val cycleIdentifier: Int
)
