package com.briratro.redbull.eventbus

import com.briratro.redbull.model.unidentifiedmiles.UnidentifiedMile

/**
 * Indicates that mile alerts (accept or reject) were sent for submission.
 *
 * @param acceptedAlertsToBeResolved
 * alerts that are accepted and ready to be resolved.
 *
 * @param rejectedAlertsToBeResolved
 * alerts that are rejected and ready to be resolved.
 */
class UnidentifiedMilesResolvedEvent(
    val acceptedAlertsToBeResolved: List<UnidentifiedMile>,
    val rejectedAlertsToBeResolved: List<UnidentifiedMile>
)
