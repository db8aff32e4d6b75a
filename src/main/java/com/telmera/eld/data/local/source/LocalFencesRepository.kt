/*
 * Supplies three fixed sets of fence coordinates by reading JSON asset files bundled with the app
 * and decoding them into FenceCoordinatesList. Each getter maps to one asset path and hands it to
 * a shared loader. The loader reopens and parses the file on every call and keeps no cached copy.
 */
package com.telmera.eld.data.local.source

import android.content.Context
import com.telmera.operatingzonehelper.datasource.FenceRepository
import com.telmera.operatingzonehelper.model.FenceCoordinatesList
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class LocalFencesRepository(private val context: Context) : FenceRepository {
    companion object {
        private const val LAT_BY_LONGITUDE_SOUTH_FILE_NAME =
            "canada_oz/lat_fences_by_longitude_south.json"
        private const val LAT_BY_LATITUDE_WEST_FILE_NAME =
            "canada_oz/lat_fences_by_latitude_west.json"
        private const val LON_BY_LONGITUDE_SOUTH_FILE_NAME =
            "canada_oz/lon_fences_by_longitude_south.json"
    }

    override fun getLatFencesByLongitudeSouth(): FenceCoordinatesList {
        return getFencesFromFile(LAT_BY_LONGITUDE_SOUTH_FILE_NAME)
    }

    override fun getLatFencesByLatitudeWest(): FenceCoordinatesList {
        return getFencesFromFile(LAT_BY_LATITUDE_WEST_FILE_NAME)
    }

    override fun getLonFencesByLongitudeSouth(): FenceCoordinatesList {
        return getFencesFromFile(LON_BY_LONGITUDE_SOUTH_FILE_NAME)
    }

    private fun getFencesFromFile(fileName: String): FenceCoordinatesList {
        // use closes the reader even if reading fails. If the asset is missing, open throws, and
        // the exception reaches the caller.
        val jsonData = context.assets.open(fileName).bufferedReader().use { it.readText() }
        // The default Json instance rejects unknown keys, so the file's fields must match the
        // model.
        return Json.decodeFromString(jsonData)
    }
}
