/*
 * Pairs a refId with an errorMessage string; as a data class, two events with the same fields
 * compare equal.
 */
package com.briratro.redbull.eventbus

data class UnidentifiedMilesErrorEvent(
    val refId: String,
    val errorMessage: String
)
