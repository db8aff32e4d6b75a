/*
 * Holds the token that Moshi reads from a fleet login reply's JSON.
 */
package com.telmera.vzcauth.data

import com.squareup.moshi.Json

internal data class FleetLoginResponse(
    @Json(name = "token") val token: String
)
