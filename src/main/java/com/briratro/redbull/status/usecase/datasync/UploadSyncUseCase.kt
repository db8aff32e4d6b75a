/*
 * Starts each upload delegator and both on-demand reconciliation delegators through ServiceManager
 * in a fixed order. It checks no conditions itself; DataSyncUseCase.sync calls it only when there
 * is a data connection.
 */
package com.briratro.redbull.status.usecase.datasync

import com.briratro.redbull.services.ServiceManager

import javax.inject.Inject

import timber.log.Timber

class UploadSyncUseCase @Inject constructor(
    private val serviceManager: ServiceManager
) {

    fun start() {
        Timber.i("Running data uploading")
        serviceManager.startCertificationUploadDelegator()
        serviceManager.startEventUploadDelegator()
        serviceManager.startInspectionUploadDelegator()
        serviceManager.startStatusChangeUploadDelegator()
        serviceManager.startAssignmentUploadDelegator()
        serviceManager.startProposalUploadDelegator()
        serviceManager.startOnDemandReconciliationTriggerDelegator()
        serviceManager.startOnDemandReconciliationStatusPollDelegator()
    }
}
