/*
 * Purges data through every accessor in order, each writing into one shared Bundle, then logs that
 * Bundle as a single analytics event.
 */
package com.briratro.redbull.ui.usecase

import android.os.Bundle
import com.briratro.redbull.database.PurgeDataAccessor
import com.briratro.redbull.utilities.AnalyticsUtils

class PurgeDataUseCase(
    private val dataAccessors: List<PurgeDataAccessor>
) {

    fun purgeDataAndLog() {
        val data = Bundle()

        dataAccessors.forEach {
            it.purgeData(data)
        }

        AnalyticsUtils.logEvent("LB_DataPurgeAppLaunch", data)
    }
}
