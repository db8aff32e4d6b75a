/*
 * Applies an accepted edit proposal to the stored events. If either the old or the new status is
 * driving or SDC, the edit goes to the caller's sdcEditEventGenerator and no events change here.
 * Otherwise the active event for the old status and the proposed event for the new status are
 * looked up by guid. A new active event is built from the proposed one, the original is marked
 * inactive-changed, and both are saved and scheduled for sync. Success and failure are each
 * reported to analytics with the ids involved.
 */
package com.briratro.redbull.proposals.usecase

import android.os.Bundle

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.events.usecase.SequenceIdGenerator
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.events.Metadata
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.ruleset.RegulationUtilsWrapper
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper

import javax.inject.Inject

import timber.log.Timber

/**
 * Use case for handling events when accepting proposals.
 */
class ProposalEventUseCase @Inject constructor(
    private val eventDbAccessor: EventDbAccessor,
    private val sequenceIdGenerator: SequenceIdGenerator,
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
    private val regulationUtilsWrapper: RegulationUtilsWrapper,
    private val analyticsUtilsWrapper: AnalyticsUtilsWrapper
) {
    /**
     * A null sdcEditEventGenerator turns driving or SDC edits into a silent no-op. The !! on
     * accountId throws when the proposal has no account.
     */
    fun acceptEditProposal(proposal: Proposal, sdcEditEventGenerator: ((oldStatus: StatusChange, newStatus: StatusChange) -> Unit)?) {
        // Only edit statuses which aren't driving/sdc
        val oldStatus = proposal.oldHosStatus
        val newStatus = proposal.newHosStatus

        if (regulationUtilsWrapper.isDrivingOrSdcStatus(oldStatus.statusCode.toInt(), oldStatus.subStatusCode.toInt()) ||
            regulationUtilsWrapper.isDrivingOrSdcStatus(newStatus.statusCode.toInt(), newStatus.subStatusCode.toInt())
        ) {
            if (sdcEditEventGenerator != null) {
                sdcEditEventGenerator.invoke(oldStatus, newStatus)
            }
            return
        }

        // The old status guid must match an active event and the new status guid must match a
        // proposed event. Either lookup can miss.
        val originalEvent = eventDbAccessor.getActiveEventByGuid(
            proposal.accountId!!, proposal.driverId, oldStatus.guid
        )
        val proposedEvent = eventDbAccessor.getProposedEventByGuid(
            proposal.accountId!!, proposal.driverId, newStatus.guid
        )

        if (originalEvent == null || proposedEvent == null) {
            logFailure(proposal, originalEvent, proposedEvent)
            return
        }

        // Create new event
        val event = Event(proposedEvent).apply {
            // The new event takes the next sequence id rather than keeping the proposed event's
            // id.
            sequenceId = sequenceIdGenerator.nextId
            recordStatus = ELDConstants.RECORD_STATUS_ACTIVE
            recordOrigin = ELDConstants.DRIVER_RECORDED_ORIGIN
            // add the original event guid to the new event
            metadata = metadata?.apply { originalEventGuid = oldStatus.guid }
                ?: Metadata(newStatus.subStatusCode, oldStatus.guid)
        }

        // Inactivate original event
        originalEvent.recordStatus = ELDConstants.RECORD_STATUS_INACTIVE_CHANGED

        // The original is saved as an update before the new event is saved as a creation.
        eventLocalChangeSaveUseCase.saveUpdateAndScheduleSync(originalEvent)
        eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        logSuccess(proposal, proposedEvent)
    }

    private fun logFailure(proposal: Proposal, originalEvent: Event?, proposedEvent: Event?) {
        Timber.i("Failed to resolve proposal %s", proposal)
        // The guid of a missing event is written as null, which shows which lookup failed.
        analyticsUtilsWrapper.logEvent(
            FAILURE_EVENT_NAME, Bundle().apply {
                putString(PROPOSAL_ID_KEY, proposal.id)
                putString(ORIGINAL_EVENT_GUID_KEY, originalEvent?.guid)
                putString(ORIGINAL_STATUS_GUID_KEY, proposal.oldHosStatus.guid)
                putString(PROPOSED_EVENT_GUID_KEY, proposedEvent?.guid)
                putString(PROPOSED_STATUS_GUID_KEY, proposal.newHosStatus.guid)
            }
        )
    }

    private fun logSuccess(proposal: Proposal, proposedEvent: Event) {
        Timber.i("Added resolve proposal event for upload %s", proposedEvent)
        analyticsUtilsWrapper.logEvent(
            SUCCESS_EVENT_NAME, Bundle().apply {
                putString(PROPOSAL_ID_KEY, proposal.id)
                putString(PROPOSED_EVENT_GUID_KEY, proposedEvent.guid)
            }
        )
    }

    companion object {
        private const val PROPOSAL_ID_KEY = "proposalId"
        private const val ORIGINAL_EVENT_GUID_KEY = "originalEventGuid"
        private const val ORIGINAL_STATUS_GUID_KEY = "originalStatusGuid"
        private const val PROPOSED_EVENT_GUID_KEY = "proposedEventGuid"
        private const val PROPOSED_STATUS_GUID_KEY = "proposedStatusGuid"
        const val FAILURE_EVENT_NAME = "AcceptEditProposalFailed"
        const val SUCCESS_EVENT_NAME = "AcceptEditProposalSucceeded"
    }
}
