/*
 * JSON shape pairing platform and region ids; platformId is serialized as systemId.
 */
package com.telmera.vzcauth.data

import com.squareup.moshi.Json

data class Location(
    @Json(name = "systemId")
    val platformId: Int,
    @Json(name = "regionId")
    val regionId: Int
)
