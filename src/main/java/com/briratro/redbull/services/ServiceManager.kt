/*
 * Central entry point for starting and stopping the app's background sync jobs, built from the
 * application context and AuthorizedState. Every start method except startVehicleDownloadService
 * first asks AuthorizedState whether a forced logout has happened and, if so, queues nothing;
 * otherwise it forwards to the matching class's static enqueueWork with its arguments.
 * startVehicleDownloadService is gated instead by isServiceRunning, which scans the
 * ActivityManager's running-service list. The stop methods call stopService for fixed lists of
 * download and upload classes, and stopAllRunningServices runs both lists.
 */
package com.briratro.redbull.services

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.briratro.redbull.OpenAll
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.services.delegators.AssignmentUploadDelegator
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator
import com.briratro.redbull.services.delegators.CertificationUploadDelegator
import com.briratro.redbull.services.delegators.DiagnosticDownloadDelegator
import com.briratro.redbull.services.delegators.DiagnosticDownloadDelegatorData
import com.briratro.redbull.services.delegators.EventDownloadDelegator
import com.briratro.redbull.services.delegators.EventUploadDelegator
import com.briratro.redbull.services.delegators.InspectionDownloadDelegator
import com.briratro.redbull.services.delegators.InspectionUploadDelegator
import com.briratro.redbull.services.delegators.OnDemandReconciliationStatusPollDelegator
import com.briratro.redbull.services.delegators.OnDemandReconciliationTriggerDelegator
import com.briratro.redbull.services.delegators.PowerDiagnosticCheckDelegator
import com.briratro.redbull.services.delegators.PowerEventDelegator
import com.briratro.redbull.services.delegators.PowerMalfunctionCheckDelegator
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator
import com.briratro.redbull.services.delegators.ProposalUploadDelegator
import com.briratro.redbull.services.delegators.StatusChangeUploadDelegator
import com.briratro.redbull.services.delegators.StatusDownloadDelegator
import com.briratro.redbull.services.delegators.UnidentifiedMilesByDriverDownloadDelegator
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator
import com.briratro.redbull.status.AuthorizedState
import com.telmera.eld.data.model.HosData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@OpenAll
class ServiceManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authorizedState: AuthorizedState
) {
    /**
     * Unlike the other start methods, this one skips the forced-logout check, and it suppresses a
     * duplicate start only when the system reports VehicleDownloadService as running.
     */
    open fun startVehicleDownloadService(driverId: Int) {
        // isServiceRunning compares fully qualified class names, so this must be Class.name and
        // not simpleName.
        val serviceName = VehicleDownloadService::class.java.name
        if (!isServiceRunning(serviceName)) {
            VehicleDownloadService.enqueueWork(context, driverId)
        }
    }

    open fun startAssignmentUploadDelegator() {
        // Each delegator start method repeats this guard, so no new job is queued after a forced
        // logout. Jobs queued earlier are not cancelled by these methods.
        if (!authorizedState.hasBeenForceLoggedOut()) {
            AssignmentUploadDelegator.enqueueWork(context)
        }
    }


    open fun startInspectionDownloadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            InspectionDownloadDelegator.enqueueWork(context)
        }
    }

    open fun startInspectionUploadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            InspectionUploadDelegator.enqueueWork(context)
        }
    }

    open fun startStatusDownloadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            StatusDownloadDelegator.enqueueWork(context)
        }
    }

    open fun startStatusChangeUploadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            StatusChangeUploadDelegator.enqueueWork(context)
        }
    }

    open fun startCertificationDownloadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            CertificationDownloadDelegator.enqueueWork(context)
        }
    }

    open fun startCertificationUploadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            CertificationUploadDelegator.enqueueWork(context)
        }
    }

    open fun startEventDownloadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            EventDownloadDelegator.enqueueWork(context)
        }
    }

    open fun startEventUploadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            EventUploadDelegator.enqueueWork(context)
        }
    }

    open fun startProposalDownloadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            ProposalDownloadDelegator.enqueueWork(context)
        }
    }

    open fun startProposalUploadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            ProposalUploadDelegator.enqueueWork(context)
        }
    }

    /**
     * Walks every entry ActivityManager reports and returns true on the first class-name match;
     * Integer.MAX_VALUE places no limit on the list. On recent Android versions the list holds
     * only the caller's own services, which is enough because it only checks an app service.
     */
    private fun isServiceRunning(serviceName: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (runningService in activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName == runningService.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * The driver and vehicle variants below go to separate delegators and are stopped separately
     * in stopAllDownloadServices.
     */
    open fun startUnidentifiedMilesByDriverDownloadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            UnidentifiedMilesByDriverDownloadDelegator.enqueueWork(context)
        }
    }

    open fun startUnidentifiedMilesByVehicleDownloadDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            UnidentifiedMilesByVehicleDownloadDelegator.enqueueWork(context)
        }
    }

    open fun startOnDemandReconciliationTriggerDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            OnDemandReconciliationTriggerDelegator.enqueueWork(context)
        }
    }

    open fun startOnDemandReconciliationStatusPollDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            OnDemandReconciliationStatusPollDelegator.enqueueWork(context)
        }
    }

    /**
     * The parameter order differs from the delegator's: hosData is passed before vehicleId, so
     * keep the two orders in mind when editing either signature.
     */
    open fun startPowerDiagnosticCheckDelegator(vehicleId: Int, hosData: HosData, driverId: Int) {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            PowerDiagnosticCheckDelegator.enqueueWork(context, hosData, vehicleId, driverId)
        }
    }

    open fun startPowerMalfunctionCheckDelegator() {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            PowerMalfunctionCheckDelegator.enqueueWork(context)
        }
    }

    open fun startDiagnosticDownloadDelegator(data: DiagnosticDownloadDelegatorData) {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            DiagnosticDownloadDelegator.enqueueWork(context, data)
        }
    }

    /**
     * Both values go to PowerEventDelegator as given; no check is made on the ignition second
     * here.
     */
    open fun startPowerEventDelegator(ignitionSecondForFirstDataInEachConnection: Int, event: Event) {
        if (!authorizedState.hasBeenForceLoggedOut()) {
            PowerEventDelegator.enqueueWork(context, ignitionSecondForFirstDataInEachConnection, event)
        }
    }

    /**
     * Calls stopService once per listed class, with no forced-logout check. The power check and
     * power event delegators are grouped here with the downloads, so a new download delegator must
     * be added to this list to be stopped as well.
     */
    open fun stopAllDownloadServices() {
        listOf(
            VehicleDownloadService::class.java,
            InspectionDownloadDelegator::class.java,
            StatusDownloadDelegator::class.java,
            CertificationDownloadDelegator::class.java,
            EventDownloadDelegator::class.java,
            ProposalDownloadDelegator::class.java,
            UnidentifiedMilesByDriverDownloadDelegator::class.java,
            UnidentifiedMilesByVehicleDownloadDelegator::class.java,
            PowerDiagnosticCheckDelegator::class.java,
            PowerMalfunctionCheckDelegator::class.java,
            DiagnosticDownloadDelegator::class.java,
            PowerEventDelegator::class.java
        ).forEach { serviceClass ->
            val intent = Intent(context, serviceClass)
            // stopService on a class that is not running just returns false, so listing idle
            // classes is harmless.
            context.stopService(intent)
        }
    }

    /**
     * The upload list also covers both on-demand reconciliation delegators; any new upload
     * delegator needs an entry here to be stopped.
     */
    open fun stopAllUploadServices() {
        listOf(
            AssignmentUploadDelegator::class.java,
            InspectionUploadDelegator::class.java,
            StatusChangeUploadDelegator::class.java,
            CertificationUploadDelegator::class.java,
            EventUploadDelegator::class.java,
            ProposalUploadDelegator::class.java,
            OnDemandReconciliationTriggerDelegator::class.java,
            OnDemandReconciliationStatusPollDelegator::class.java
        ).forEach { serviceClass ->
            val intent = Intent(context, serviceClass)
            context.stopService(intent)
        }
    }

    /**
     * Downloads are stopped before uploads. The two calls do not depend on each other, so the
     * order only decides which stop requests are sent first.
     */
    open fun stopAllRunningServices() {
        stopAllDownloadServices()
        stopAllUploadServices()
    }
}
