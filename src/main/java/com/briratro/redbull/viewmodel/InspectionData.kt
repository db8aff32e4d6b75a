/*
 * Pairs a vehicle with an optional inspection, which is null when omitted.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.model.Inspection
import com.briratro.redbull.model.Vehicle

data class InspectionData constructor(
    val vehicle: Vehicle,
    val inspection: Inspection? = null
)
