/*
 * Forwards the proposal id to the model's reject call and suspends until it returns.
 */
package com.briratro.redbull.viewmodel

internal class RejectProposalErrorCoroutine(
    private val model: AlertContentViewModel,
    private val proposalId: String
) {
    suspend fun invoke() {
        model.resolveProposalUseCase.rejectProposal(proposalId)
    }
}
