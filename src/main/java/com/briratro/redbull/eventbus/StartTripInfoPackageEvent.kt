/*
 * Event that wraps one StartTripInfo value so subscribers can receive it.
 */
package com.briratro.redbull.eventbus

import com.telmera.eld.bluetooth.model.StartTripInfo

data class StartTripInfoPackageEvent(
    val startTripInfo: StartTripInfo
)
