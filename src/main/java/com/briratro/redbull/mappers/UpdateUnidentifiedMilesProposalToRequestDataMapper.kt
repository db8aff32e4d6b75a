/*
 * Builds the request body for updating an unidentified-miles proposal by turning a mile record,
 * events to add, event status updates and hours-of-service status changes into flat data classes
 * for Gson. createRequestData is the entry point. It maps status changes through mapStatus, turns
 * each event to update into an id and status pair, and stamps the mile record with the current
 * server time. Events to add are not converted inside createRequestData; callers convert them with
 * the public mapAddEvent first and pass the results in. Every nested data class field carries
 * @Expose, so each one is kept when Gson is set to skip fields without that annotation.
 */
package com.briratro.redbull.mappers

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile
import com.briratro.redbull.utilities.TimeProvider
import com.google.gson.annotations.Expose
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Holds no state, so one injected instance can be shared and each call builds new result objects.
 */
class UpdateUnidentifiedMilesProposalToRequestDataMapper @Inject constructor() {

    /**
     * Every argument except the mile has an empty default, so a call with only the mile gives a
     * request with three empty lists and just the mile update. addEvents is passed through
     * untouched, so its items must already be built by mapAddEvent. The Int in updateEvents is one
     * record status applied to every event in the list. For example, Pair(listOf(e1, e2), 2)
     * yields two UpdateEvent entries whose recordStatus is "2".
     */
    fun createRequestData(unidentifiedMile: UnidentifiedMile, addEvents: List<AddEvent> = emptyList(), updateEvents: Pair<List<Event>, Int> = Pair(emptyList(), 0), statusChanges: List<StatusChange> = emptyList()): UpdateUnidentifiedMilesProposalRequestData {
        // Produces one HosStatusChange per input, in the same order.
        val hosStatusChanges = statusChanges.map { mapStatus(it) }
        // The pair's second value is reused for every event rather than read from each Event.
        val mappedUpdateEvent = updateEvents.first.map { createUpdateEvent(it, updateEvents.second) }
        // The server time is read at the moment of this call, so two requests built from the same
        // mile carry different update times.
        val unidentifiedMiles = mapUnidentifiedMiles(unidentifiedMile)

        return UpdateUnidentifiedMilesProposalRequestData(
                addEvents = addEvents, hosStatusChanges = hosStatusChanges, updateEvents = mappedUpdateEvent, updateUnIdentifiedMiles = unidentifiedMiles
        )
    }

    /**
     * Copies the proposal status and proposal id unchanged, and turns the driver id into a String.
     * The update timestamp is whatever the toString of TimeProvider's server time gives, so its
     * text format follows that type rather than a pattern set here.
     */
    private fun mapUnidentifiedMiles(mile: UnidentifiedMile): UpdateUnIdentifiedMiles {
        return UpdateUnIdentifiedMiles(
                driverID = mile.driverId.toString(),
                proposalStatus = mile.proposalStatus,
                unidentifiedMilesProposalID = mile.unidentifiedMilesProposalId,
                updateDateTimeUTC = TimeProvider.getInstance().getServerTime().toString()
        )
    }

    /**
     * Both values are sent as strings. For example, an event with id 57 and status 2 becomes
     * UpdateEvent("57", "2").
     */
    private fun createUpdateEvent(event: Event, recordStatus: Int): UpdateEvent {
        return UpdateEvent(event.id.toString(), recordStatus.toString())
    }

