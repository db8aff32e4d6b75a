/*
 * Holds one dial's controller, name and millisecond figures as read-only values, and gives limit,
 * warning threshold and remaining time as whole minutes for display.
 */
package com.briratro.redbull.model.dials

import com.briratro.redbull.ui.controllers.BaseDialController

open class Dial(
    val dialController: BaseDialController,
    val dialName: String,
    val limitMillis: Long,
    val usedMillis: Long,
    val remainingMillis: Long,
    val warningThreshold: Long,
    val isShowUsed: Boolean
) {

    /**
     * Integer division truncates, so 90,000 ms gives 1 minute; zero or negative limits give 0
     * rather than a negative count.
     */
    fun getLimitMins(): Int {
        return if (limitMillis > 0) {
            (limitMillis / 60000L).toInt()
        } else {
            0
        }
    }

    fun getWarningThresholdMins(): Int {
        return if (warningThreshold > 0) (warningThreshold / 60000L).toInt() else 0
    }

    fun getRemainingMins(): Int {
        return if (remainingMillis > 0) (remainingMillis / 60000L).toInt() else 0
    }

}
