/*
 * Builds a new MalfunctionCalculator, with its own state, on each call, using a 30-minute
 * threshold and a 24-hour rolling window.
 */
package com.briratro.redbull.selfmonitoring

import javax.inject.Inject

class MalfunctionCalculatorFactory @Inject constructor() {
    fun createMalfunctionCalculator(): MalfunctionCalculator {
        return MalfunctionCalculator(
            malfunctionThresholdInMilliSeconds = MALFUNCTION_THRESHOLD_IN_MILLISECONDS,
            rollingWindowSizeInMilliSeconds = ROLLING_WINDOW_SIZE_IN_MILLISECONDS
        )
    }

    companion object {
        const val MALFUNCTION_THRESHOLD_IN_MILLISECONDS = 30 * 60 * 1000L
        const val ROLLING_WINDOW_SIZE_IN_MILLISECONDS = 24 * 60 * 60 * 1000L
    }
}
