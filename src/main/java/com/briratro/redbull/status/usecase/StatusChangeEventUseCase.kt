/*
 * Turns driver status changes into logbook Event records and applies edits, proposal answers and
 * overrides to stored events. Several methods only build and return an event, leaving saving to
 * the caller. Edit and proposal paths instead look up stored events by guid through
 * EventDbAccessor, mark the old record inactive and save it, then save a new record through
 * EventLocalChangeSaveUseCase, which also schedules sync. Every new copy of a stored event gets a
 * fresh id from SequenceIdGenerator. Driver identity for those lookups comes from ActiveDrivers,
 * so the driver named by the status change must be active.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.ClassConstants
import com.briratro.redbull.ELDConstants
import com.briratro.redbull.database.EventDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase
import com.briratro.redbull.events.usecase.SequenceIdGenerator
import com.briratro.redbull.model.createVehicle
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.CoDriverEventHistory
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.events.EventBuilderFactory
import com.briratro.redbull.model.events.Metadata
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.proposals.usecase.ProposalEventUseCase
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ruleset.RegulationUtilsWrapper
import com.briratro.redbull.status.isPersonalUse
import com.briratro.redbull.status.toLatLng
import com.briratro.redbull.status.usecase.editing.EventEditingUtils
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditData
import com.briratro.redbull.status.usecase.editing.sdc.SdcEventEditingUseCase
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.ELDUtilities
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.LatLng
import com.briratro.redbull.utilities.LocationUtilsWrapper
import com.briratro.redbull.utilities.TimeProvider

import javax.inject.Inject

import timber.log.Timber

/**
 * Created by dependency injection. Every field is a read-only injected collaborator, so the class
 * keeps no mutable state of its own between calls.
 */
