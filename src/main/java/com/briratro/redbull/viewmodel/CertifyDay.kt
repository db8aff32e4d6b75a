/*
 * Immutable record pairing a list position with an alert title and day.
 */
package com.briratro.redbull.viewmodel

import org.joda.time.DateTime

data class CertifyDay(
    val position: Int,
    val alertTitle: String,
    val alertDay: DateTime
)
