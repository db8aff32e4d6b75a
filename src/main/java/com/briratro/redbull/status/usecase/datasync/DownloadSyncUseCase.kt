/*
 * Queues download requests for every active driver through each download delegator: statuses,
 * unidentified miles by driver and by vehicle, certifications and proposals. Each category has its
 * own loop, so all drivers are queued for one category before the next category begins. The
 * by-vehicle requests depend on an active vehicle being present. The method only requests
 * downloads and does not wait for any result.
 */
package com.briratro.redbull.status.usecase.datasync

import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator
import com.briratro.redbull.services.delegators.StatusDownloadDelegator
import com.briratro.redbull.services.delegators.UnidentifiedMilesByDriverDownloadDelegator
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator
import com.briratro.redbull.unidentifiedmiles.model.UnidentifiedMilesByVehicleRequestData

import javax.inject.Inject

import timber.log.Timber

class DownloadSyncUseCase @Inject constructor(
    private val activeDrivers: ActiveDrivers,
    private val activeVehicle: ActiveVehicle,
    private val statusDownloadDelegator: StatusDownloadDelegator,
    private val unidentifiedMilesByDriverDownloadDelegator: UnidentifiedMilesByDriverDownloadDelegator,
    private val unidentifiedMilesByVehicleDownloadDelegator: UnidentifiedMilesByVehicleDownloadDelegator,
    private val proposalDownloadDelegator: ProposalDownloadDelegator,
    private val certificationDownloadDelegator: CertificationDownloadDelegator
) {

    fun start() {
        Timber.i("Running data downloading")

        // Read once, so every loop sees the same set of drivers; an empty set requests nothing.
        val driverIds = activeDrivers.driverIds

        driverIds.forEach { driverId ->
            Timber.i("Statuses to be synchronized for $driverId")
            statusDownloadDelegator.requestDownload(driverId)
        }

        driverIds.forEach { driverId ->
            Timber.i("Unidentified Miles by driver to be synchronized for $driverId")
            unidentifiedMilesByDriverDownloadDelegator.requestDownload(driverId)
        }

        // Read once outside the loops; when null, no by-vehicle requests are made for any driver,
        // and the other categories are unaffected.
        val vehicle = activeVehicle.vehicle

        driverIds.forEach { driverId ->
            Timber.i("Unidentified Miles by vehicle to be synchronized for $driverId")
            if (vehicle != null) {
                // Each driver gets its own request for the same vehicle, built from its imei, box
                // type and the driver id.
                val requestData = UnidentifiedMilesByVehicleRequestData(vehicle.imei.toLong(), vehicle.boxType, driverId)
                unidentifiedMilesByVehicleDownloadDelegator.requestDownload(requestData)
            }
        }

        driverIds.forEach { driverId ->
            Timber.i("Unidentified Miles by driver to be synchronized for $driverId")
            unidentifiedMilesByDriverDownloadDelegator.requestDownload(driverId)
        }

        driverIds.forEach { driverId ->
            Timber.i("Certifications to be synchronized for $driverId")
            certificationDownloadDelegator.requestDownload(driverId)
        }

        driverIds.forEach { driverId ->
            Timber.i("Proposals to be synchronized for $driverId")
            proposalDownloadDelegator.requestDownload(driverId)
        }
    }
}
