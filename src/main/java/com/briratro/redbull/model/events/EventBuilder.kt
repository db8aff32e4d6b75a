/*
 * Builds an `Event` from values collected through chained setters, filling what was not set from
 * injected services when `build()` runs. Each setter only stores a value in a private field and
 * returns the builder. `build()` reads those fields and also draws time, operating zone, sequence
 * ids, driver identity, configuration, diagnostics, vehicle and HOS data from the collaborators.
 * Nothing is reset after `build()`, so a reused builder carries earlier values into the next
 * event. The order inside `build()` matters: later steps overwrite location and driver location
 * that earlier steps or setters supplied.
 */
package com.briratro.redbull.model.events

import android.content.Context
import com.briratro.redbull.ELDConstants
import com.briratro.redbull.data.source.adapter.EventCmvPositionAdapter
import com.briratro.redbull.events.usecase.EventSequenceIdGenerator
import com.briratro.redbull.events.usecase.SequenceIdGenerator
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.model.validation.VINValidator
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils
import com.briratro.redbull.services.GNISLocationResolutionService
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.LatLng
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.LocationUtilsWrapper
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.utilities.toInt
import com.telmera.eld.data.model.HosData
import com.telmera.eld.data.source.DiagnosticDataDataSource
import com.telmera.operatingzonehelper.OperatingZoneChecker
import org.joda.time.DateTime
import timber.log.Timber