    /**
     * Copies an Event field by field into the wire shape. Type changes are made in only a few
     * places. The datetime becomes text, multiDayBasis is converted with toInt, and the trailer
     * list is split into three fixed slots. getOrNull fills missing slots with null and drops
     * anything past the third. For example, a two-trailer list gives trailer3 = null, and a
     * five-trailer list loses the last two. Co-drivers use a safe call, so a null history list
     * gives null coDrivers, not an empty list.
     */
    fun mapAddEvent(event: Event): AddEvent {
        // The datetime pattern writes milliseconds and an offset in the form that Joda's ZZ
        // produces, with hours and minutes split by a colon. Every other date-like field, such as
        // certificationDate, is copied as it stands.
        return AddEvent(
                driverID = event.driverId,
                boxImei = event.boxImei,
                boxType = event.boxType ,
                vehicleID = event.vehicleId,
                sequenceNumber = event.sequenceId,
                recordStatus = event.recordStatus,
                recordOrigin = event.recordOrigin,
                type = event.type,
                code = event.code,
                diagnosticMalfunctionCode = event.diagnosticMalfunctionCode,
                datetime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ").print(event.datetime),
                certificationDate = event.certificationDate,
                vehicleMiles = event.vehicleMiles,
                engineHours = event.engineHours,
                latitude = event.latitude,
                longitude = event.longitude,
                distanceSinceLastValidCoordinate = event.distanceSinceLastValidCoordinate,
                malfunctionIndicatorStatus = event.malfunctionIndicatorStatus,
                diagnosticIndicatorStatus = event.diagnosticIndicatorStatus,
                annotation = event.annotation,
                driverLocation = event.driverLocation,
                cmvPowerUnit = event.getcMVPowerUnit(),
                cmvVin = event.getcMVVin(),
                trailer1 = event.trailerList.getOrNull(0),
                trailer2 = event.trailerList.getOrNull(1),
                trailer3 = event.trailerList.getOrNull(2),
                firstName = event.firstName,
                lastName = event.lastName,
                username = event.username,
                licenceState = event.licenceState,
                licenceNumber = event.licenceNumber,
                usDotNumber = event.usDotNumber,
                carrierName = event.carrierName,
                multiDayBasis = event.multiDayBasis.toInt(),
                startTimeInMins = event.startTimeInMins,
                timezoneOffset = event.timezoneOffset,
                shippingDocumentNumber = event.shippingDocumentNumber,
                exempt = event.exempt,
                coDrivers = event.coDriverEventHistoryList?.map { CoDriver(it.firstName, it.lastName, it.username) },
                guid = event.guid
        )
    }

    /**
     * Converts one status change. Enum-like codes (boxType, defer, diagnosticCode, modifiedFlag,
     * statusCode, subStatusCode, violationCode, ruleCycle) go through toInt. Odometers become
     * Double and coordinates become Long, so latitude and longitude reach the request as whole
     * numbers only. The UTC timestamps are sent through toString, except gpsDateTimeUTC, which
     * stays a DateTime and is serialized however Gson is set up for that type. The co-driver list
     * is mapped without a safe call, unlike in mapAddEvent. usDotNumber is never set here, so it
     * keeps its null default.
     */
    fun mapStatus(statusChange: StatusChange) =
            HosStatusChange(address = statusChange.address,
                    boxImei = statusChange.boxIMEI,
                    boxType = statusChange.boxType.toInt(),
                    coDrivers = statusChange.coDriverHOSHistoryList.map { CoDriver(it.firstName, it.lastName, it.username) },
                    dailyDrivingMinutesRemaining = statusChange.dailyDrivingMinutesRemaining,
                    dailyDrivingMinutesUsed = statusChange.dailyDrivingMinutesUsed,
                    dailyOnDutyMinutesRemaining = statusChange.dailyOnDutyMinutesRemaining,
                    dailyOnDutyMinutesUsed = statusChange.dailyOnDutyMinutesUsed,
                    defer = statusChange.deferEnum.toInt(),
                    derivedOdometer = statusChange.derivedOdometer?.toDouble(),
                    diagnosticCode = statusChange.diagnosticCode.toInt(),
                    driverID = statusChange.driverId,
                    guid = statusChange.guid,
                    history = statusChange.historyFlag,
                    isCoDriver = statusChange.isCoDriver,
                    isConfirmed = statusChange.isConfirmed,
                    isDrivingTimeExtended = statusChange.isDrivingTimeExtended,
                    isHourly = statusChange.isHourly,
                    isUserGenerated = statusChange.isUserGenerated,
                    isViolation = statusChange.isViolation,
                    isWaitingTime = statusChange.isWaitingTime,
                    jOdometer = statusChange.getjOdometer()?.toDouble(),
                    lastWeeklyResetDateTimeUTC = statusChange.lastWeeklyResetDateTimeUtc?.toString(),
                    latitude = statusChange.latitude?.toLong(),
                    longitude = statusChange.longitude?.toLong(),
                    modifiedFlag = statusChange.modifiedFlag.toInt(),
                    remark = statusChange.remark,
                    serverStatusTime = statusChange.serverDateTimeUtc?.toString(),
                    shippingDocumentNumber = statusChange.shippingDocNumber,
                    statusCode = statusChange.statusCode.toInt(),
                    statusDateTimeUTC = statusChange.statusDateTimeUtc?.toString(),
                    subStatusCode = statusChange.subStatusCode.toInt(),
                    trailerNumber = statusChange.trailerNumber,
                    truckNumber = statusChange.truckNumber,
                    gpsDateTimeUTC = statusChange.gpsDateTimeUtc,
                    vehicleID = statusChange.vehicleId,
                    violationCode = statusChange.violationCode.toInt(),
                    ruleCycle = statusChange.ruleCycle.toInt(),
                    weeklyOnDutyMinutesRemaining = statusChange.weeklyOnDutyMinutesRemaining,
                    weeklyOnDutyMinutesUsed = statusChange.weeklyOnDutyMinutesUsed)

