package com.telmera.operatingzonehelper

import android.app.Application
import com.telmera.eld.data.local.source.LocalFencesRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The checker on the bundled fence assets, with towns south and north of the 60th parallel and
 * outside Canada.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CanadaOperatingZoneCheckerTest {

    private val checker: OperatingZoneChecker =
        CanadaOperatingZoneChecker(LocalFencesRepository(RuntimeEnvironment.getApplication()))

    private fun zone(latitude: Double, longitude: Double) = checker.getOZIdForLocation(latitude, longitude)

    @Test
    fun zoneFollowsTheBorderAndTheSixtiethParallel() {
        assertEquals(OperatingZones.CANADA_SOUTH_ID, zone(43.6532, -79.3832)) // Toronto
        assertEquals(OperatingZones.CANADA_NORTH_ID, zone(62.4540, -114.3718)) // Yellowknife
        assertEquals(OperatingZones.NOT_IN_CANADA_ID, zone(41.8781, -87.6298)) // Chicago
        assertEquals(OperatingZones.NOT_IN_CANADA_ID, zone(61.2181, -149.9003)) // Anchorage, north of 60 but not Canada
    }
}