class StatusChangeEventUseCase @Inject constructor(
        private val eventBuilderFactory: EventBuilderFactory,
        private val activeDrivers: ActiveDrivers,
        private val hosDataPersistence: HosDataPersistence,
        private val timeProvider: TimeProvider,
        private val statusFmDBAccessor: StatusFmDBAccessor,
        private val eventDbAccessor: EventDbAccessor,
        private val proposalEventUseCase: ProposalEventUseCase,
        private val logbookPreferences: LogbookPreferences,
        private val eventLocalChangeSaveUseCase: EventLocalChangeSaveUseCase,
        private val sdcEventEditingUseCase: SdcEventEditingUseCase,
        private val regulationUtilsWrapper: RegulationUtilsWrapper,
        private val locationUtilsWrapper: LocationUtilsWrapper,
        private val shippingReferencesUseCase: ShippingReferencesUseCase,
        private val eventEditingUtils: EventEditingUtils,
        private val sequenceIdGenerator: SequenceIdGenerator) {

    /**
     * Builds a driver-recorded event but does not save it. When specialDriving is true, the type
     * is the special driving circumstances type and the code is mapped from specialDrivingCode.
     * Otherwise the code is mapped from the status change and specialDrivingCode is ignored, so
     * the defaults of false and 0 give a plain status event.
     */
    fun generateStatusChangeEvent(statusChange: StatusChange,
                                  specialDriving: Boolean = false,
                                  specialDrivingCode: Int = 0): Event {

        val eventBuilder = eventBuilderFactory.create()
        // Coordinates are kept only when both are present. If either one is null, the event gets
        // no location rather than half a pair.
        val latLng = if (statusChange.latitude != null && statusChange.longitude != null)
            LatLng(statusChange.latitude.toDouble(), statusChange.longitude.toDouble()) else null

        // Vehicle miles, engine hours and elapsed engine hours come from HosDataPersistence, not
        // from the status change. Shipping document and trailers come from the status change
        // itself. The co-driver list is built by createEventsHistoryFromHos and is empty when the
        // status change has none.
        eventBuilder
                .recordStatus(ELDConstants.RECORD_STATUS_ACTIVE)
                .recordOrigin(ELDConstants.DRIVER_RECORDED_ORIGIN)
                .type(if (specialDriving) ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE else ELDConstants.STATUS_EVENT_TYPE)
                .code(if (specialDriving) ELDUtilities.mapSubStatusCodeSpecialDrivingToEventCode(specialDrivingCode) else ELDUtilities.mapStatusCodeToEventCode(statusChange))
                .metadata(Metadata(statusChange.subStatusCode))
                .vehicle(statusChange.createVehicle())
                .vehicleMiles(hosDataPersistence.vehicleMiles)
                .engineHours(hosDataPersistence.engineHours)
                .longitudeLatitude(latLng)
                .annotation(statusChange.remark)
                .driverLocation(statusChange.address)
                .guid(statusChange.guid)
                .elapsedEngineHours(hosDataPersistence.getElapsedEngineHours(statusChange))
                .coDrivers(createEventsHistoryFromHos(statusChange.coDriverHOSHistoryList))
                .dateTime(statusChange.statusDateTimeUtc)
                .shippingDocumentNumber(statusChange.shippingDocNumber)
                .trailerNumbers(statusChange.trailerNumber)

        return eventBuilder.build()
    }

    /**
     * Builds an automatically recorded event whose code is always the driving code, whatever
     * statusChange.statusCode holds. Unlike the driver-recorded builder, it sets the driver id
     * explicitly. It also takes the shipping document from the active shipping reference and the
     * trailers from the valid-trailer preference, not from the status change.
     */
    fun generateAutomaticDrivingStatusChangeEvent(statusChange: StatusChange): Event {

        val eventBuilder = eventBuilderFactory.create()

        // Both coordinates are required here. A null latitude or longitude throws on the non-null
        // assertion before the event is built.
        eventBuilder
                .guid(statusChange.guid)
                .recordStatus(ELDConstants.RECORD_STATUS_ACTIVE)
                .recordOrigin(ELDConstants.AUTOMATICALLY_RECORDED_ORIGIN)
                .type(ELDConstants.STATUS_EVENT_TYPE)
                .code(ELDConstants.DRIVING_EVENT_CODE)
                .metadata(Metadata(statusChange.subStatusCode))
                .vehicleMiles(hosDataPersistence.vehicleMiles)
                .engineHours(hosDataPersistence.engineHours)
                .longitudeLatitude(
                        LatLng(statusChange.latitude!!.toDouble(), statusChange.longitude!!.toDouble()))
                .annotation(statusChange.remark)
                .driverLocation(statusChange.address)
                .driverId(statusChange.driverId)
                .guid(statusChange.guid)
                .coDrivers(createEventsHistoryFromHos(statusChange.coDriverHOSHistoryList))
                .dateTime(statusChange.statusDateTimeUtc)
                .shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
                .trailerNumbers(logbookPreferences.validTrailer)

        // Runs only after the builder has read vehicleMiles and engineHours. The returned event
        // therefore carries the readings taken before these snapshots.
        hosDataPersistence.takeVehicleEngineHoursSnapShot()
        hosDataPersistence.takeVehicleOdometerSnapShot()

        return eventBuilder.build()
    }

    /**
     * Chooses the special driving form only for on-duty yard moves and off-duty personal use,
     * passing the sub-status code as the special driving code. Every other status is re-recorded
     * as a plain status event with code 0 unused.
     */
    fun generateEditStatusChangeEvent(statusChange: StatusChange) {
        if (regulationUtilsWrapper.isOnDutyYardMoves(statusChange.statusCode.toInt(), statusChange.subStatusCode.toInt())
                || regulationUtilsWrapper.isOffDutyPersonalUse(statusChange.statusCode.toInt(), statusChange.subStatusCode.toInt())) {
            generateEditStatusChangeEvent(statusChange, true, statusChange.subStatusCode.toInt())
        } else {
            generateEditStatusChangeEvent(statusChange, false, 0)
        }
    }

    /**
     * Replaces the events of an edited status change with the events produced by
     * SdcEventEditingUseCase for the new status, then retires the old ones. All active events
     * sharing the old guid are fetched. The new second-day events are saved first. Only then is
     * every fetched event marked inactive-changed and saved in one update.
     */
    fun generateSdcEditStatusChangeEvents(oldStatusChange: StatusChange, newStatusChange: StatusChange) {
        // The driver of the old status change must be active. A null result throws on the non-null
        // assertion.
        val driver = activeDrivers.getDriver(oldStatusChange.driverId)!!
        val unverifiedEvent = eventDbAccessor.getActiveEventsByGuid(
                driver.driverInfo.accountId,
                driver.driverInfo.driverId,
                oldStatusChange.guid)

        // This is the status change before the old one's start time for this driver. Its status
        // code becomes followingEventStatus below. When none exists, the off-duty status code is
        // used instead.
        val priorStatusChange = statusFmDBAccessor.getPriorStatusChange(oldStatusChange.statusDateTimeUtc.millis, driver.driverInfo.driverId.toLong())
        // For a driving status, the first fetched event with code 3 is found, and the event
        // extended is the one the accessor returns after that event's time. If no fetched event
        // has code 3, eventToExtend is null. For any other status, the last fetched event is
        // extended, which is null when the guid matched nothing.
        val eventToExtend = if (oldStatusChange.statusCode == ClassConstants.STATUS_CODE_DRIVING.toByte()) {
            unverifiedEvent.firstOrNull { it.code == 3 }?.let {
                eventDbAccessor.getEventAfterTime(driver.driverInfo.driverId, it.datetime.millis)
            }
        } else {
            unverifiedEvent.lastOrNull()
        }

        val followingEventStatus = priorStatusChange?.statusCode ?: ClassConstants.STATUS_CODE_OFF_DUTY.toByte()
        // The old event code comes from the old status, while the new event type and code come
        // from the new status. The full list of fetched events is passed along too. The result may
        // be null and may hold null entries, and the loop below skips both.
        val secondDayEvents = sdcEventEditingUseCase.run(SdcEditData(
                followingEventStatus.toInt(),
                eventToExtend,
                eventEditingUtils.getEventCodeFromStatusCode(oldStatusChange.statusCode.toInt()),
                eventEditingUtils.getEventTypeFromStatusCode(newStatusChange.statusCode.toInt()),
                eventEditingUtils.getEventCodeFromStatusCode(newStatusChange.statusCode.toInt()),
                Metadata(newStatusChange.subStatusCode),
                unverifiedEvent
        ))

        // Save the secondary day events.
        secondDayEvents?.forEach {
            // Each new event takes its own sequence id before being saved as a creation, so no two
            // saved events share one.
            it?.apply {
                sequenceId = sequenceIdGenerator.nextId
                eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(this)
            }
        }

        // Mark the edited events inactive and save them.
        unverifiedEvent.forEach {
            it.recordStatus = ELDConstants.RECORD_STATUS_INACTIVE_CHANGED
        }

        // The list is spread into varargs so all retired events go in a single update call. An
        // empty list makes the call with no events.
        eventLocalChangeSaveUseCase.saveUpdateAndScheduleSync(*unverifiedEvent.toTypedArray())
    }

    /**
     * Retires the stored event with the status change's guid and saves an edited copy of it. If no
     * stored event has that guid, nothing is saved at all. Vehicle miles, engine hours and
     * coordinates are not reassigned on the copy here.
     */
    private fun generateEditStatusChangeEvent(statusChange: StatusChange, specialDriving: Boolean, specialDrivingCode: Int) {
        val driver = activeDrivers.getDriver(statusChange.driverId)!!
        val existingEvent = eventDbAccessor.getEventByGuid(
                driver.driverInfo.accountId,
                driver.driverInfo.driverId,
                statusChange.guid)

        if (existingEvent != null) {
            // The original is saved as inactive-changed before the copy is created. Both records
            // then exist: the retired original and its active replacement.
            existingEvent.recordStatus = ELDConstants.RECORD_STATUS_INACTIVE_CHANGED
            eventLocalChangeSaveUseCase.saveUpdateAndScheduleSync(existingEvent)

            val updatedEvent = Event(existingEvent)
            // A new sequence id separates the replacement from the retired record it was copied
            // from.
            updatedEvent.sequenceId = sequenceIdGenerator.nextId
            updatedEvent.type =
                    if (specialDriving)
                        ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE
                    else
                        ELDConstants.STATUS_EVENT_TYPE
            updatedEvent.code =
                    if (specialDriving)
                        ELDUtilities.mapSubStatusCodeSpecialDrivingToEventCode(specialDrivingCode)
                    else
                        ELDUtilities.mapStatusCodeToEventCode(statusChange)
            updatedEvent.metadata = Metadata(statusChange.subStatusCode)
            updatedEvent.datetime = statusChange.statusDateTimeUtc
            updatedEvent.recordStatus = ELDConstants.RECORD_STATUS_ACTIVE
            updatedEvent.recordOrigin = ELDConstants.DRIVER_RECORDED_ORIGIN
            updatedEvent.annotation = statusChange.remark
            updatedEvent.driverLocation = statusChange.address
            updatedEvent.coDriverEventHistoryList = createEventsHistoryFromHos(statusChange.coDriverHOSHistoryList)
            updatedEvent.shippingDocumentNumber = statusChange.shippingDocNumber
            updatedEvent.trailers = statusChange.trailerNumber

            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(updatedEvent)

        }
    }

    /**
     * Applies a driver's answer to a proposal. Any rejection, and any acceptance with an action
     * other than 1, retires the original event if it is found by guid. It then saves exactly one
     * new event. On rejection that event is marked inactive-change-rejected. On acceptance it is
     * marked active and filled with driver, carrier, vehicle and co-driver details.
     */
    fun resolveProposalEvent(proposal: Proposal,
                             accept: Boolean,
                             statusChange: StatusChange,
                             specialDriving: Boolean,
                             specialDrivingCode: Int) {
        if (proposal.action != null && proposal.action == 1 && accept) {
            // An accepted proposal with action 1 is applied through the sdc edit event generation.
            proposalEventUseCase.acceptEditProposal(proposal) { oldStatusChange, newStatusChange ->
                generateSdcEditStatusChangeEvents(oldStatusChange, newStatusChange)
            }
        } else {
            // Driver names and configuration come from the selected driver, not from
            // proposal.driverId. Both the selected driver and its configuration must exist, or the
            // non-null assertions throw.
            val driver = activeDrivers.selectedDriver!!
            val activeDriverConfiguration = activeDrivers.getDriverConfiguration(driver.driverInfo.driverId)!!
            val configuration = activeDriverConfiguration.configuration

            // For resolve proposal events first we need to mark the original event inactive
            // (if we can find it by guid; otherwise the proposal's reference id is used
            // to look it up by the entity id of the original event).
            var originalEvent: Event? = eventDbAccessor.getEventByGuid(
                    driver.driverInfo.accountId,
                    driver.driverInfo.driverId,
                    proposal.guid)
            if (originalEvent != null) {
                originalEvent.recordStatus = ELDConstants.RECORD_STATUS_INACTIVE_CHANGED
                eventLocalChangeSaveUseCase.saveUpdateAndScheduleSync(originalEvent)
            } else {
                Timber.e("No event for corresponding proposal")
                if (proposal.referenceId != null
                        && !proposal.referenceId.equals("", ignoreCase = true)) {
                    // Only a referenceId with no lowercase letter is parsed as a number. Guid-like
                    // text in lowercase, or text that is not a number, leaves originalEvent null.
                    if (!Regex(".*[a-z].*").matches(proposal.referenceId)) {
                        // Example: a referenceId of "4521" parses to 4521 and is looked up as an
                        // entity id. "4521X" passes the lowercase check but parses to null, so no
                        // lookup is made.
                        val originalEntityId = proposal.referenceId!!.toLongOrNull()
                        val events = if (originalEntityId != null) eventDbAccessor.getAllEventsByEntityId(originalEntityId, null) else null
                        if (events != null && !events.isEmpty()) {
                            Timber.e("Found event by entity id")
                            // When several events share the entity id, only the first is used. An
                            // event found this way is not marked inactive here, unlike one found
                            // by guid.
                            originalEvent = events[0]
                        }
                    }
                }
            }

            // With no original, a bare event is built holding only driver id, time, sub-status
            // metadata, the active shipping document and the valid trailer. The branches below
            // fill in the rest. proposal.driverId must not be null on this path.
            var event = if (originalEvent == null) {
                val eventBuilder = eventBuilderFactory.create()
                eventBuilder.driverId(proposal.driverId!!)
                eventBuilder.dateTime(statusChange.statusDateTimeUtc)
                eventBuilder.metadata(Metadata(statusChange.subStatusCode))
                eventBuilder.shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
                eventBuilder.trailerNumbers(logbookPreferences.validTrailer)
                eventBuilder.build()
            } else {
                // A found original is copied under a new sequence id, so the copy is saved as a
                // separate record.
                Event(originalEvent).apply { sequenceId = sequenceIdGenerator.nextId }
            }

            // A rejection sets only status, origin, type, code and metadata. Everything else stays
            // as copied from the original or as built above.
            if (!accept) {
                event.recordStatus = ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REJECTED
                event.recordOrigin = ELDConstants.DRIVER_RECORDED_ORIGIN
                event.type = if (specialDriving)
                    ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE
                else
                    ELDConstants.STATUS_EVENT_TYPE
                event.code =
                        if (specialDriving)
                            ELDUtilities.mapSubStatusCodeSpecialDrivingToEventCode(specialDrivingCode)
                        else
                            ELDUtilities.mapStatusCodeToEventCode(statusChange)
                event.metadata = Metadata(statusChange.subStatusCode)
            } else {
                // An acceptance rewrites the event with the proposal's driver id and the selected
                // driver's names and configuration. Odometer and engine values are also
                // overwritten.
                event.recordStatus = ELDConstants.RECORD_STATUS_ACTIVE
                event.recordOrigin = ELDConstants.DRIVER_RECORDED_ORIGIN
                event.driverId = proposal.driverId!!
                // Latitude and longitude are passed as their toString text; Kotlin yields "null"
                // for a null value.
                event.setAndTreatLocation(locationUtilsWrapper.treatCoordinates(statusChange.latitude.toString(), statusChange.longitude.toString()))
                event.type =
                        if (specialDriving)
                            ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE
                        else
                            ELDConstants.STATUS_EVENT_TYPE
                event.code =
                        if (specialDriving)
                            ELDUtilities.mapSubStatusCodeSpecialDrivingToEventCode(specialDrivingCode)
                        else
                            ELDUtilities.mapStatusCodeToEventCode(statusChange)
                event.metadata = Metadata(statusChange.subStatusCode)
                event.malfunctionIndicatorStatus = 79
                event.annotation = statusChange.remark
                event.driverLocation = statusChange.address
                event.trailers = statusChange.trailerNumber
                event.lastName = driver.driverInfo.driverLastname
                event.firstName = driver.driverInfo.driverFirstname
                event.username = driver.driverInfo.userName
                event.licenceState = configuration.licenceState
                event.licenceNumber = configuration.licenceNumber
                event.usDotNumber = configuration.usDotNumber
                event.carrierName = configuration.carrierName
                event.multiDayBasis = 8
                // The minute of the day of dayStartTimeInUtc is stored, e.g. a 06:00 start
                // gives 360.
                event.startTimeInMins = configuration.dayStartTimeInUtc.millisOfDay / 60000
                event.timezoneOffset = configuration.offsetFromTimeZone
                event.shippingDocumentNumber = statusChange.shippingDocNumber

                // These are the HosDataPersistence readings at the time of the answer, replacing
                // whatever the original event held.
                event.vehicleMiles = hosDataPersistence.vehicleMiles
                event.engineHours = hosDataPersistence.engineHours
                event.elapsedEngineHours = hosDataPersistence.getElapsedEngineHours(statusChange)

                event.coDriverEventHistoryList = createEventsHistoryFromHos(statusChange.coDriverHOSHistoryList)
            }

            Timber.i("Adding resolve proposal event for upload %s", event)

            // Saved as a creation whether the proposal was accepted or rejected, so this branch
            // always adds one event.
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(event)
        }
    }

    /**
     * Builds an automatically recorded intermediate log event without saving it. The code is the
     * reduced-precision code when the status change reports reduced location precision, and the
     * conventional code otherwise. Shipping document and trailers come from the current
     * references, not from the status change.
     */
    fun generateIntermediateEvent(statusChange: StatusChange): Event {
        val eventBuilder = eventBuilderFactory.create()
        val isPersonalUse = statusChange.isPersonalUse
        // Example: for personal use, vehicleMiles and engineHours are both 0.0, while elapsed
        // engine hours are still read from HosDataPersistence.
        val vehicleMiles = if (isPersonalUse) 0.0 else hosDataPersistence.vehicleMiles
        val engineHours = if (isPersonalUse) 0.0 else hosDataPersistence.engineHours

        eventBuilder
                .recordStatus(ELDConstants.RECORD_STATUS_ACTIVE)
                .recordOrigin(ELDConstants.AUTOMATICALLY_RECORDED_ORIGIN)
                .type(ELDConstants.INTERMEDIATE_LOG_EVENT_TYPE)
                .code(if (statusChange.isLocationPrecisionReduced()) ELDConstants.REDUCED_LOCATION_PRECISION_EVENT_CODE else ELDConstants.CONVENTIONAL_LOCATION_PRECISION_EVENT_CODE)
                .metadata(Metadata(statusChange.subStatusCode))
                .vehicleMiles(vehicleMiles)
                .engineHours(engineHours)
                .longitudeLatitude(statusChange.toLatLng())
                .annotation(statusChange.remark)
                .driverLocation(statusChange.address)
                .guid(statusChange.guid)
                .elapsedEngineHours(hosDataPersistence.getElapsedEngineHours(statusChange))
                .dateTime(statusChange.statusDateTimeUtc)
                .shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
                .trailerNumbers(logbookPreferences.validTrailer)

        return eventBuilder.build()
    }

    /**
     * Saves a requested-change event on behalf of another driver, with the given remark as its
     * annotation. Nothing is built or saved if toDriverId is not an active driver.
     */
    fun createEventForDriverToDriverProposal(statusChange: StatusChange, toDriverId: Int, remark: String?) {
        val eventBuilder = eventBuilderFactory.create()

        // Special driving is decided here by RegulationUtils.isSDC from the status and sub-status
        // codes. The edit path instead checks only yard moves and personal use through the
        // wrapper.
        val isSpecialDriving = RegulationUtils.isSDC(statusChange.statusCode.toInt(), statusChange.subStatusCode.toInt())
        val toDriver = activeDrivers.getDriver(toDriverId)
        if (toDriver != null) {
            eventBuilder
                    .type(if (isSpecialDriving) ELDConstants.SPECIAL_DRIVING_CIRCUMSTANCES_EVENT_TYPE else ELDConstants.STATUS_EVENT_TYPE)
                    .code(if (isSpecialDriving) ELDUtilities.mapSubStatusCodeSpecialDrivingToEventCode(statusChange.subStatusCode.toInt()) else ELDUtilities.mapStatusCodeToEventCode(statusChange))
                    .metadata(Metadata(statusChange.subStatusCode))
                    .recordStatus(ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REQUESTED)
                    .recordOrigin(ELDConstants.OTHER_DRIVER_RECORDED_ORIGIN)
                    .annotation(remark)
                    .vehicleMiles(hosDataPersistence.vehicleMiles)
                    .engineHours(hosDataPersistence.engineHours)
                    .coDrivers(createEventsHistoryFromHos(statusChange.coDriverHOSHistoryList))
                    .driverId(toDriverId)
                    .dateTime(statusChange.statusDateTimeUtc)
                    .shippingDocumentNumber(shippingReferencesUseCase.getActiveShippingDoc())
                    .trailerNumbers(logbookPreferences.validTrailer)

            // No guid or coordinates are set on this event before it is saved.
            eventLocalChangeSaveUseCase.saveCreationAndScheduleSync(eventBuilder.build())
        }
    }

    /**
     * Sets the stored event for the status change's guid to active on accept, or to
     * inactive-change-rejected on reject, with driver origin. The change is not saved here; the
     * caller gets the modified event. The driver must be active and the event must exist, or the
     * non-null assertions throw.
     */
    fun generateAdminProposalEdit(statusChange: StatusChange, accept: Boolean): Event? {
        val driver = activeDrivers.getDriver(statusChange.driverId)!!
        val originalEvent = eventDbAccessor.getEventByGuid(
                driver.driverInfo.accountId,
                driver.driverInfo.driverId,
                statusChange.guid)

        originalEvent!!.recordStatus = if (accept) ELDConstants.RECORD_STATUS_ACTIVE else ELDConstants.RECORD_STATUS_INACTIVE_CHANGE_REJECTED
        originalEvent.recordOrigin = ELDConstants.DRIVER_RECORDED_ORIGIN

        return originalEvent
    }

    /**
     * Prepares the event that overrides a driving event, without saving it. The overridden event
     * is loaded by eventGuid and the overriding one by the status change's guid. Only when both
     * exist is the override changed. The result is null if the override is missing, or returned
     * unchanged if the overridden event is missing.
     */
    fun generateOverrideInDriving(statusChange: StatusChange, eventGuid: String, startTimeChanged: Boolean): Event? {
        val driver = activeDrivers.getDriver(statusChange.driverId)!!
        val overriddenEvent = eventDbAccessor.getEventByGuid(
                driver.driverInfo.accountId,
                driver.driverInfo.driverId,
                eventGuid)

        var overrideEvent = eventDbAccessor.getEventByGuid(
                driver.driverInfo.accountId,
                driver.driverInfo.driverId,
                statusChange.guid)

        if (overrideEvent != null && overriddenEvent != null) {
            overrideEvent.recordStatus = ELDConstants.RECORD_STATUS_INACTIVE_CHANGED
            overrideEvent.recordOrigin = ELDConstants.OTHER_DRIVER_RECORDED_ORIGIN
            // Time is replaced by server time only when startTimeChanged is true. Otherwise the
            // stored time is kept.
            if (startTimeChanged) {
                overrideEvent.datetime = timeProvider.getServerTime()
            }
            overrideEvent.engineHours = hosDataPersistence.engineHours
            overrideEvent.elapsedEngineHours = hosDataPersistence.getElapsedEngineHours(statusChange)
            // Vehicle miles here come from elapsedVehicleOdometer, while the other builders in
            // this class use vehicleMiles.
            overrideEvent.vehicleMiles = hosDataPersistence.elapsedVehicleOdometer.toDouble()
            // Vehicle, box, VIN, power unit and trailers are taken from the overridden event, so
            // the override reports the same vehicle.
            overrideEvent.vehicleId = overriddenEvent.vehicleId
            overrideEvent.boxImei = overriddenEvent.boxImei
            overrideEvent.boxType = overriddenEvent.boxType
            overrideEvent.setcMVVin(overriddenEvent.getcMVVin())
            overrideEvent.setcMVPowerUnit(overriddenEvent.getcMVPowerUnit())
            overrideEvent.trailers = overriddenEvent.trailers
        }

        return overrideEvent
    }

    /**
     * Maps each co-driver HOS entry, in order, to an event history entry with the same id, names
     * and username. A null or empty input gives an empty list, so the result is never null.
     */
    private fun createEventsHistoryFromHos(coDriverHOSHistoryList: List<CoDriverHOSHistory>?): List<CoDriverEventHistory> {
        return mutableListOf<CoDriverEventHistory>().also { list ->
            coDriverHOSHistoryList?.forEach {
                val coDriverEventHistory = CoDriverEventHistory().apply {
                    coDriverId = it.coDriverId
                    firstName = it.firstName
                    lastName = it.lastName
                    username = it.username
                }
                list.add(coDriverEventHistory)
            }
        }
    }
}
