/*
 * Splits the unidentified miles of one fetched response by proposal status and syncs the local
 * store with each group, both through the same database accessors and event bus. Pending miles are
 * kept only when their events qualify; they get a location, are saved with their events, and have
 * their alerts rebuilt. Handled miles are looked up locally so a resolved event can report
 * accepted and rejected ones, and then their rows, alerts and events are deleted. Pending
 * processing runs before handled processing.
 */
package com.briratro.redbull.domain.usecase.unidentifiedmiles

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.UnidentifiedMilesResolvedEvent
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile
import com.briratro.redbull.rest.model.GetUnidentifiedMilesWithEventsResponse
import com.briratro.redbull.unidentifiedmiles.MakeUnidentifiedMilesAlertsUseCase
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesLocationResolver
import com.briratro.redbull.unidentifiedmiles.utils.UnidentifiedMilesProposalStatus
import com.briratro.redbull.unidentifiedmiles.utils.UnidentifiedMilesProposalStatusUtils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Stores pending unidentified miles together with their events and alerts,
 * and removes the local data of unidentified miles that were already handled
 */
class ProcessGetUnidentifiedMilesResponseUseCase @Inject constructor(
    private val eventDbAccessor: EventDbAccessor,
    private val alertDbAccessor: AlertDbAccessor,
    private val unidentifiedMilesDbAccessor: UnidentifiedMilesDbAccessor,
    private val unidentifiedMilesLocationResolver: UnidentifiedMilesLocationResolver,
    private val eventBus: EventBus,
    private val makeUnidentifiedMilesAlertsUseCase: MakeUnidentifiedMilesAlertsUseCase
) {

    fun process(getUnidentifiedMilesResponse: GetUnidentifiedMilesWithEventsResponse) {
        val (pendingUnidentifiedMiles, handledUnidentifiedMiles) = getUnidentifiedMilesResponse
            .unidentifiedMiles
            .partition {
                // Any status other than the pending reference id, including unknown ones, lands in
                // the handled group.
                it.proposalStatus == UnidentifiedMilesProposalStatus.Pending.refId
            }
        processPendingUnidentifiedMiles(
            unidentifiedMiles = pendingUnidentifiedMiles,
            events = getUnidentifiedMilesResponse.events
        )
        processHandledUnidentifiedMiles(unidentifiedMiles = handledUnidentifiedMiles)
    }

    /**
     * The accepted and rejected lists come from the stored copies, so they must be read before the
     * deletes below remove those rows.
     */
    private fun processHandledUnidentifiedMiles(unidentifiedMiles: List<UnidentifiedMile>) {
        // With nothing handled, no queries, no event and no deletes happen.
        if (unidentifiedMiles.isEmpty()) {
            return
        }

        val unidentifiedMilesIds = unidentifiedMiles.map { it.id }
        val unidentifiedMilesFromDb = unidentifiedMilesDbAccessor.getByIds(unidentifiedMilesIds)!!
        val acceptedUnidentifiedMiles = unidentifiedMilesFromDb.filter {
            UnidentifiedMilesProposalStatusUtils.isAcceptedStatus(UnidentifiedMilesProposalStatus.getByRefId(it.proposalStatus))
        }
        val rejectedUnidentifiedMiles = unidentifiedMilesFromDb.filter {
            UnidentifiedMilesProposalStatusUtils.isRejectedStatus(UnidentifiedMilesProposalStatus.getByRefId(it.proposalStatus))
        }
        // The resolved event is posted only when at least one stored mile has an accepted or
        // rejected status.
        if (acceptedUnidentifiedMiles.isNotEmpty() || rejectedUnidentifiedMiles.isNotEmpty())
            eventBus.post(
                UnidentifiedMilesResolvedEvent(
                    acceptedUnidentifiedMiles,
                    rejectedUnidentifiedMiles
                )
            )

        Timber.i("Delete local unidentified miles, events, alerts")

        unidentifiedMilesDbAccessor.deleteByIds(unidentifiedMilesIds)
        // Alert references and event ids come from the response list, so rows are removed even for
        // miles absent from the local store.
        alertDbAccessor.deleteByReferences(unidentifiedMiles.map { it.alertRefId })
        eventDbAccessor.deleteEventsForHandledUnidentifiedMiles(unidentifiedMiles.map { it.id.toString() })
    }

    private fun processPendingUnidentifiedMiles(
        unidentifiedMiles: List<UnidentifiedMile>,
        events: List<Event>
    ) {
        // Keep only entities with at least two events of type 1 or 3, together with all their events
        val eventsByEntity = events
            .groupBy { it.entityId }
            .filter { eventsAssociatedWithEntity ->
                eventsAssociatedWithEntity.value.filter { event ->
                    event.type == ELDConstants.STATUS_EVENT_TYPE || event.type == ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE
                }.size >= 2
            }
        val eventsAssociatedWithUnidentifiedMile = eventsByEntity.values.flatten()

        // A mile is kept only when its id, as a string, is a key in the entity map. For example,
        // mile 42 with one status event and one special driving event under entity "42" is kept,
        // but with a single such event it is dropped.
        val unidentifiedMilesWithProposalId =
            unidentifiedMiles.filter { unidentifiedMile -> eventsByEntity.containsKey(unidentifiedMile.id.toString()) }.takeIf {
                if (unidentifiedMiles.size != it.size) Timber.w("dropping unidentified miles with unexpected events associated")
                // If no mile remains, the method returns before any location, save, event or alert
                // work.
                it.isNotEmpty()
            } ?: return
        // Locations are applied before saving, so the stored rows include them.
        unidentifiedMilesLocationResolver.applyLocation(unidentifiedMilesWithProposalId)
        unidentifiedMilesDbAccessor.saveUnidentifiedMiles(unidentifiedMilesWithProposalId)

        eventDbAccessor.updateEventsForPendingUnidentifiedMiles(eventsAssociatedWithUnidentifiedMile)
        // Alerts are deleted only for miles that carry a proposal id; the step below then makes a
        // new alert for any mile whose alert is now missing.
        unidentifiedMilesWithProposalId
            .filter { it.unidentifiedMilesProposalId != null }
            .let { relatedUnidentifiedMiles ->
                alertDbAccessor.deleteByReferences(relatedUnidentifiedMiles.map { it.alertRefId })
            }

        unidentifiedMilesWithProposalId.filter {
            alertDbAccessor.getAlertForReference(it.alertRefId) == null
        }.onEach {
            makeUnidentifiedMilesAlertsUseCase.generateAlertForUnidentifiedMiles(it)
        }.takeIf { it.isNotEmpty() }?.let {
            eventBus.post(
                EventBusCodes.Codes.UPDATE_ALERTS
            )
        }
    }
}