    /**
     * Top-level request object. Only the mile update has no default, so a request cannot be built
     * without it. The ArrayList defaults apply only when the class is built directly, because
     * createRequestData always passes all four values.
     */
    data class UpdateUnidentifiedMilesProposalRequestData(@Expose val addEvents: List<AddEvent> = ArrayList(),
                                                          @Expose val hosStatusChanges: List<HosStatusChange> = ArrayList(),
                                                          @Expose val updateEvents: List<UpdateEvent> = ArrayList(),
                                                          @Expose val updateUnIdentifiedMiles: UpdateUnIdentifiedMiles)

    /**
     * The proposal id is a nullable var, so it can be absent or be replaced after the object is
     * built. The other three fields are fixed at construction.
     */
    data class UpdateUnIdentifiedMiles(@Expose val driverID: String,
                                       @Expose val proposalStatus: Int,
                                       @Expose var unidentifiedMilesProposalID: Long?,
                                       @Expose val updateDateTimeUTC: String)

    /**
     * Both the id and the record status are strings here, though the mapper starts from numeric
     * values.
     */
    data class UpdateEvent(@Expose val eventID: String,
                           @Expose val recordStatus: String)

    /**
     * Only datetime and guid have no default, so an AddEvent can be built with just those two and
     * every other field left null. The fields are vars, so callers may change a mapped event
     * before passing it to createRequestData. Three trailer slots cap how many trailers one event
     * can carry.
     */
    data class AddEvent(@Expose var driverID: Int? = null,
                        @Expose var boxImei: Long? = null,
                        @Expose var boxType: Int? = null,
                        @Expose var vehicleID: Int? = null,
                        @Expose var sequenceNumber: Int? = null,
                        @Expose var recordStatus: Int? = null,
                        @Expose var recordOrigin: Int? = null,
                        @Expose var type: Int? = null,
                        @Expose var code: Int? = null,
                        @Expose var diagnosticMalfunctionCode: String? = null,
                        @Expose var datetime: String,
                        @Expose var certificationDate: String? = null,
                        @Expose var vehicleMiles: Double? = null,
                        @Expose var engineHours: Double? = null,
                        @Expose var latitude: String? = null,
                        @Expose var longitude: String? = null,
                        @Expose var distanceSinceLastValidCoordinate: Int? = null,
                        @Expose var malfunctionIndicatorStatus: Int? = null,
                        @Expose var diagnosticIndicatorStatus: Int? = null,
                        @Expose var annotation: String? = null,
                        @Expose var driverLocation: String? = null,
                        @Expose var cmvPowerUnit: String? = null,
                        @Expose var cmvVin: String? = null,
                        @Expose var trailer1: String? = null,
                        @Expose var trailer2: String? = null,
                        @Expose var trailer3: String? = null,
                        @Expose var firstName: String? = null,
                        @Expose var lastName: String? = null,
                        @Expose var username: String? = null,
                        @Expose var licenceState: String? = null,
                        @Expose var licenceNumber: String? = null,
                        @Expose var usDotNumber: Int? = null,
                        @Expose var carrierName: String? = null,
                        @Expose var multiDayBasis: Int? = null,
                        @Expose var startTimeInMins: Int? = null,
                        @Expose var timezoneOffset: Int? = null,
                        @Expose var shippingDocumentNumber: String? = null,
                        @Expose var exempt: Char? = null,
                        @Expose var coDrivers: List<CoDriver>? = null,
                        @Expose var guid: String)

