/*
 * Assembles a single ELD Event from values set through chained setters plus the driver, vehicle
 * and HOS data passed to build. The setters only record values into private fields. buildEvent
 * reads those fields and pulls sequence numbers, diagnostic flags, the shipping document and the
 * driver's configuration from injected collaborators. When both coordinates parse as numbers, it
 * also resolves a location description and an operating zone. Both build overloads lead to
 * buildEvent, so the setters must be called first, and the same instance reuses those settings on
 * later builds.
 */
package com.briratro.redbull.model.events

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.events.usecase.EventSequenceIdGenerator
import com.briratro.redbull.events.usecase.SequenceIdGenerator
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.model.validation.VINValidator
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils
import com.briratro.redbull.services.GNISLocationResolutionServiceWrapper
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.LatLng
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.utilities.VehicleDataCalculator
import com.telmera.eld.data.model.HosData
import com.telmera.eld.data.source.DiagnosticDataDataSource
import com.telmera.operatingzonehelper.OperatingZoneChecker
import org.joda.time.DateTime
import timber.log.Timber

class EventBuilderV2(
        private val activeDrivers: ActiveDrivers,
        private val vinValidator: VINValidator,
        private val timeProvider: TimeProvider,
        private val diagnosticDataDataSource: DiagnosticDataDataSource,
        private val eventSequenceIdGenerator: EventSequenceIdGenerator,
        private val shippingReferencesUseCase: ShippingReferencesUseCase,
        private val sequenceIdGenerator: SequenceIdGenerator,
        private val vehicleDataCalculator: VehicleDataCalculator,
        private val selfMonitoringUtils: SelfMonitoringUtils,
        private val gnisLocationResolutionServiceWrapper: GNISLocationResolutionServiceWrapper,
        private val operatingZoneChecker: OperatingZoneChecker
) {

    /**
     * Type and code default to 0 when their setters are not called; type also selects the event
     * sequence counter in buildEvent.
     */
    private var type: Int = 0
    private var code: Int = 0
    private var recordStatus = ELDConstants.RECORD_STATUS_ACTIVE
    private var recordOrigin = ELDConstants.DRIVER_RECORDED_ORIGIN
    /**
     * Coordinates are kept as text and only parsed back to numbers in buildEvent.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * A null guid makes buildEvent generate one for the event.
     */
    private var guid: String? = null
    private var annotation: String? = null
    private var dateTime: DateTime? = null
    /**
     * Null means no diagnostic or malfunction code: the event's field is left untouched, and null
     * is passed to the event sequence generator.
     */
    private var diagnosticMalfunctionCode: Char? = null

    fun diagnosticMalfunctionCode(value: Char): EventBuilderV2 {
        diagnosticMalfunctionCode = value
        return this
    }

    fun type(value: Int): EventBuilderV2 {
        type = value
        return this
    }

    fun code(value: Int): EventBuilderV2 {
        code = value
        return this
    }

    /**
     * With null coordinates both fields become the text of a null value, which does not parse as a
     * number, so buildEvent skips the location and operating-zone lookup.
     */
    fun longitudeLatitude(coordinates: LatLng?): EventBuilderV2 {
        latitude = coordinates?.latitude.toString()
        longitude = coordinates?.longitude.toString()
        return this
    }

    fun recordStatus(value: Int): EventBuilderV2 {
        recordStatus = value
        return this
    }

    fun recordOrigin(value: Int): EventBuilderV2 {
        recordOrigin = value
        return this
    }

    fun annotation(value: String?): EventBuilderV2 {
        annotation = value
        return this
    }

    fun guid(value: String): EventBuilderV2 {
        guid = value
        return this
    }

    fun dateTime(value: DateTime): EventBuilderV2 {
        dateTime = value
        return this
    }

    /**
     * Best engine hours and vehicle miles are derived from the possibly null HOS data before
     * delegating. The overload taking EventBuilderData instead uses whatever values that object
     * already holds.
     */
    fun build(driver: DriverUser, vehicle: Vehicle?, hosData: HosData?): Event {
        val engineHours = vehicleDataCalculator.getBestEngineHours(hosData)
        val vehicleMiles = vehicleDataCalculator.getBestVehicleMiles(hosData)

        val eventData = EventBuilderData(driver, vehicle, hosData, engineHours, vehicleMiles)
        return buildEvent(eventData)
    }

    fun build(data: EventBuilderData): Event {
        return buildEvent(data)
    }

    private fun buildEvent(data: EventBuilderData): Event {
        val dailyLog = Event()
        // An explicitly set time wins; otherwise the server time from the time provider is used,
        // while readySyncTime below uses the device clock.
        dailyLog.datetime = dateTime ?: timeProvider.getServerTime()
        dailyLog.recordStatus = recordStatus
        dailyLog.recordOrigin = recordOrigin
        dailyLog.distanceSinceLastValidCoordinate = selfMonitoringUtils.getDistanceSinceLastValidCoordinates()
        dailyLog.annotation = annotation
        dailyLog.guid = guid
        dailyLog.type = type
        dailyLog.code = code
        // Type is assigned before this call because the generator receives dailyLog.type together
        // with the diagnostic code.
        dailyLog.eventSequenceId = eventSequenceIdGenerator.next(dailyLog.type, diagnosticMalfunctionCode)
        dailyLog.sequenceId = sequenceIdGenerator.nextId
        dailyLog.readySyncTime = DateTime()
        val driverInfo: Driver = data.driver.driverInfo
        val accountId = driverInfo.accountId
        val driverId = driverInfo.driverId
        dailyLog.accountId = accountId
        dailyLog.driverId = driverId
        dailyLog.firstName = driverInfo.driverFirstname
        dailyLog.lastName = driverInfo.driverLastname
        dailyLog.username = driverInfo.userName
        dailyLog.licenceState = data.driver.driverConfiguration.getConfiguration().getLicenceState()
        dailyLog.licenceNumber = data.driver.driverConfiguration.getConfiguration().getLicenceNumber()
        dailyLog.usDotNumber = data.driver.driverConfiguration.getConfiguration().getUsDotNumber()
        dailyLog.carrierName = data.driver.driverConfiguration.getConfiguration().getCarrierName()
        // Minutes since midnight of the UTC day start, so a 06:30 start gives 6 × 60 + 30 = 390.
        dailyLog.startTimeInMins = data.driver.driverConfiguration.getConfiguration().getDayStartTimeInUtc().minuteOfDay
        dailyLog.multiDayBasis = data.driver.driverConfiguration.getConfiguration().getRuleCycle().toByte()
        // Stored as the character 'E' for drivers on the exemption ruleset and '0' otherwise.
        dailyLog.exempt = if (activeDrivers.isUsingExemptionRuleset(driverId)) 'E' else '0'
        // The offset is looked up by the driver user's id, not by the driverId taken from
        // driverInfo above.
        dailyLog.timezoneOffset = activeDrivers.getTimeZoneOffset(data.driver.id)
        // A guid set on the builder is kept; otherwise a new one is generated
        if (guid == null) {
            dailyLog.setGeneratedGuid()
        }
        dailyLog.shippingDocumentNumber = shippingReferencesUseCase.getActiveShippingDoc()
        diagnosticMalfunctionCode?.let { dailyLog.diagnosticMalfunctionCode = it.toString() }
        // Each indicator is 1 when the data source reports a failed diagnostic or malfunction for
        // this account and driver, and 0 otherwise.
        dailyLog.diagnosticIndicatorStatus = if (diagnosticDataDataSource.haveFailedDiagnostics(accountId, driverId)) 1 else 0
        dailyLog.malfunctionIndicatorStatus = if (diagnosticDataDataSource.haveFailedMalfunctions(accountId, driverId)) 1 else 0

        dailyLog.latitude = latitude
        dailyLog.longitude = longitude

        // Values that are null or not numeric become null here, which leaves driverLocation and
        // operatingZoneId unset.
        val latitudeDouble = latitude?.toDoubleOrNull()
        val longitudeDouble = longitude?.toDoubleOrNull()

        if (latitudeDouble != null && longitudeDouble != null) {
            // Any exception from the lookups is logged and swallowed, so the event is still
            // returned; if only the zone lookup throws, driverLocation stays set.
            try {
                val latLng = LatLng(latitudeDouble, longitudeDouble)
                dailyLog.driverLocation = gnisLocationResolutionServiceWrapper.getELDResultFromLocation(latLng)?.eldString
                dailyLog.operatingZoneId = operatingZoneChecker.getOZIdForLocation(latLng.latitude, latLng.longitude).toString()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        dailyLog.vehicleMiles = data.vehicleMiles
        dailyLog.engineHours = data.engineHours

        // With no vehicle, the box, vehicle and power unit fields stay unset. The VIN also needs
        // HOS data, and the validator chooses between the HOS VIN and the vehicle's VIN.
        data.vehicle?.let {
            dailyLog.boxImei = it.imei
            dailyLog.boxType = it.boxType
            dailyLog.vehicleId = it.vehicleId
            dailyLog.setcMVPowerUnit(it.vehicleName)
            data.hosData?.let { hosData -> dailyLog.setcMVVin(vinValidator.getValidVin(hosData.vin, it.vin)) }
        }

        return dailyLog
    }
}
