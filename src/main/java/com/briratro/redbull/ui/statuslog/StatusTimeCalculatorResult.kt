/*
 * Holds four Long totals, one each for on duty, driving, off duty and sleeper berth.
 */
package com.briratro.redbull.ui.statuslog

data class StatusTimeCalculatorResult(
        val onDuty: Long,
        val driving: Long,
        val offDuty: Long,
        val sleeperBerth: Long
)
