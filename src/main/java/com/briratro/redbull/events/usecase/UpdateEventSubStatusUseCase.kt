/*
 * Changes an event's sub-status by copying the active event with a new sequence ID and the new
 * code, marking the original inactive-changed, and saving both for upload.
 */
package com.briratro.redbull.events.usecase

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.model.events.Event
import javax.inject.Inject
import timber.log.Timber

class UpdateEventSubStatusUseCase @Inject constructor(
    private val eventDbAccessor: EventDbAccessor,
    private val sequenceIdGenerator: SequenceIdGenerator,
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase
) {

    fun updateEventSubStatus(accountId: Int, driverId: Int, guid: String, subStatus: Short) {
        Timber.i("Updating event sub-status. Guid: $guid, SubStatus: $subStatus")

        val activeEvent = eventDbAccessor.getActiveEventByGuid(accountId, driverId, guid)
        if (activeEvent == null) {
            Timber.w("Unable to update event sub-status. No active event found for Guid: $guid")
        } else {
            // Each call draws a fresh sequence ID and advances the shared counter.
            val newEvent = Event(activeEvent).apply { sequenceId = sequenceIdGenerator.nextId }
            newEvent.recordStatus = ELDConstants.RECORD_STATUS_ACTIVE
            // If the copy has no metadata, the sub-status is not recorded; otherwise the same
            // metadata object is assigned back.
            newEvent.metadata?.apply {
                this.subStatusCode = subStatus
            }.also {
                newEvent.metadata = it
            }
            activeEvent.recordStatus = ELDConstants.RECORD_STATUS_INACTIVE_CHANGED
            // The original is updated first and the copy created second; each call starts the
            // upload delegator.
            eventLocalChangeSaveUseCase.saveUpdateAndScheduleSync(activeEvent)
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(newEvent)
        }
    }
}
