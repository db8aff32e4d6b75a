/*
 * Converts the per-vehicle reconciliation trigger between its stored row and data-layer forms,
 * copying the vehicle id and both nullable times unchanged in each direction.
 */
package com.telmera.eld.data.local.mapper

import com.telmera.eld.data.model.OnDemandReconciliationTrigger
import javax.inject.Inject
import javax.inject.Singleton
import com.telmera.eld.data.local.model.OnDemandReconciliationTrigger as LocalOnDemandReconciliationTrigger

@Singleton
class OnDemandReconciliationTriggerMapper @Inject constructor() :
    Mapper<OnDemandReconciliationTrigger, LocalOnDemandReconciliationTrigger> {

    override fun toDomain(model: LocalOnDemandReconciliationTrigger): OnDemandReconciliationTrigger {
        return OnDemandReconciliationTrigger(
            vehicleId = model.vehicleId,
            requestedTime = model.requestedTime,
            lastTriggerTime = model.lastTriggerTime
        )
    }

    /**
     * The vehicle id is the table's primary key, so two triggers with the same vehicle id map to
     * the same row.
     */
    override fun toLocal(model: OnDemandReconciliationTrigger): LocalOnDemandReconciliationTrigger {
        return LocalOnDemandReconciliationTrigger(
            vehicleId = model.vehicleId,
            requestedTime = model.requestedTime,
            lastTriggerTime = model.lastTriggerTime
        )
    }
}
