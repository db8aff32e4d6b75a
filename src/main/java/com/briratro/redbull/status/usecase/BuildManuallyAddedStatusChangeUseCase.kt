/*
 * Turns user-entered status log data into a new, unsaved StatusChange for the selected driver. It
 * copies the references, codes, location and co-drivers from the event data and fills the remark
 * through ManualChangeStatusUseCase. It copies driver and business details from the driver's
 * configuration and takes timestamps from the time provider. The cycleReset flag affects both the
 * resolved remark and the weekly reset time, and the caller decides what to do with the returned
 * object.
 */
package com.briratro.redbull.status.usecase

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.ui.statuslog.StatusLogEventData
import com.briratro.redbull.utilities.TimeProvider

import java.util.UUID

import javax.inject.Inject

import org.joda.time.DateTime

// Builds a manually added status change from the status log event data
class BuildManuallyAddedStatusChangeUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val timeProvider: TimeProvider,
    private val manualChangeStatusUseCase: ManualChangeStatusUseCase
) {
    fun execute(
        newStatusLogEventData: StatusLogEventData,
        coDrivers: List<CoDriverHOSHistory>,
        cycleReset: Boolean
    ): StatusChange {
        // a driver must be selected
        val selectedDriver = activeDrivers.selectedDriver!!

        var statusChange: StatusChange?
        statusChange = StatusChange()
        // Each call gets a fresh random GUID, so building twice from the same data gives two
        // distinct records.
        statusChange.setGuid(UUID.randomUUID().toString())
        // References are joined with single spaces, e.g. ["T1","T2"] becomes "T1 T2"; an empty
        // list gives an empty string.
        statusChange.setTrailerNumber(newStatusLogEventData.trailerReferences.joinToString(" "))
        statusChange.setShippingDocumentNumber(newStatusLogEventData.shippingReferences.joinToString(" "))
        statusChange.setStatusCode(newStatusLogEventData.statusCode)
        statusChange.setSubStatusCode(newStatusLogEventData.subStatusCode)
        statusChange.address = newStatusLogEventData.location
        // Set before the remark, because resolveRemarkString takes this flag as an input.
        statusChange.isWaitingTime =
            newStatusLogEventData.subStatusCode == StatusSelectorManager.OFFDUTY_WAITING_TIME.toShort()
        statusChange.setRemark(
            manualChangeStatusUseCase.resolveRemarkString(
                newStatusLogEventData.comment,
                statusChange.isWaitingTime,
                cycleReset
            )
        )
        statusChange.setModifiedFlag(0)
        // only the first co-driver is kept as the co-driver id
        if (coDrivers.isNotEmpty()) {
            statusChange.setCoDriverId(coDrivers.first().coDriverId)
        }
        statusChange.coDriverHOSHistoryList = coDrivers
        statusChange.statusDateTimeUtc = newStatusLogEventData.statusDateTimeUtc
        // This overload gets only whether a comment was typed, e.g. an empty comment passes false;
        // the remark text itself was set above.
        statusChange.setRemark(newStatusLogEventData.comment.isNotEmpty())
        statusChange.isUserGenerated = true
        statusChange.isHourly = false
        statusChange.driverId = selectedDriver.driverInfo.driverId
        statusChange.accountId = selectedDriver.driverInfo.accountId
        statusChange!!.startHour = selectedDriver.driverConfiguration.configuration.startHour.toByte()
        statusChange.startMin = selectedDriver.driverConfiguration.configuration.startMin.toByte()
        statusChange.commodity = selectedDriver.driverConfiguration.configuration.commodity
        statusChange.timeZone = selectedDriver.driverConfiguration.configuration.resolveTimezoneId()
        statusChange.ruleCycle = selectedDriver.driverConfiguration.configuration.ruleCycle.toByte()
        statusChange.businessName = selectedDriver.driverConfiguration.configuration.businessName
        statusChange.businessAddress =
            selectedDriver.driverConfiguration.configuration.businessAddress

        // Stamped with the device's current time at build, not the status time.
        statusChange.readySyncTime = DateTime() // the time to sync

        statusChange.historyFlag = 'C'

        // True whenever the selected driver is not the main driver.
        statusChange.isCoDriver = !activeDrivers.isMainDriver(selectedDriver)
        statusChange.gpsDateTimeUtc = timeProvider.genxTimeForStatus
        statusChange.serverDateTimeUtc = timeProvider.serverTime
        // Relies on statusDateTimeUtc being assigned above; without a cycle reset the field stays
        // null.
        statusChange.lastWeeklyResetDateTimeUtc = if (cycleReset) {
            statusChange.statusDateTimeUtc
        } else {
            null
        }
        statusChange.truckNumber = newStatusLogEventData.vehicleName
        // assign the specific vehicle id to the status change
        statusChange.vehicleId = newStatusLogEventData.vehicleId

        // Nothing is persisted here.
        return statusChange
    }
}
