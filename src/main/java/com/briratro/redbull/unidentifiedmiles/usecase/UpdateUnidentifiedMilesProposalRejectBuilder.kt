/*
 * Builds the request data sent when a driver rejects an unidentified-miles proposal. build looks
 * up the mile's change-requested events; with none it returns the mapper's request data for the
 * mile alone, otherwise it copies each into an active new revision with driver fields cleared and
 * marks the originals as change-rejected. No status changes are sent on a reject.
 */
package com.briratro.redbull.unidentifiedmiles.usecase

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.events.usecase.SequenceIdGenerator
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper.AddEvent
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper.UpdateUnidentifiedMilesProposalRequestData
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile

import java.util.UUID

import javax.inject.Inject

class UpdateUnidentifiedMilesProposalRejectBuilder @Inject constructor(
        private val sequenceIdGenerator: SequenceIdGenerator,
        private val eventDbAccessor: EventDbAccessor,
        private val mapper: UpdateUnidentifiedMilesProposalToRequestDataMapper
) {

    fun build(unidentifiedMile: UnidentifiedMile): UpdateUnidentifiedMilesProposalRequestData {
        val unassignedEvents = eventDbAccessor.getUnidentifiedMilesEvents(unidentifiedMile.id, ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REQUESTED)

        // Nothing is pending, so only the mile itself goes into the request.
        if (unassignedEvents.isEmpty()) {
            return mapper.createRequestData(unidentifiedMile)
        }

        // Revisions keep the accessor's order, which is not sorted here, so sequence ids follow
        // that order.
        val assignEvents = unassignedEvents.mapTo(mutableListOf()) {
            createActiveNewRevisionEvent(it)
        }

        return mapper.createRequestData(
                unidentifiedMile,
                assignEvents,
                Pair(unassignedEvents, ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REJECTED),
                listOf()
        )
    }

    private fun createActiveNewRevisionEvent(uaEvent: Event): AddEvent {
        // SDC events are turned back into plain status events; every other type is kept.
        val type = if (uaEvent.type == ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE) ELDConstants.STATUS_EVENT_TYPE else uaEvent.type

        val code = if (uaEvent.type == ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE) {
            // A cleared SDC event gets code 4 and any other SDC event code 3; intermediate log
            // events get the conventional location precision code; all other codes are kept.
            if (uaEvent.code == ELDConstants.SPECIAL_DRIVING_CLEARED_EVENT_CODE) 4 else 3
        } else {
            if (uaEvent.type == ELDConstants.INTERMEDIATE_LOG_EVENT_TYPE) ELDConstants.CONVENTIONAL_LOCATION_PRECISION_EVENT_CODE else uaEvent.code
        }

        val result = mapper.mapAddEvent(uaEvent)
        result.guid = UUID.randomUUID().toString() // New revision comes with new GUID
        result.recordStatus = ELDConstants.RECORD_STATUS_ACTIVE // New revisions are active
        result.type = type // Remove UA event type
        result.code = code // Remove UA event code
        result.sequenceNumber = sequenceIdGenerator.nextId
        // Driver identity, timezone and annotation are cleared so the revision carries no driver;
        // carrierName is left as the mapper copied it.
        result.licenceState = null
        result.licenceNumber = null
        result.multiDayBasis = null
        result.startTimeInMins  = null
        result.driverID = null
        result.firstName = null
        result.lastName = null
        result.username = null
        result.timezoneOffset = null
        result.annotation = null
        return result
    }

}
