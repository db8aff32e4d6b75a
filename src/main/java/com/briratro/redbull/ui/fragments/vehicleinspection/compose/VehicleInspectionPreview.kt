/*
 * Builds two sample inspections and renders them in the inspection view inside the app theme, with
 * callbacks that do nothing, so the screen can be previewed without real data.
 */
package com.briratro.redbull.ui.fragments.vehicleinspection.compose

import androidx.compose.runtime.Composable
import com.briratro.redbull.model.Inspection
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.app.ExcludeFromJacocoGeneratedReport
import com.solnotro.eld.ui.theme.LogbookTheme

@Composable
@ExcludeFromJacocoGeneratedReport
fun InspectionViewPreview() {

    // Dated one day and two hours before the current UTC time, so it is the older of the two
    // samples.
    val firstInspection = Inspection.Builder(345, 17).defect(true)
        .driverId(999)
        .accountId(999)
        .truck("truck")
        .trailer("trailer")
        .inspectionDateTimeUtc(TimeProvider.getUTCTime().minusDays(1).minusHours(2))
        .driverFirstName("Sadio").driverLastName("Mane").notes("inspection 1").defect(true).build()

    // Dated three hours before now, so it is the more recent sample.
    val secondInspection = Inspection.Builder(345, 17).defect(true).driverId(999)
        .accountId(999)
        .truck("truck")
        .trailer("trailer abc").defect(false).notes("inspection 2")
        .inspectionDateTimeUtc(TimeProvider.getUTCTime().minusHours(3))
        .driverFirstName("Sadio").driverLastName("Mane").build()

    val list = listOf(firstInspection, secondInspection)
    LogbookTheme {
        // Positional arguments are the list, a no-op add-defect callback and a no-op
        // single-argument callback.
        InspectionView(list, {}, { _ -> })
    }
}
