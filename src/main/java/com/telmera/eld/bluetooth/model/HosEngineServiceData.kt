/*
 * Holds the system time reported by the engine service.
 */
package com.telmera.eld.bluetooth.model

import org.joda.time.DateTime

data class HosEngineServiceData(val systemUnixTime: DateTime = DateTime(0)) {

    /**
     * The default, epoch zero, counts as not yet received.
     */
    fun isComplete(): Boolean {
        return systemUnixTime.millis != 0L
    }
}
