package com.briratro.redbull.status.usecase.editing.sdc

import com.briratro.redbull.model.events.Event
import com.briratro.redbull.status.usecase.editing.EventEditingUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This use case is for editing SDC events (inbound or outbound). This is the one stop
 * shop for all SDC event edits.
 */
@Singleton
class SdcEventEditingUseCase @Inject constructor(private val sdcEditProcessorFactory:
                                                 SdcEditProcessorFactory,
                                                 private val eventEditingUtils:
                                                 EventEditingUtils) {

    /**
     * Executes the change on inbound and outbound SDC events
     *
     * @param [sdcEditData] The data for making the edit to SDC events
     * @return The newly edited event(s), or null if no edit could be performed
     */
    fun run(sdcEditData: SdcEditData): List<Event>? {

        // If no processor fits the pair, or the processor returns null, the whole run returns
        // null.
        val newEvents = sdcEditProcessorFactory.getProcessor(
                sdcEditData.originalEventCode,
                sdcEditData.newEventCode)?.
                performEdit(sdcEditData)

        if (newEvents != null) {
            incrementEventSequenceId(newEvents)

            // Track the original GUID for editing purposes: this is the guid of the first
            // original SDC event, if there is one.
            applyOriginalGuid(newEvents, sdcEditData.originalSdcEvents.firstOrNull()?.getGuid())
            return newEvents
        }

        return null
    }

    private fun incrementEventSequenceId(newEvents: List<Event>) {
        // Only the first SDC or driving event in the list is bumped. A null sequence id becomes 1;
        // otherwise, for example, 4 becomes 5.
        val lastNewEvent = newEvents.firstOrNull { eventEditingUtils.isSdcOrDrivingEvent(it.type,
                it.code) }

        // Increment the eventSequenceId and add it to this new event
        lastNewEvent?.let { event ->
            event.eventSequenceId = event.eventSequenceId?.inc()?: 1
        }
    }

    /**
     * Every new event gets the same guid, and it is null when originalSdcEvents is empty.
     */
    private fun applyOriginalGuid(newEvents: List<Event>, guid: String?) {
        // On edit, we're going to store the original guid of the original event being edited
        // so we can use it later if this event is edited.
        newEvents.onEach { event ->
            event.setGuid(guid)
        }
    }
}
