/*
 * Builds the recap screen data for a selected date from the selected driver's configuration, the
 * active vehicle and the vehicle history of that date. getRecapData logs and returns null when no
 * driver is selected or the driver's configuration detail is null. Otherwise it gathers shipping
 * references, the day's vehicle history and its trailers, all resolved with the supplied driver
 * timezone, and combines them with configuration fields into one RecapData.
 */
package com.briratro.redbull.ui.usecase.statuslog

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ui.statuslog.RecapData
import com.briratro.redbull.ui.statuslog.ShippingReferenceData
import com.briratro.redbull.ui.statuslog.TrailerData
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.UIUtils
import com.briratro.redbull.utilities.ui.VehicleDataUtils
import com.telmera.eld.data.source.VehicleHistoryDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Use case is responsible for providing the recap screen
 * data
 */
class GetRecapDataUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val activeDrivers: ActiveDrivers,
    private val vehicleHistoryDataSource: VehicleHistoryDataSource,
    private val activeVehicle: ActiveVehicle
) {

    /**
     * Reads the selected driver and the active vehicle at call time, so the result follows
     * whichever driver and vehicle are active when it is called, not when the use case was
     * injected.
     */
    fun getRecapData(
        selectedDate: DateTime, driverTimezone: DriverTimezone
    ): RecapData? {
        val selectedDriver = activeDrivers.selectedDriver
        if (selectedDriver == null) {
            Timber.e("DriverUser is null")
            return null
        }
        val driverInfo = selectedDriver.driverInfo
        val driverConfiguration = selectedDriver.driverConfiguration
        val configuration = driverConfiguration.configuration
        if (configuration == null) {
            Timber.e("DriverConfigurationDetail is null")
            return null
        }

        // ELD identifier differs for Xirgo devices
        val vehicle: Vehicle? = activeVehicle.vehicle
        // The ruleset name comes from the driver's regulation title, while the cycle text further
        // down comes from the configuration's ruleCycle.
        val regulationText: String = selectedDriver.driverRegulation.title
        // Box type 22 selects the Xirgo identifier; any other box type, or no active vehicle at
        // all, falls back to the GenX identifier.
        val eldIdentifier =
            if (vehicle != null && vehicle.boxType == 22) {
                context.getString(R.string.xirgo_eld_identifier)
            } else {
                context.getString(R.string.genx_eld_identifier)
            }
        val shippingReferencesForSelectedDate: List<ShippingReferenceData> = VehicleDataUtils.getShippingReferencesForSelectedDate(
            selectedDate, driverTimezone
        )
        // The vehicle history for the selected day feeds getTrailers, so the trailers come from
        // that day's history rather than from the currently active vehicle.
        val vehicleForTheSelectedDate =
            VehicleDataUtils.getVehicleHistoryForSelectedDate(
                selectedDate, driverTimezone,
                vehicleHistoryDataSource
            )
        val trailers: List<TrailerData> =
            VehicleDataUtils.getTrailers(vehicleForTheSelectedDate, selectedDate, driverTimezone)
        // Null names become empty strings, so RecapData always receives non-null text for both
        // names.
        val driverFullName = driverInfo.fullName ?: ""
        val driverUserName = driverInfo.userName ?: ""

        // startTime becomes an empty string when formatting returns null. timeZone uses the first
        // configured timezone, and first() throws on an empty list. unidentifiedDriverRecord is
        // checked on the current active vehicle, not the selected date's vehicle.
        return RecapData(
            placeOfBusiness = configuration.businessName,
            carrierName = configuration.carrierName,
            commodity = configuration.commodity,
            currentSelectedDate = selectedDate,
            dotNumber = configuration.usDotNumber.toString(),
            driverName = driverFullName,
            driverUserName = driverUserName,
            eldIdentifier = eldIdentifier,
            homeTerminal = configuration.carrierHomeTerminal,
            licenceIssuingState = configuration.licenceState,
            licenceNumber = configuration.licenceNumber,
            carrierAddress = configuration.businessAddress,
            rulesetCycle = RegulationUtils.getRuleCycleText(configuration.ruleCycle),
            rulesetName = regulationText,
            shippingReferences = shippingReferencesForSelectedDate.toMutableList(),
            startTime = DateUtils.formatTime(
                configuration.startHour, configuration.startMin, true
            ) ?: "",
            timeZone = UIUtils.getTimeZoneDisplay(driverConfiguration.timezones.first()),
            trailers = trailers,
            unidentifiedDriverRecord = VehicleDataUtils.hasUnidentifiedMiles(vehicle)
        )
    }
}
