/*
 * Groups one diagnostics request (vehicle, time window, HOS data, driver) for
 * DiagnosticDownloadDelegator.enqueueWork.
 */
package com.briratro.redbull.services.delegators

import com.telmera.eld.data.model.HosData
import org.joda.time.DateTime

data class DiagnosticDownloadDelegatorData(
    val vehicleId: Int,
    val startDate: DateTime,
    val endDate: DateTime,
    val hosData: HosData,
    val driverId: Int
)
