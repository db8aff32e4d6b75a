/*
 * Maps a coordinate to a zone id using two fixed boxes. A point in either box gives the southern
 * Canada zone and any other point gives the outside-Canada id. The northern id is never returned.
 */
package com.telmera.operatingzonehelper

class MockOZChecker : OperatingZoneChecker {

    override fun getOZIdForLocation(latitude: Double, longitude: Double): Int {
        // topLeft holds the larger latitude and smaller longitude, hence these range orders;
        // inclusive, so 42.58, -71.30 falls in box A.
        if (latitude in MOCK_BOX_A.bottomRight.first..MOCK_BOX_A.topLeft.first &&
            longitude in MOCK_BOX_A.topLeft.second..MOCK_BOX_A.bottomRight.second
        ) {
            return OperatingZones.CANADA_SOUTH_ID
        }

        if (latitude in MOCK_BOX_B.bottomRight.first..MOCK_BOX_B.topLeft.first &&
            longitude in MOCK_BOX_B.topLeft.second..MOCK_BOX_B.bottomRight.second
        ) {
            return OperatingZones.CANADA_SOUTH_ID
        }

        return OperatingZones.NOT_IN_CANADA_ID
    }

    // first = lat, second = lng
    private data class BoundingBox(
        val topLeft: Pair<Double, Double>,
        val bottomRight: Pair<Double, Double>
    )

    companion object {
        private val MOCK_BOX_A = BoundingBox(
            Pair(42.59773, -71.33154),
            Pair(42.57724, -71.29180)
        )

        private val MOCK_BOX_B = BoundingBox(
            Pair(41.65675, -71.21749880),
            Pair(41.59233, -71.12548)
        )
    }
}
