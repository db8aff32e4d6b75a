package com.briratro.redbull.domain.model

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
sealed class TimeState {

    /**
     * Driver has no time remaining
     */
    object Violation : TimeState()

    /**
     * Driver has entered threshold and has little time remaining
     */
    object Warning : TimeState()

    /**
     * Driver has time remaining
     */
    object Success : TimeState()
}
