package com.briratro.redbull.eventbus

/**
 * Event to show a status-change proposal error
 *
 */
data class ProposalErrorEvent(val proposalId: String, val errorMessage: String)
