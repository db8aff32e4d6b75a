package com.telmera.eld.data.model

import org.joda.time.DateTime

/**
 * Represents a Job used to poll the on-demand reconciliation status
 *
 * [id] ID of the on-demand record.
 * [vehicleId] The vehicle ID associated with this job.
 * [minimumTimeToPoll] The earliest time this job should be polled for data.
 */
data class OnDemandReconciliationStatusPollJob(
    val id: String,
    val vehicleId: Int,
    val minimumTimeToPoll: DateTime
)
