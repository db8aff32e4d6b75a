/*
 * Mutable holder of duty-status totals, distance and cycle duty times, with zero defaults.
 */
package com.briratro.redbull.ui.statuslog

data class HeaderData(
    var onDuty: Long = 0,
    var driving: Long = 0,
    var offDuty: Long = 0,
    var sleeperBerth: Long = 0,
    var distance: Double = 0.0,
    var shortCycleDutyTime: Long = 0,
    var longCycleDutyTime: Long = 0,
    var startDutyValue: String = "--:--",
    var endDutyValue: String = "--:--"
)
