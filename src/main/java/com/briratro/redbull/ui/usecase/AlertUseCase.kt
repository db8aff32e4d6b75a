/*
 * Gathers the alerts shown to a driver by merging alerts stored through the alert accessor with
 * uncertified-day alerts built in memory from certification records. getAlerts drops malfunction,
 * diagnostic and uncertified-day types, sorts the rest by timestamp and deletes resolved ones from
 * storage. It then keeps unidentified-miles-by-vehicle alerts only when hardware is connected and
 * they match the current vehicle. Certification alerts compare a range of days ending today, in
 * the driver's first timezone, against certified days. The remaining methods read footer alerts or
 * forward deletes, updates, accepts and rejects, and the delete and update methods log
 * RuntimeExceptions instead of rethrowing them.
 */
package com.briratro.redbull.ui.usecase

import com.briratro.redbull.OpenAll
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor
import com.briratro.redbull.database.certification.CertificationDbAccessor
import com.briratro.redbull.eventbus.UnidentifiedMilesResolvedEvent
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile
import com.briratro.redbull.proposals.usecase.ProposalResolutionUseCase
import com.briratro.redbull.ui.models.AlertState
import com.briratro.redbull.unidentifiedmiles.MakeResolvedUnidentifiedMilesAlertsUseCase
import com.telmera.eld.data.source.SyncTimeRecordDataSource

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days

import timber.log.Timber