class EventBuilder(
    private val activeDrivers: ActiveDrivers,
    private val vinValidator: VINValidator,
    private val timeProvider: TimeProvider,
    private val hosDataPersistence: HosDataPersistence,
    private val activeVehicle: ActiveVehicle,
    private val context: Context,
    private val diagnosticDataDataSource: DiagnosticDataDataSource,
    private val eventSequenceIdGenerator: EventSequenceIdGenerator,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val sequenceIdGenerator: SequenceIdGenerator,
    private val eventCmvPositionAdapter: EventCmvPositionAdapter,
    private val selfMonitoringUtils: SelfMonitoringUtils,
    private val locationUtilsWrapper: LocationUtilsWrapper,
    private val operatingZoneChecker: OperatingZoneChecker
) {
    /**
     * Zero means no driver was chosen, and `build()` then picks one from `activeDrivers` according
     * to type and code.
     */
    private var driverId: Int = 0
    private var entityId: String? = null
    private var certificationDate: String? = null
    /**
     * Stays null unless set; null is still passed to the event sequence generator, and the event's
     * own code field is then left untouched.
     */
    private var diagnosticMalfunctionCode: Char? = null
    private var type: Int = 0
    /**
     * An explicit zone takes precedence over one derived from the stored coordinates.
     */
    private var operatingZoneId: String? = null
    private var ruleset: Int? = null
    private var cycle: Int? = null
    private var code: Int = 0
    private var vehicleMiles: Double = 0.toDouble()
    private var engineHours: Double = 0.toDouble()
    private var elapsedEngineHours: Double = 0.toDouble()
    /**
     * Kept as strings and only filled by `longitudeLatitude` with valid coordinates, so null means
     * no usable position was given.
     */
    private var longitude: String? = null
    private var latitude: String? = null
    private var recordStatus: Int = ELDConstants.RECORD_STATUS_ACTIVE
    private var recordOrigin: Int = ELDConstants.DRIVER_RECORDED_ORIGIN
    private var annotation: String? = null
    private var driverLocation: String? = null
    private var coDrivers: List<CoDriverEventHistory> = emptyList()
    /**
     * When null, `build()` generates a guid, but only if a driver configuration is found.
     */
    private var guid: String? = null
    /**
     * When null, `build()` uses server time from `timeProvider`.
     */
    private var dateTime: DateTime? = null
    private var shippingDocumentNumber: String? = null
    private var trailerNumbers: String? = null
    /**
     * Takes precedence over `activeVehicle.vehicle` in `build()`.
     */
    private var vehicle: Vehicle? = null
    private var metadata: Metadata? = null

    fun driverId(value: Int) = apply {
        this.driverId = value
    }

    fun entityId(value: String?) = apply {
        this.entityId = value
    }

    fun certificationDate(value: String?) = apply {
        this.certificationDate = value
    }

    fun diagnosticMalfunctionCode(value: Char) = apply {
        this.diagnosticMalfunctionCode = value
    }

    fun type(value: Int) = apply {
        this.type = value
    }

    fun operatingZone(newOperatingZoneId: String) = apply {
        this.operatingZoneId = newOperatingZoneId
    }

    fun ruleset(driverRuleset: Int) = apply {
        this.ruleset = driverRuleset
    }

    fun cycle(driverCycle: Int) = apply {
        this.cycle = driverCycle
    }

    fun code(value: Int) = apply {
        this.code = value
    }

    fun vehicleMiles(value: Double) = apply {
        this.vehicleMiles = value
    }

    fun engineHours(value: Double) = apply {
        this.engineHours = value
    }

    fun elapsedEngineHours(value: Double) = apply {
        this.elapsedEngineHours = value
    }

    /**
     * Null or invalid coordinates leave the stored strings unchanged rather than clearing them, so
     * a valid earlier call survives a later invalid one.
     */
    fun longitudeLatitude(coordinates: LatLng?) = apply {
        coordinates
            ?.takeIf {
                it.isValid()
            }?.let {
                this.longitude = "" + it.longitude
                this.latitude = "" + it.latitude
            }
    }

    fun recordStatus(value: Int) = apply {
        this.recordStatus = value
    }

    fun recordOrigin(value: Int) = apply {
        this.recordOrigin = value
    }

    fun annotation(value: String?) = apply {
        this.annotation = value
    }

    fun driverLocation(value: String?) = apply {
        this.driverLocation = value
    }

    fun coDrivers(value: List<CoDriverEventHistory>) = apply {
        this.coDrivers = value
    }

    fun guid(value: String) = apply {
        this.guid = value
    }

    fun dateTime(value: DateTime) = apply {
        dateTime = value
    }

    fun vehicle(vehicle: Vehicle?) = apply {
        this.vehicle = vehicle
    }

    fun metadata(metadata: Metadata) = apply {
        this.metadata = metadata
    }

    fun shippingDocumentNumber(value: String?) = apply {
        this.shippingDocumentNumber = value
    }

    fun trailerNumbers(value: String?) = apply {
        this.trailerNumbers = value
    }

    fun build(): Event {
        val event = Event()
        event.datetime = this.dateTime ?: timeProvider.getServerTime()
        // Uses setter coordinates here; this location is overwritten further down when a vehicle
        // and HOS data are both present.
        event.setAndTreatLocation(locationUtilsWrapper.treatCoordinates(this.latitude, this.longitude))
        event.ruleset = this.ruleset
        event.cycle = this.cycle
        if (operatingZoneId != null) {
            event.operatingZoneId = this.operatingZoneId
        } else if (!this.latitude.isNullOrEmpty() && !this.longitude.isNullOrEmpty()) {
            try {
                event.operatingZoneId = operatingZoneChecker.getOZIdForLocation(latitude!!.toDouble(),
                        longitude!!.toDouble())
                        .toString()
            } catch (e: NumberFormatException) {
                Timber.e(e, "Lat/Lon pair String to Double cast failed. Cannot determine Operating Zone.")
            }
        }
        event.recordStatus = this.recordStatus
        event.recordOrigin = this.recordOrigin
        event.vehicleMiles = this.vehicleMiles
        event.engineHours = this.engineHours
        event.elapsedEngineHours = this.elapsedEngineHours
        event.distanceSinceLastValidCoordinate = selfMonitoringUtils.getDistanceSinceLastValidCoordinates()
        event.annotation = this.annotation
        event.driverLocation = this.driverLocation
        event.coDriverEventHistoryList = this.coDrivers
        event.guid = this.guid
        event.type = this.type
        event.code = this.code
        event.metadata = this.metadata
        event.trailers = trailerNumbers
        event.certificationDate = this.certificationDate
        event.entityId = this.entityId
        // The event sequence id depends on both the event type and the diagnostic code, which may
        // be null.
        event.eventSequenceId = eventSequenceIdGenerator.next(this.type, this.diagnosticMalfunctionCode)
        event.sequenceId = sequenceIdGenerator.nextId
        // Local device time, unlike `datetime`, which falls back to server time.
        event.readySyncTime = org.joda.time.DateTime()

        var driver: DriverUser? = null
        // Driver choice: an explicit id wins; a driving status event without an id goes to the
        // main driver; anything else goes to the selected driver. Each lookup may return null.
        if (driverId != 0) {
            driver = activeDrivers.getDriver(driverId)
        } else if (type == ELDConstants.STATUS_EVENT_TYPE && code == ELDConstants.DRIVING_EVENT_CODE) {
            driver = activeDrivers.mainDriver
        } else {
            driver = activeDrivers.getDriver(activeDrivers.getSelectedDriverId())
        }

        if (driver != null) {
            val driverInfo = driver.driverInfo
            // Configuration is read for the event's driver. With no driver or no configuration,
            // none of the fields below are set, and a missing guid stays null.
            val driverConfiguration = activeDrivers.getDriverConfiguration(driver.id)
            if (driverConfiguration != null) {
                val config = driverConfiguration.configuration
                event.accountId = driverInfo.accountId
                event.driverId = driverInfo.driverId
                event.firstName = driverInfo.driverFirstname
                event.lastName = driverInfo.driverLastname
                event.username = driverInfo.userName
                event.licenceState = config.licenceState
                event.licenceNumber = config.licenceNumber
                event.usDotNumber = config.usDotNumber
                event.carrierName = config.carrierName
                event.startTimeInMins = config.dayStartTimeInUtc.minuteOfDay
                // 'E' marks a driver on an exemption ruleset, '0' any other.
                event.exempt = if (activeDrivers.isUsingExemptionRuleset(driverInfo.driverId)) 'E' else '0'
                // The rule cycle is narrowed to a byte, so values above 127 wrap.
                event.multiDayBasis = config.ruleCycle.toByte()
                event.setTimezoneOffset(activeDrivers.getTimeZoneOffset(driver.id))
                // Keeps a guid given through the setter and generates one only when none was set.
                if (guid == null) event.setGeneratedGuid()
                event.shippingDocumentNumber = shippingDocumentNumber

                diagnosticMalfunctionCode?.let {
                    event.diagnosticMalfunctionCode = it.toString()
                }

                // Both indicators turn the boolean lookups into integers through `toInt()` for
                // this account and driver.
                event.diagnosticIndicatorStatus = diagnosticDataDataSource
                    .haveFailedDiagnostics(driverInfo.accountId, driverInfo.driverId)
                    .toInt()
                event.malfunctionIndicatorStatus = diagnosticDataDataSource
                    .haveFailedMalfunctions(driverInfo.accountId, driverInfo.driverId)
                    .toInt()
            }
        }

        // With neither a set vehicle nor an active vehicle, the VIN, box, power unit, driver
        // location and CMV position steps are all skipped.
        val vehicle = this.vehicle ?: activeVehicle.vehicle

        vehicle?.let { vehicle ->
            val hosData: HosData? = hosDataPersistence.hosData

            hosData?.let { hosData ->
                event.setcMVVin(vinValidator.getValidVin(hosData.vin, vehicle.vin))
                val latLng = LatLng(hosData.latitude.toDouble(), hosData.longitude.toDouble())
                // HOS coordinates replace the location set earlier from the setter, even when the
                // setter supplied valid coordinates.
                event.setAndTreatLocation(locationUtilsWrapper.treatCoordinates("" + latLng.latitude,
                        "" + latLng.longitude))
            }

            event.boxImei = vehicle.imei
            event.boxType = vehicle.boxType
            event.vehicleId = vehicle.vehicleId
            event.setcMVPowerUnit(vehicle.vehicleName)

            // Resolves a place description from the setter coordinates, replacing any
            // `driverLocation` given through the setter; a null lookup result sets it to null.
            if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
                try {
                    val latLng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
                    val eld = GNISLocationResolutionService.getELDResultFromLocation(context, latLng)
                    event.driverLocation = eld?.getELDString()
                } catch (ignored: NumberFormatException) {
                }
            }

            // The CMV position is set only when the vehicle has an id; `hosData` passed here may
            // be null.
            vehicle.vehicleId?.let { vehicleId ->
                eventCmvPositionAdapter.setCmvPosition(event, hosData, vehicleId.toInt())
            }
        }

        return event
    }
}
