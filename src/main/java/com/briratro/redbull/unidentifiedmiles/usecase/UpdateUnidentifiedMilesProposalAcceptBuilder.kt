/*
 * Builds the request data sent when a driver accepts an unidentified-miles proposal. build loads
 * the mile's stored events, sorts them by time and, unless an accept is already stored, copies
 * each into a new active revision stamped with the driver's identity via
 * createActiveNewRevisionEvent. It points the start and end status changes at the first and last
 * non-power events, and may append one more event so the span ends in the end status change's
 * status. The passed-in status changes are mutated in place (guid, and possibly
 * statusDateTimeUtc), so callers see those edits.
 */
package com.briratro.redbull.unidentifiedmiles.usecase

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.events.usecase.SequenceIdGenerator
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper.AddEvent
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper.UpdateUnidentifiedMilesProposalRequestData
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.unidentifiedmiles.utils.UnidentifiedMilesProposalStatus
import com.briratro.redbull.utilities.ELDUtilities

import java.util.UUID

import javax.inject.Inject

import org.joda.time.format.DateTimeFormat

class UpdateUnidentifiedMilesProposalAcceptBuilder @Inject constructor(
        private val sequenceIdGenerator: SequenceIdGenerator,
        private val eventDbAccessor: EventDbAccessor,
        private val mapper: UpdateUnidentifiedMilesProposalToRequestDataMapper,
        private val activeDrivers: ActiveDrivers
) {

    fun build(
            unidentifiedMile: UnidentifiedMile,
            driverUser: DriverUser,
            startStatusChange: StatusChange,
            endStatusChange: StatusChange,
            otherStatusChanges: List<StatusChange>
    ): UpdateUnidentifiedMilesProposalRequestData {
        // A var because it is reset below when no change-requested events exist.
        var isAcceptAlreadyStored = unidentifiedMile.proposalStatus == UnidentifiedMilesProposalStatus.AcceptByDriver.refId

        // With an accept already stored, the events to resend are the change-requested ones;
        // otherwise the still-active ones.
        val recordStatus = if (isAcceptAlreadyStored) ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REQUESTED else ELDConstants.RECORD_STATUS_ACTIVE
        var unassignEvents = eventDbAccessor.getUnidentifiedMilesEvents(unidentifiedMile.id, recordStatus)

        // An accept is recorded but nothing is pending, so it is handled as a fresh accept: active
        // events are used and new revisions get built.
        if (unassignEvents.isEmpty() && isAcceptAlreadyStored) {
            isAcceptAlreadyStored = false
            unassignEvents = eventDbAccessor.getUnidentifiedMilesEvents(unidentifiedMile.id, ELDConstants.RECORD_STATUS_ACTIVE)
        }

        if (unassignEvents.size > 1) {
            // Sorts the accessor's list in place; this same sorted list is also what the mapper
            // receives as the unassign list.
            unassignEvents.sortBy { it.datetime }
        }

        val assignEvents = mutableListOf<AddEvent>()

        // Events of type 6 are skipped when picking the first and last event
        val editedFirstEvent = unassignEvents.firstOrNull { it.type != ELDConstants.POWER_EVENT_TYPE }
        val editedLastEvent = unassignEvents.lastOrNull { it.type != ELDConstants.POWER_EVENT_TYPE }

        // These guids stay on the stored events only when an accept is already stored; otherwise
        // the new revisions' guids replace them below.
        editedFirstEvent?.let{ startStatusChange.guid = it.guid }
        editedLastEvent?.let{ endStatusChange.guid = it.guid }

        if (!isAcceptAlreadyStored) {
            // Revisions are made in time order, so their sequence numbers follow the event times.
            unassignEvents.mapTo(assignEvents) {
                createActiveNewRevisionEvent(it, driverUser)
            }

            val editedFirstAssignEvent = assignEvents.firstOrNull { it.type != ELDConstants.POWER_EVENT_TYPE }
            val editedLastAssignEvent = assignEvents.lastOrNull { it.type != ELDConstants.POWER_EVENT_TYPE }

            editedFirstAssignEvent?.let{ startStatusChange.guid = it.guid }
            editedLastAssignEvent?.let{ endStatusChange.guid = it.guid }
        }

        // Checked against the stored last event, not its revision; an appended event's guid
        // overrides the end guid set above.
        editedLastEvent?.let { originalLastEvent ->
            createEventToEndByPriorStatusIfNeeded(originalLastEvent, endStatusChange, driverUser)?.let {
                endStatusChange.guid = it.guid
                assignEvents.add(it)
            }
        }

        // Stored events are set back to active on a repeated accept, else marked inactive-changed.
        val updateType = if (isAcceptAlreadyStored) ELDConstants.RECORD_STATUS_ACTIVE else ELDConstants.RECORD_STATUS_INACTIVE_CHANGED

        return mapper.createRequestData(
                unidentifiedMile,
                assignEvents,
                Pair(unassignEvents, updateType),
                listOf(startStatusChange, endStatusChange) + otherStatusChanges
        )
    }

    /**
     * Creates an event with the status of the given status change, one second after the last event,
     * unless the last event already has that status
     */
    private fun createEventToEndByPriorStatusIfNeeded(
            currentEvent: Event, previousStatusChange: StatusChange, driver: DriverUser): AddEvent? {
        // A special driving circumstance status maps to an SDC event type and code; any other
        // status maps to a plain status event.
        val statusDrivingNeeded = RegulationUtils.isSDC(previousStatusChange.statusCode.toInt(), previousStatusChange.subStatusCode.toInt())
        val mappedEventType = if (statusDrivingNeeded) ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE else ELDConstants.STATUS_EVENT_TYPE
        val mappedEventCode = if (statusDrivingNeeded) {
            ELDUtilities.mapSubStatusCodeSpecialDrivingToEventCode(previousStatusChange.subStatusCode.toInt())
        } else {
            ELDUtilities.mapStatusCodeToEventCode(previousStatusChange)
        }
        // When the last event already has the mapped type and code, nothing is appended and the
        // status change is left untouched.
        return if (currentEvent.type != mappedEventType || currentEvent.code != mappedEventCode) {
            val newDatetime = currentEvent.datetime.plusSeconds(1) // make sure that event has one second difference to initial event
            // Moves the status change to the new event's time, e.g. last event at 10:15:30 gives
            // both the event and the status change 10:15:31.
            previousStatusChange.statusDateTimeUtc = newDatetime

            val edited = createActiveNewRevisionEvent(currentEvent, driver)
            // AddEvent.datetime is a string, so the instant is printed with milliseconds and a
            // zone offset.
            edited.datetime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ").print(newDatetime)
            edited.type = mappedEventType
            edited.code = mappedEventCode
            edited.recordOrigin = ELDConstants.DRIVER_RECORDED_ORIGIN
            edited
        } else {
            null
        }
    }

    /**
     * Starts from the mapper's copy of the stored event, then overrides identity and driver
     * fields; each call consumes one sequence id.
     */
    private fun createActiveNewRevisionEvent(originalActiveEvent: Event, driver: DriverUser): AddEvent {
        val result = mapper.mapAddEvent(originalActiveEvent)
        result.guid = UUID.randomUUID().toString() // New revision comes with new GUID
        result.recordStatus = ELDConstants.RECORD_STATUS_ACTIVE // New revisions are active
        result.sequenceNumber = sequenceIdGenerator.nextId
        result.licenceState = driver.driverConfiguration.configuration.licenceState
        result.licenceNumber = driver.driverConfiguration.configuration.licenceNumber
        result.carrierName = driver.driverConfiguration.configuration.carrierName
        result.multiDayBasis = driver.driverConfiguration.configuration.ruleCycle
        // Whole minutes after UTC midnight, e.g. 06:30 is 23,400,000 ms, giving 390.
        result.startTimeInMins = driver.driverConfiguration.configuration.dayStartTimeInUtc.millisOfDay / 60000 // UTC
        result.driverID = driver.driverInfo.driverId
        result.firstName = driver.driverInfo.driverFirstname
        result.lastName = driver.driverInfo.driverLastname
        result.username = driver.driverInfo.userName
        result.timezoneOffset = activeDrivers.getTimeZoneOffset(driver.driverInfo.driverId)
        return result
    }

}
