/*
 * Queues accept or reject work for a proposal with ProposalResolutionService, using the
 * application context. The two methods differ only in the last argument they pass: 1 for accept
 * and 2 for reject.
 */
package com.briratro.redbull.proposals.usecase

import android.content.Context

import com.briratro.redbull.model.AlertType
import com.briratro.redbull.services.ProposalResolutionService

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ProposalResolutionUseCase @Inject constructor(@ApplicationContext private val context: Context) {
    fun accept(alertType: AlertType, proposalId: String) {
        ProposalResolutionService.enqueueWork(
            context, alertType,
            proposalId,
            1
        )
    }

    fun reject(alertType: AlertType, proposalId: String) {
        ProposalResolutionService.enqueueWork(
            context, alertType,
            proposalId,
            2
        )
    }
}
