/*
 * Immutable value recording whether one named diagnostic passed, per driver and account.
 */
package com.telmera.eld.data.model

import org.joda.time.DateTime

data class DiagnosticData(
    val id: Int = 0,
    val name: String,
    val dateTime: DateTime,
    val passed: Boolean,
    val driverId: Int,
    val accountId: Int,
)
