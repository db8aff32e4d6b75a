/*
 * Builds the events that open a special driving circumstance and saves the event that closes one.
 * The opening path turns a status change into an event stamped with current engine hours and
 * miles, asks SpecialDrivingCircumstanceDutyEventUseCase for a preceding duty event, and returns
 * the events unsaved. The closing path finds the opening event by the prior status guid and saves
 * a cleared copy dated at the next status time.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.events.usecase.SequenceIdGenerator
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.LocationUtilsWrapper
import com.telmera.eld.data.model.HosData
import javax.inject.Inject
import org.joda.time.DateTime

class SpecialDrivingCircumstanceEventUseCase @Inject constructor(
    private val statusChangeEventUseCase: StatusChangeEventUseCase,
    private val hosDataPersistence: HosDataPersistence,
    private val eventDbAccessor: EventDbAccessor,
    private val sequenceIdGenerator: SequenceIdGenerator,
    private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
    private val locationUtilsWrapper: LocationUtilsWrapper,
    private val specialDrivingCircumstanceDutyEventUseCase: SpecialDrivingCircumstanceDutyEventUseCase,
) {

    fun generateSpecialDrivingCircumstanceEvents(
        statusChange: StatusChange,
        lastStatusChange: StatusChange?
    ): List<Event> {
        val event =
            statusChangeEventUseCase.generateStatusChangeEvent(statusChange, true, statusChange.subStatusCode.toInt())
        event.run {
            engineHours = hosDataPersistence.engineHours
            elapsedEngineHours = hosDataPersistence.getElapsedEngineHours(statusChange)
            vehicleMiles = hosDataPersistence.vehicleMiles
        }
        val events: MutableList<Event> = mutableListOf()
        // With no previous status, or no code on it, the duty rule sees STATUS_CODE_OFF_DUTY; when
        // a duty event comes back it goes first and the SDC event takes a new sequence id, so the
        // list holds one or two events.
        specialDrivingCircumstanceDutyEventUseCase.generateDutyEventBeforeSdcEvent(event, lastStatusChange?.statusCode?.toInt() ?: ClassConstants.STATUS_CODE_OFF_DUTY)
            ?.let {
                events.add(it)
                event.sequenceId = sequenceIdGenerator.nextId
            }

        events.add(event)
        return events
    }

    fun closeSpecialDrivingCircumstanceEvent(
        accountId: Int,
        driverId: Int,
        priorStatusChange: StatusChange,
        nextStatusChange: StatusChange
    ) {
        // No opening event for the prior status guid means nothing to close, so the method returns
        // without saving; a null next status time throws at the !! below.
        val event = eventDbAccessor.getEventByGuid(accountId, driverId, priorStatusChange.guid) ?: return
        createClosingEvent(event, nextStatusChange.statusDateTimeUtc!!, hosDataPersistence.hosData, priorStatusChange.guid)
    }

    private fun createClosingEvent(openingEvent: Event, closingDateTime: DateTime, hosData: HosData?, guid: String) {
        // Closing event: type 3, code 0
        val closingEvent = Event(openingEvent).also {
            it.sequenceId = sequenceIdGenerator.nextId
            it.type = ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE
            it.code = ELDConstants.SPECIAL_DRIVING_CLEARED_EVENT_CODE
            it.guid = guid
            it.datetime = closingDateTime
        }
        // Without HOS data the location, engine hours and miles stay as the copy of the opening
        // event set them; engine hours and miles come from hosDataPersistence, not from this
        // hosData.
        hosData?.let {
            closingEvent.run {
                setAndTreatLocation(locationUtilsWrapper.treatCoordinates(it.latitude.toString(), it.longitude.toString()))
                engineHours = hosDataPersistence.engineHours
                vehicleMiles = hosDataPersistence.vehicleMiles
            }
        }
        eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(closingEvent)
    }
}
