package com.briratro.redbull.eventbus

/**
 * Event on termination of startup sequence for proposal resolution
 *
 */
class ProposalResolutionFinishedEvent
