/*
 * Declares per-vehicle storage of reconciliation triggers: saving a requested time or last trigger
 * time, listing all triggers, and deleting either a vehicle's trigger or one requested time.
 */
package com.telmera.eld.data.source

import com.telmera.eld.data.model.OnDemandReconciliationTrigger
import org.joda.time.DateTime

interface OnDemandReconciliationTriggerDataSource {
    fun saveRequestedTime(vehicleId: Int, requestedTime: DateTime)
    fun saveLastTriggerTime(vehicleId: Int, lastTriggerTime: DateTime)
    fun getOnDemandReconciliationTriggers(): List<OnDemandReconciliationTrigger>
    fun deleteOnDemandReconciliationTrigger(vehicleId: Int)
    fun deleteRequestedTime(vehicleId: Int, requestedTime: DateTime)
}
