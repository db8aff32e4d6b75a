/*
 * Exposes a stream of StatusPacket values for consumers to subscribe to.
 */
package com.briratro.redbull.status

import io.reactivex.Observable

interface PacketListener {
    val packet: Observable<StatusPacket>
}
