/*
 * Event that wraps one HosEngineServiceData value so subscribers can receive it.
 */
package com.briratro.redbull.eventbus

import com.telmera.eld.bluetooth.model.HosEngineServiceData

data class HosEngineServiceEvent(
    val hosEngineServiceData: HosEngineServiceData
)
