/*
 * Builds a PDF report generator from a driver and that driver's status logs. The ReportType picks
 * InspectorPdfGenerator or DriverPdfGenerator. Both get the same preferences, data and output
 * directory under the app cache.
 */
package com.briratro.redbull.eldoutput

import android.content.Context

import com.briratro.redbull.model.DriverDataModel
import com.briratro.redbull.model.StatusLogModel
import com.briratro.redbull.preferences.LogbookPreferences
import com.solnotro.eld.extensions.getAppCachedDir

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReportFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val logbookPreferences: LogbookPreferences
) {
    /**
     * Resolved on first use and then shared by every generator this singleton creates; the path
     * ends with a slash.
     */
    private val pdfPath by lazy { context.getAppCachedDir().absolutePath + "/ELD/new/" }

    fun getReporter(
        type: ReportType,
        driverDataModel: DriverDataModel,
        statusLogModelList: List<StatusLogModel>
    ): ReportGenerator {
        // The when covers every ReportType, so a new constant fails to compile until a branch is
        // added here.
        return when (type) {
            ReportType.INSPECTOR_REPORT -> {
                InspectorPdfGenerator(
                    logbookPreferences, driverDataModel, statusLogModelList, pdfPath)
            }
            ReportType.DRIVER_REPORT -> {
                DriverPdfGenerator(
                    logbookPreferences, driverDataModel, statusLogModelList, pdfPath)
            }
        }
    }

}
