/*
 * Bundles a status log event with the main driver's and co-drivers' CoDriverHOSHistory, a
 * co-driver comment and an isELD flag.
 */
package com.briratro.redbull.ui.statuslog

import com.briratro.redbull.model.events.CoDriverHOSHistory

data class UpdateStatusLogData(
        val updateStatusLogData: StatusLogEventData,
        val mainDriver: CoDriverHOSHistory,
        val coDrivers: List<CoDriverHOSHistory>,
        val coDriverComment: String,
        val isELD: Boolean
)
