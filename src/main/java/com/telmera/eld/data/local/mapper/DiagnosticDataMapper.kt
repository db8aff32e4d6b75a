/*
 * Converts diagnostic records between the stored ORMLite row type and the data-layer type by
 * copying all six fields by name, in both directions, so a record survives a round trip unchanged.
 */
package com.telmera.eld.data.local.mapper

import com.telmera.eld.data.model.DiagnosticData
import javax.inject.Inject
import javax.inject.Singleton
import com.telmera.eld.data.local.model.DiagnosticData as LocalDiagnosticData

@Singleton
class DiagnosticDataMapper @Inject constructor() : Mapper<DiagnosticData, LocalDiagnosticData> {

    /**
     * The id assigned by the database is carried across, so the result keeps its row identity.
     */
    override fun toDomain(model: LocalDiagnosticData): DiagnosticData {
        return DiagnosticData(
            id = model.id,
            name = model.name,
            dateTime = model.dateTime,
            passed = model.passed,
            driverId = model.driverId,
            accountId = model.accountId
        )
    }

    /**
     * An id of 0 lets the database assign a new one on insert.
     */
    override fun toLocal(model: DiagnosticData): LocalDiagnosticData {
        return LocalDiagnosticData(
            id = model.id,
            name = model.name,
            dateTime = model.dateTime,
            passed = model.passed,
            driverId = model.driverId,
            accountId = model.accountId
        )
    }
}
