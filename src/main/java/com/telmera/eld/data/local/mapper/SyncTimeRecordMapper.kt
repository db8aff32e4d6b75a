/*
 * Converts sync time records between stored and data-layer forms, copying id, entity type, entity
 * id and time in both directions.
 */
package com.telmera.eld.data.local.mapper

import com.telmera.eld.data.model.SyncTimeRecord
import javax.inject.Inject
import com.telmera.eld.data.local.model.SyncTimeRecord as LocalSyncTimeRecord

/**
 * With no scope annotation, each injection point receives its own instance; the mapper holds no
 * state, so instances are interchangeable.
 */
class SyncTimeRecordMapper @Inject constructor() : Mapper<SyncTimeRecord, LocalSyncTimeRecord> {
    override fun toDomain(model: LocalSyncTimeRecord): SyncTimeRecord {
        return SyncTimeRecord(
            id = model.id,
            entityType = model.entityType,
            entityId = model.entityId,
            time = model.time
        )
    }

    override fun toLocal(model: SyncTimeRecord): LocalSyncTimeRecord {
        return LocalSyncTimeRecord(
            id = model.id,
            entityType = model.entityType,
            entityId = model.entityId,
            time = model.time
        )
    }
}
