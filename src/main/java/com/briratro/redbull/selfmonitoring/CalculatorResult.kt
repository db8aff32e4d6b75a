/*
 * Holds an optional malfunction event and an optional next check time.
 */
package com.briratro.redbull.selfmonitoring

data class CalculatorResult(val malfunction: MalfunctionEvent?,
                            val nextCheckTime: Long?)
