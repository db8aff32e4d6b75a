/*
 * Holds one malfunction's timestamp in milliseconds and its event code.
 */
package com.briratro.redbull.selfmonitoring

data class MalfunctionEvent(var time: Long, var code: Int)