    /**
     * driverID, isConfirmed and ruleCycle are the only fields without defaults, so mapStatus must
     * always supply them. Unlike AddEvent, the fields are vals, so a mapped status change cannot
     * be edited afterwards. It has to be rebuilt, for example with copy.
     */
    data class HosStatusChange(@Expose val address: String? = null,
                               @Expose val boxImei: Long? = null,
                               @Expose val boxType: Int? = null,
                               @Expose val coDrivers: List<CoDriver>? = null,
                               @Expose val dailyDrivingMinutesRemaining: Int? = null,
                               @Expose val dailyDrivingMinutesUsed: Int? = null,
                               @Expose val dailyOnDutyMinutesRemaining: Int? = null,
                               @Expose val dailyOnDutyMinutesUsed: Int? = null,
                               @Expose val defer: Int? = null,
                               @Expose val derivedOdometer: Double? = null,
                               @Expose val diagnosticCode: Int? = null,
                               @Expose val driverID: Int,
                               @Expose val guid: String? = null,
                               @Expose val history: Char? = null,
                               @Expose val isCoDriver: Boolean? = null,
                               @Expose val isConfirmed: Boolean,
                               @Expose val isDrivingTimeExtended: Boolean? = null,
                               @Expose val isHourly: Boolean? = null,
                               @Expose val isUserGenerated: Boolean? = null,
                               @Expose val isViolation: Boolean? = null,
                               @Expose val isWaitingTime: Boolean? = null,
                               @Expose val jOdometer: Double? = null,
                               @Expose val lastWeeklyResetDateTimeUTC: String? = null,
                               @Expose val latitude: Long? = null,
                               @Expose val longitude: Long? = null,
                               @Expose val modifiedFlag: Int? = null,
                               @Expose val remark: String? = null,
                               @Expose val serverStatusTime: String? = null,
                               @Expose val shippingDocumentNumber: String? = null,
                               @Expose val statusCode: Int? = null,
                               @Expose val statusDateTimeUTC: String? = null,
                               @Expose val subStatusCode: Int? = null,
                               @Expose val trailerNumber: String? = null,
                               @Expose val truckNumber: String? = null,
                               @Expose val usDotNumber: Int? = null,
                               @Expose val gpsDateTimeUTC: DateTime? = null,
                               @Expose val vehicleID: Int? = null,
                               @Expose val violationCode: Int? = null,
                               @Expose val ruleCycle: Int,
                               @Expose val weeklyOnDutyMinutesRemaining: Int? = null,
                               @Expose val weeklyOnDutyMinutesUsed: Int? = null)

    /**
     * Shared by AddEvent and HosStatusChange. The third property is named userName, while both
     * mappers read username from the source. Under Gson's default field naming it is therefore
     * written with the key userName.
     */
    data class CoDriver(@Expose val firstName: String? = null,
                        @Expose val lastName: String? = null,
                        @Expose val userName: String? = null)
}
