package com.briratro.redbull.domain.model

data class DialInfo (
    val used: Long,
    val remaining: Long,
    val limit: Long,
    val threshold: Long
){
    /**
     * Violation is checked first, so zero remaining never shows as Warning. Only exactly zero is
     * Violation; with remaining 30 and threshold 60 the state is Warning.
     */
    val state: TimeState
        get() {
            return when {
                remaining == 0L -> {
                    // The limit has been reached, we will be in violation
                    TimeState.Violation
                }
                remaining <= threshold -> {
                    // We run the risk of being in violation if we don't rest now
                    TimeState.Warning
                }
                else -> TimeState.Success
            }
        }
}
