/*
 * Immutable record tying a co-driver's names, username, guid and ids to a UTC timestamp.
 */
package com.telmera.eld.data.model

import org.joda.time.DateTime

class CoDriverHOSHistory(
    val id: Int,
    val dateTimeUtc: DateTime,
    val firstName: String,
    val lastName: String,
    val username: String,
    val guid: String,
    val coDriverId: Int,
)
