/*
 * A pair of start and end times, both stored as Long values.
 */
package com.briratro.redbull.selfmonitoring

data class DiagnosticRecord(val startTime: Long, val endTime: Long)
