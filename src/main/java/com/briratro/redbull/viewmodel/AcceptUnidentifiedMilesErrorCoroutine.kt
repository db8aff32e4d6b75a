/*
 * Passes the reference id to the model's unidentified-miles accept call and suspends until it
 * returns.
 */
package com.briratro.redbull.viewmodel

internal class AcceptUnidentifiedMilesErrorCoroutine(
    private val model: AlertContentViewModel,
    private val refId: String
) {
    suspend fun invoke() {
        model.unidentifiedMilesResolver.acceptUnidentifiedMiles(refId)
    }
}
