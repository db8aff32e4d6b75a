/*
 * Saves a proposal locally and then starts the proposal upload delegator.
 */
package com.briratro.redbull.proposals.usecase

import com.briratro.redbull.database.ProposalDbAccessor
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.services.ServiceManager

import javax.inject.Inject

import org.joda.time.DateTime

class ProposalLocalChangeSaveUseCase @Inject constructor(
    private val dbAccessor: ProposalDbAccessor,
    private val serviceManager: ServiceManager
) {
    fun saveAndScheduleSync(proposal: Proposal) {
        // Stamps the current time as the proposal's ready-for-sync time before saving, so the
        // stored record carries it.
        proposal.readySyncTime = DateTime()
        dbAccessor.saveProposal(proposal)
        serviceManager.startProposalUploadDelegator()
    }
}
