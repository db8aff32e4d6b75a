/*
 * Pairs a refId with a requestSucceeded flag; as a data class, two events with equal values are
 * equal.
 */
package com.briratro.redbull.eventbus

data class UnidentifiedMileAcceptSentEvent(
    val refId: String,
    val requestSucceeded: Boolean
)
