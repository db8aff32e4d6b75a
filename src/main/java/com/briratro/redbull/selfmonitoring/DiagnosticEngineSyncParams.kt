/*
 * Groups a vehicle with an engine sync threshold in seconds, an event time and a driver id; only
 * the vehicle has no default.
 */
package com.briratro.redbull.selfmonitoring

import com.briratro.redbull.model.Vehicle

data class DiagnosticEngineSyncParams(val vehicle: Vehicle?,
                                      val engineSyncThresholdInSeconds: Int = 0,
                                      val loggedEventTimeMillis: Long? = null,
                                      val driverId: Int? = null)
