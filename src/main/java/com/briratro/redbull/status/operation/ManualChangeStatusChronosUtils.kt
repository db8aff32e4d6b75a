/*
 * Builds a Chronos operation that performs a manual status change when Chronos runs it. Every
 * argument is captured when the operation is built and passed unchanged to generate on each run,
 * and any argument left out takes its default of 0, null or false.
 */
@file:JvmName("ManualChangeStatusChronosUtils")

package com.briratro.redbull.status.operation

import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase
import com.briratro.redbull.utilities.LatLng
import com.redmadrobot.chronos.ChronosOperation

/**
 * Wraps [ManualChangeStatusUseCase.generate] in a [ChronosOperation] whose result is a [ChronosChangeStatusResult].
 */
fun ManualChangeStatusUseCase.buildOperation(
    driverId: Int = 0,
    statusKey: Int = 0,
    subStatusKey: Int = 0,
    location: String? = null,
    remark: String? = null,
    coordinates: LatLng? = null,
    cycleReset: Boolean = false,
    isDrivingTimeExtended: Boolean = false
): ChronosOperation<ManualChangeStatusUseCase.ChangeStatusResult> {
    return object : ChronosOperation<ManualChangeStatusUseCase.ChangeStatusResult>() {
        override fun run(): ManualChangeStatusUseCase.ChangeStatusResult {
            return this@buildOperation.generate(
                driverId,
                statusKey,
                subStatusKey,
                location,
                remark,
                coordinates,
                cycleReset,
                isDrivingTimeExtended
            )
        }

        /**
         * Tells Chronos to deliver the value returned by run wrapped in ChronosChangeStatusResult,
         * so listeners receive that type.
         */
        override fun getResultClass(): Class<ChronosChangeStatusResult> = ChronosChangeStatusResult::class.java
    }
}
