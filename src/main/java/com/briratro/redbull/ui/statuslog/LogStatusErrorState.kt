/*
 * Closed set of error states: a default, a time-range message, and flagged location or comment
 * errors.
 */
package com.briratro.redbull.ui.statuslog

sealed class LogStatusErrorState {

    /**
     * Singleton state that carries no message or flag.
     */
    object Default : LogStatusErrorState()

    data class TimeRangeErrorState(
        val errorMessage: String
    ) : LogStatusErrorState()

    data class LocationErrorState(
        val isError: Boolean,
        val errorMessage: String
    ) : LogStatusErrorState()

    data class CommentErrorState(
        val isError: Boolean,
        val errorMessage: String
    ) : LogStatusErrorState()
}