@OpenAll
class AlertUseCase @Inject constructor(
    private val alertDbAccessor: AlertDbAccessor,
    private val activeDrivers: ActiveDrivers,
    private val hardwareManager: HardwareManager,
    private val unidentifiedMilesDbAccessor: UnidentifiedMilesDbAccessor,
    private val certificationDbAccessor: CertificationDbAccessor,
    private val syncTimeRecordDataSource: SyncTimeRecordDataSource,
    private val makeResolvedUnidentifiedMilesAlertsUseCase: MakeResolvedUnidentifiedMilesAlertsUseCase,
    private val proposalResolutionUseCase: ProposalResolutionUseCase
) {
    /**
     * Cached result of the last getAlertsNotShownForFooter call. It is empty until that method
     * runs, and only that method writes it.
     */
    var alertsNotShownForFooter = listOf<Alert>()
        private set

    /**
     * Alert types that getAlerts removes from its result. Stored alerts of these types are neither
     * returned nor deleted there.
     */
    private val malfunctionAndDiagnosticAlertTypes = listOf(
        AlertType.ENGINE_MALFUNCTION_DETECTED,
        AlertType.ENGINE_MALFUNCTION_CLEARED,
        AlertType.POWER_DIAGNOSTIC_DETECTED,
        AlertType.POWER_MALFUNCTION_DETECTED,
        AlertType.POWER_MALFUNCTION_CLEARED
    )

    fun getAlerts(): List<Alert> {
        val alerts = alertDbAccessor.getAlerts()
            .filter { it.alertType !in malfunctionAndDiagnosticAlertTypes }
            .filter { it.alertType != AlertType.UNCERTIFIED_DAY }
            .sortedBy { it.timestamp }

        // Resolved alerts are deleted from storage, but they are not removed from this list, so
        // this call still returns them.
        alerts.forEach { alert ->
            if (alert.alertState == AlertState.RESOLVED) {
                alertDbAccessor.delete(alert)
            }
        }

        return filterOutUnidentifiedMilesForNonConnectedVehicles(alerts)
    }

    /**
     * When connected, an unidentified-miles alert survives only if its refId equals the alertRefId
     * of an unidentified mile for this vehicle and the selected driver's account. With no vehicle
     * id or no selected driver, the match list stays empty and every such alert is dropped. When
     * disconnected, every such alert is dropped.
     */
    private fun filterOutUnidentifiedMilesForNonConnectedVehicles(alerts: List<Alert>) =
        if (hardwareManager.isConnected()) {

            var unidentifiedMilesForVehicle: List<UnidentifiedMile> = emptyList()

            val selectedDriver = activeDrivers.selectedDriver
            hardwareManager.vehicle?.vehicleId?.let { vehicleId ->
                selectedDriver?.let {
                    unidentifiedMilesForVehicle = unidentifiedMilesDbAccessor
                        .getUnidentifiedMilesForVehicle(
                            activeDrivers.getAccountId(it.id),
                            vehicleId
                        )
                }
            }

            val unidentifiedMileAlertIds = unidentifiedMilesForVehicle.map {
                it.alertRefId
            }

            val filteredUnidentifiedMilesAlerts = alerts.filter {
                it.alertType == AlertType.UNIDENTIFIED_MILES_BY_VEHICLE
            }.filter { it.refId in unidentifiedMileAlertIds }

            val filteredAlerts = alerts.filterNot {
                it.alertType == AlertType.UNIDENTIFIED_MILES_BY_VEHICLE
            }
            // union yields a Set, so equal alerts collapse into one. The kept unidentified-miles
            // alerts come after all other alerts, so timestamp order holds only within each group.
            filteredAlerts.union(filteredUnidentifiedMilesAlerts).toList()
        } else {
            alerts.filterNot {
                it.alertType == AlertType.UNIDENTIFIED_MILES_BY_VEHICLE
            }
        }

    fun getResolvedAlertsForFooter(unidentifiedMilesResolvedEvent: UnidentifiedMilesResolvedEvent): List<Alert> {
        val selectedDriver = activeDrivers.selectedDriver
        // A driver id of zero or below is treated like no driver, and the method returns an empty
        // list.
        if (selectedDriver != null && selectedDriver.id > 0) {
            return makeResolvedUnidentifiedMilesAlertsUseCase.generateResolvedUnidentifiedMilesAlerts(
                unidentifiedMilesResolvedEvent, selectedDriver.id
            )
        }
        return emptyList()
    }

    /**
     * Driver alerts need a selected driver with a positive id, and unidentified-miles alerts need
     * connected hardware. The combined list is sorted by alertType rather than by timestamp and is
     * also cached in alertsNotShownForFooter.
     */
    suspend fun getAlertsNotShownForFooter(): List<Alert> {
        val otherAlerts =
            activeDrivers.selectedDriver?.let {
                if (it.id > 0) {
                    alertDbAccessor.getAlertsNotShownForDriver(it.id)
                } else {
                    listOf()
                }
            } ?: emptyList()
        val unidentifiedAlerts = if (hardwareManager.isConnected()) {
            alertDbAccessor.getUnidentifiedMilesAlertsNotShown()
        } else {
            listOf()
        }
        alertsNotShownForFooter = (otherAlerts + unidentifiedAlerts).sortedBy { it.alertType }
        return alertsNotShownForFooter
    }

    /**
     * getCertificationAlerts(30) covers 31 dates, from 30 days ago through today, and
     * getCertificationAlerts(7) covers 8 dates. The difference counts uncertified days that are 8
     * to 30 days old. For example, 12 minus 3 gives 9. Each call reads the clock separately.
     */
    fun getCountOfAllCertificationsOver8Days(): Int {
        return getAllCertificationAlerts().size - getCertificationAlerts(7).size
    }

    fun getAllCertificationAlerts(): List<Alert> {
        return getCertificationAlerts(30)
    }

    fun saveAlert(alert: Alert) {
        alertDbAccessor.save(alert)
    }

    /**
     * For numberOfDays N this builds N+1 local-midnight dates, from N days ago through today
     * inclusive. If there is no driver or no timezone, it logs an error and returns an empty list.
     */
    private fun getCertificationAlerts(numberOfDays: Int): List<Alert> {
        val currentDriverContext: DriverUser? = activeDrivers.selectedDriver
        if (currentDriverContext == null) {
            Timber.e("Driver not available")
            return emptyList()
        }

        val driverTimezone: DriverTimezone =
            currentDriverContext.driverConfiguration.timezones.firstOrNull() ?: run {
                Timber.e("Timezone not available")
                return emptyList()
            }

        // Joda throws IllegalArgumentException for an unrecognized zone id, and that exception is
        // not caught here.
        val timeZone = DateTimeZone.forID(driverTimezone.timezoneName)

        // Days that start before this stored sync time's local day are never reported as
        // uncertified.
        val lastCertDate: Long = syncTimeRecordDataSource.getSyncTime(2400, currentDriverContext.id.toLong())

        // Truncating to the start of the day lets a sync taken late in a day still count that
        // whole day as eligible.
        val lastUncertifiedSinceDate = DateTime(lastCertDate, timeZone).withTimeAtStartOfDay()

        // Get the start of the current day in driver's timezone
        val baseDate = DateTime.now(timeZone).withTimeAtStartOfDay()

        // Calculate the date numberOfDays ago
        val startDate = baseDate.minusDays(numberOfDays).withTimeAtStartOfDay()

        // Calculate number of days between startDate and baseDate
        val daysBetween = Days.daysBetween(startDate, baseDate).days

        // Create list of dates for the specified range
        val dateRange = (daysBetween downTo 0).map { days ->
            baseDate.minusDays(days).withTimeAtStartOfDay()
        }

        // Get all certified days in the time range
        val certifiedDays = certificationDbAccessor.getCertifiedDaysInTimeRange(
            currentDriverContext.driverInfo.accountId,
            currentDriverContext.id,
            dateRange.first().millis,
            dateRange.last().millis
        )

        // Convert certified days to DateTime objects with timezone
        val certifiedDates = certifiedDays.map {
            // Certified days are matched to the date range by local date in the driver's zone, not
            // by exact instant.
            it.startDateTimeUtc.withZone(timeZone)
        }

        // Find dates without certification
        val uncertifiedDates = dateRange.filter { date ->
            date >= lastUncertifiedSinceDate &&
                    !certifiedDates.any { certDate ->
                        certDate.toLocalDate() == date.toLocalDate()
                    }
        }

        // Each uncertified date becomes a non-dismissible UNCERTIFIED_DAY alert stamped at that
        // day's local midnight. These alerts are built here and are not saved.
        return uncertifiedDates.map {
            Alert.Builder()
                .alertType(AlertType.UNCERTIFIED_DAY)
                .timestamp(it.millis)
                .driverId(currentDriverContext.id)
                .dismissible(false)
                .build()
        }.sortedBy { it.timestamp }
    }

    /**
     * Both async blocks inherit the caller's context. Because neither call suspends, whether they
     * overlap depends on the dispatcher. A failure in either one cancels the scope and propagates
     * to the caller.
     */
    suspend fun getCertificationAndNotificationAlerts(): AlertsResult = coroutineScope {
        val notificationAlertsDeferred = async { getAlerts() }
        val certificationAlertsDeferred = async { getAllCertificationAlerts() }

        val notificationAlerts = notificationAlertsDeferred.await()
        val certificationAlerts = certificationAlertsDeferred.await()

        AlertsResult(
            notificationAlerts,
            certificationAlerts
        )
    }

    /**
     * A RuntimeException from the accessor is logged and swallowed, so the caller cannot tell that
     * a delete failed.
     */
    suspend fun delete(alert: Alert) {
        try {
            alertDbAccessor.delete(alert)
        } catch (e: RuntimeException) {
            Timber.e(e)
        }
    }

    suspend fun delete(alerts: List<Alert>) {
        try {
            alertDbAccessor.delete(alerts)
        } catch (e: RuntimeException) {
            Timber.e(e)
        }
    }

    /**
     * Logs the refId and forwards only alertType and refId. The alert itself is not deleted or
     * updated here.
     */
    fun accept(alert: Alert) {
        Timber.i("Proposal accept ${alert.refId}")
        proposalResolutionUseCase.accept(alert.alertType, alert.refId)
    }

    fun reject(alert: Alert) {
        Timber.i("Proposal reject ${alert.refId}")
        proposalResolutionUseCase.reject(alert.alertType, alert.refId)
    }

    /**
     * Uses the same logging pattern as delete: a failed update throws nothing to the caller.
     */
    suspend fun updateAlert(alert: Alert) {
        try {
            alertDbAccessor.updateAlert(alert)
        } catch (e: RuntimeException) {
            Timber.e(e)
        }
    }
}
