/*
 * Forwards the proposal id to the model's accept call and suspends until it returns.
 */
package com.briratro.redbull.viewmodel

internal class AcceptProposalErrorCoroutine(private val model: AlertContentViewModel, private val proposalId: String) {
    suspend fun invoke() {
        model.resolveProposalUseCase.acceptProposalAllChecksComplete(proposalId)
    }
}
