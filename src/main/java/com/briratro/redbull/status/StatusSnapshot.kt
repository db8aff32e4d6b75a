/*
 * Exposes a list of status packets that the holder can discard.
 */
package com.briratro.redbull.status

interface StatusSnapshot {

    val statusPackets: List<StatusPacket>

    fun discard()
}
