/*
 * Passes the reference id to the model's unidentified-miles reject call and suspends until it
 * returns.
 */
package com.briratro.redbull.viewmodel

internal class RejectUnidentifiedMilesErrorCoroutine(
    private val model: AlertContentViewModel,
    private val refId: String
) {
    suspend fun invoke() {
        model.unidentifiedMilesResolver.rejectUnidentifiedMiles(refId)
    }
}
