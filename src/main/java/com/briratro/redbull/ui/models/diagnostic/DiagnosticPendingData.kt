/*
 * Holds a connection target, status and upload time text, plus counts of assignments, inspections,
 * statuses and events.
 */
package com.briratro.redbull.ui.models.diagnostic

data class DiagnosticPendingData(
    val connectTo: String,
    val currentStatus: String,
    val assignments: Long,
    val inspections: Long,
    val statuses: Long,
    val events: Long,
    val uploadTime: String,
)
