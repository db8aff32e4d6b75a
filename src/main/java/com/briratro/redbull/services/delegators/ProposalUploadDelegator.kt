/*
 * Supplies the proposal-specific hooks for a generic upload delegator typed on Proposal.
 * setRetryTime schedules the proposal sync alarm at the given time. onSyncComplete receives a
 * synced Proposal, updates its alert reference and may request a fresh download. enqueueWork calls
 * JobIntentService.enqueueWork directly with an empty intent.
 */
package com.briratro.redbull.services.delegators

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.proposals.usecase.ProposalDownloadUseCase
import com.briratro.redbull.services.ServiceUtils
import com.briratro.redbull.utilities.AlarmScheduler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

@AndroidEntryPoint
class ProposalUploadDelegator :
    Hilt_ProposalUploadDelegator<Proposal>() {

    @Inject
    lateinit var alarmScheduler: AlarmScheduler

    @Inject
    lateinit var alertDbAccessor: AlertDbAccessor

    @Inject
    lateinit var activeDrivers: ActiveDrivers

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var proposalDownloadUseCase: ProposalDownloadUseCase

    override fun setRetryTime(dateTime: DateTime) {
        alarmScheduler.setProposalScheduleSyncAlarm(dateTime)
    }

    override fun onSyncComplete(item: Proposal) {
        // Proposals not marked as upload driving time leave alerts and downloads untouched.
        if (!item.isUploadDrivingTime) return
        // The alert reference is updated from the proposal's client id and id before UPDATE_ALERTS
        // is posted, so subscribers react after the database change.
        alertDbAccessor.updateAlertReference(item.clientId, item.id)
        eventBus.post(EventBusCodes.Codes.UPDATE_ALERTS)
        // request a download for sent/updated proposals
        val driverId = item.driverId
        // driverId must be non-null here or !! throws; a download is requested only for a driver
        // that ActiveDrivers still returns.
        if (activeDrivers.getDriver(driverId!!) != null)
            proposalDownloadUseCase.requestDownload(driverId)
    }

    companion object {
        fun enqueueWork(context: Context) {
            JobIntentService.enqueueWork(context, ProposalUploadDelegator::class.java, ServiceUtils.PROPOSAL_UPLOAD_DELEGATOR_SERVICE_JOB_ID, Intent())
        }
    }
}
