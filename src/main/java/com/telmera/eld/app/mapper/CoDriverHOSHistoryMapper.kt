/*
 * Converts co-driver HOS history records between the data-layer model and the model in
 * com.briratro.redbull.model.events. It copies the same seven fields in each direction.
 */
package com.telmera.eld.app.mapper

import com.telmera.eld.data.local.mapper.Mapper
import com.telmera.eld.data.model.CoDriverHOSHistory
import javax.inject.Inject

class CoDriverHOSHistoryMapper @Inject constructor() :
    Mapper<CoDriverHOSHistory,
        com.briratro.redbull.model.events.CoDriverHOSHistory> {

    override fun toDomain(model: com.briratro.redbull.model.events.CoDriverHOSHistory):
        CoDriverHOSHistory {
        // The arguments are positional, so their order must match the domain constructor's
        // parameters. A reordering there could swap values that share a type.
        return CoDriverHOSHistory(
            model.id,
            model.dateTimeUtc,
            model.firstName,
            model.lastName,
            model.username,
            model.guid,
            model.coDriverId
        )
    }

    override fun toLocal(model: CoDriverHOSHistory):
        com.briratro.redbull.model.events.CoDriverHOSHistory {
        val coDriverHOSHistory = com.briratro.redbull.model.events.CoDriverHOSHistory()
        coDriverHOSHistory.id = model.id
        coDriverHOSHistory.dateTimeUtc = model.dateTimeUtc
        coDriverHOSHistory.firstName = model.firstName
        coDriverHOSHistory.lastName = model.lastName
        coDriverHOSHistory.username = model.username
        coDriverHOSHistory.guid = model.guid
        coDriverHOSHistory.coDriverId = model.coDriverId
        return coDriverHOSHistory
    }
}
