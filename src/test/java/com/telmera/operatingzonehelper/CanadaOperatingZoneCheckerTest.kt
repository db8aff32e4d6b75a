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
    fun southOfTheSixtiethParallel() {
        assertEquals(OperatingZones.CANADA_SOUTH_ID, zone(43.6532, -79.3832)) // Toronto
        assertEquals(OperatingZones.CANADA_SOUTH_ID, zone(51.0447, -114.0719)) // Calgary
        assertEquals(OperatingZones.CANADA_SOUTH_ID, zone(49.2827, -123.1207)) // Vancouver
        assertEquals(OperatingZones.CANADA_SOUTH_ID, zone(44.6488, -63.5752)) // Halifax
    }

    @Test
    fun northOfTheSixtiethParallel() {
        assertEquals(OperatingZones.CANADA_NORTH_ID, zone(62.4540, -114.3718)) // Yellowknife
        assertEquals(OperatingZones.CANADA_NORTH_ID, zone(60.7212, -135.0568)) // Whitehorse
        assertEquals(OperatingZones.CANADA_NORTH_ID, zone(63.7467, -68.5170)) // Iqaluit
    }

    @Test
    fun outsideCanada() {
        assertEquals(OperatingZones.NOT_IN_CANADA_ID, zone(41.8781, -87.6298)) // Chicago
        assertEquals(OperatingZones.NOT_IN_CANADA_ID, zone(47.6062, -122.3321)) // Seattle
        assertEquals(OperatingZones.NOT_IN_CANADA_ID, zone(61.2181, -149.9003)) // Anchorage
        assertEquals(OperatingZones.NOT_IN_CANADA_ID, zone(58.3019, -134.4197)) // Juneau
    }
}
