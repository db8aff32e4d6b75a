package com.telmera.eld.data.model

import org.joda.time.DateTime

/**
 * Model file for storing onDemandReconciliation trigger times.
 */
data class OnDemandReconciliationTrigger(
    val vehicleId: Int = 0,

    /* When the requistion was created. May be null. */
    val requestedTime: DateTime?,

    /* When the trigger was last sent. May be null. */
    val lastTriggerTime: DateTime?
)
