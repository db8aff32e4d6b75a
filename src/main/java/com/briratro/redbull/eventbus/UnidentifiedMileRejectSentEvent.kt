/*
 * Holds a refId and a requestSucceeded flag; data class equals, hashCode and copy use both fields.
 */
package com.briratro.redbull.eventbus

data class UnidentifiedMileRejectSentEvent(
    val refId: String,
    val requestSucceeded: Boolean
)
